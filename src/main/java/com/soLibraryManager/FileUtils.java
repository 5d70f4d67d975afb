/*
 * Static file helpers that log failures instead of throwing, except copy, which throws and is also
 * used by LibraryManager. assetToFile creates the parent folders and hands both streams to copy,
 * and readFileToList reads a file line by line.
 */
package com.soLibraryManager;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 文件工具：删除文件、从 assets 释放文件、按行读取文件。
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    public static void deleteFile(String path) {
        // The result of delete is ignored, so a missing file or a failed delete passes silently.
        new File(path).delete();
    }

    // 把 assets 中的文件复制到 destPath，目录不存在时创建
    public static void assetToFile(Context context, String assetName, String destPath) {
        try {
            File dest = new File(destPath);
            // Creates any missing parent folders; destPath needs a parent part.
            dest.getParentFile().mkdirs();
            copy(context.getAssets().open(assetName), dest);
        } catch (IOException e) {
            // Failure is only logged, so callers get no signal and may find a partial or missing
            // file.
            Log.e(TAG, "assetToFile failed: " + assetName, e);
        }
    }

    // 文件的各行；读不到时返回 null
    public static ArrayList<String> readFileToList(String path) {
        ArrayList<String> lines = new ArrayList<String>();
        try {
            // FileReader decodes with the platform's default charset.
            BufferedReader reader = new BufferedReader(new FileReader(path));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "readFileToList failed: " + path, e);
            // Null means the read failed, while an empty file gives an empty list.
            return null;
        }
        return lines;
    }

    /**
     * Takes ownership of in: both streams are closed when copying ends or fails, and an existing
     * dest is overwritten.
     */
    static void copy(InputStream in, File dest) throws IOException {
        OutputStream out = new FileOutputStream(dest);
        try {
            // Reads at most 8 KB per pass, and a short read writes only its n bytes.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
