/*
 * Keeps process-wide platform state in static fields. It holds the game activity, which getMeta
 * and getObbPath read through, so that activity must be set first. It also holds a
 * login-by-platform flag that has no setter and stays true, and the temporary server ID reported
 * by the engine.
 */
package com.sdk.define;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

/**
 * 平台相关的全局数据：游戏 Activity、登录方式、临时服务器 ID 与 meta-data。
 */
public class PlatFromDefine {

    // 游戏 Activity，onCreate 时保存
    private static Activity mGameActivity;
    // 本包通过渠道 SDK 登录
    private static boolean isLoginByPlatForm = true;
    // 引擎上报的临时服务器 ID
    private static String strTempServerID = "";

    public static void setmGameActivity(Activity activity) {
        mGameActivity = activity;
    }

    public static Activity getmGameActivity() {
        return mGameActivity;
    }

    public static boolean getIsLoginByPlatForm() {
        return isLoginByPlatForm;
    }

    public static String getStrTempServerID() {
        return strTempServerID;
    }

    public static void setStrTempServerID(String serverID) {
        strTempServerID = serverID;
    }

    /**
     * 读取应用的 meta-data 字符串，每次调用都重新读取。
     */
    public static String getMeta(String key) {
        try {
            ApplicationInfo info = mGameActivity.getPackageManager().getApplicationInfo(
                    mGameActivity.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString gives null when the key is absent from the application's meta-data.
            return info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // 外部存储上的 Android/obb/<包名>
    public static String getObbPath() {
        // Built from the external storage root and the package name, with no trailing slash.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/obb/"
                + mGameActivity.getPackageName();
    }
}
