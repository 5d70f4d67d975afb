/*
 * Gives the game activity's external files directory and the space left on the volume that holds
 * it.
 */
package com.sdk.utils;

import android.os.StatFs;

import com.sdk.define.PlatFromDefine;

/**
 * 游戏在外部存储上的目录及其剩余空间。
 */
public class SDCardScanner {

    // 以 "/" 结尾，调用方直接拼接文件名
    public static String getDiskDir() {
        return PlatFromDefine.getmGameActivity().getExternalFilesDir(null).getAbsolutePath() + "/";
    }

    // 可用字节数（十进制字符串）
    public static String getAllMemorySize() {
        StatFs statFs = new StatFs(getDiskDir());
        // Counts only the bytes this app may use and returns them as a decimal string.
        return String.valueOf(statFs.getAvailableBytes());
    }
}
