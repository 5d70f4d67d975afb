/*
 * Loads a native library, preferring a copy of the file at sdPath placed in the app-private "libs"
 * folder, and falls back to the APK's bundled library by name.
 */
package com.soLibraryManager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * SO 库加载：SD 卡上有更新的库时复制到应用私有目录 libs 并从那里加载，否则加载 APK 自带的库。
 */
public class LibraryManager {

    private static final String TAG = "LibraryManager";

    public static void loadFromSdCard(Context context, String sdPath, String apkLibName, String libName) {
        File sdFile = new File(sdPath);
        if (sdFile.exists()) {
            // The copy is made whenever the file exists and overwrites the previous copy under
            // apkLibName.
            File libFile = new File(context.getDir("libs", Context.MODE_PRIVATE), apkLibName);
            try {
                FileUtils.copy(new FileInputStream(sdFile), libFile);
                System.load(libFile.getAbsolutePath());
                // Once the copied file has loaded, the bundled load is skipped.
                return;
            } catch (IOException | UnsatisfiedLinkError e) {
                // A failed copy or link falls through to the bundled library.
                Log.e(TAG, "load " + libFile + " failed", e);
            }
        }
        // libName is the short form without the "lib" prefix or the ".so" suffix, as
        // System.loadLibrary expects.
        System.loadLibrary(libName);
    }
}
