/*
 * Holds app-wide configuration in static fields. LoadConfig reads the game ID, channel, media,
 * collect URL and GL config from config.ini, and the channel name from manifest meta-data.
 * SetConfigPath creates a config folder on the SD card. The getters return whatever was last
 * stored; before LoadConfig runs, the strings are empty and the game ID is 0.
 */
package com.sdk.define;

import android.content.Context;
import android.os.Build;

import com.sdk.utils.IniReader;
import com.sdk.utils.SDCardScanner;
import com.sdk.utils.log.Logger;
import com.sdk.utils.log.LoggerFactory;

import java.io.File;
import java.io.IOException;

/**
 * 日志与采集配置：启动时从 assets/config.ini（[名称] / value=）读取一次。
 */
public class LogConfig {

    private static final Logger LOGGER = LoggerFactory.getLogger(LogConfig.class);

    private static int mGameID;
    private static String mChannelID = "";
    private static String mMediaID = "";
    private static String mCollectUrl = "";
    private static String mGLConfig = "";
    private static String mChannelName = "";
    private static String mAccount = "";
    private static String mConfigPath = "";

    public static void LoadConfig(Context context) {
        try {
            IniReader ini = new IniReader(context, "config.ini", true);
            mGameID = Integer.parseInt(ini.getValue("GameID", "value"));
            mChannelID = ini.getValue("ChannelID", "value");
            mMediaID = ini.getValue("MediaID", "value");
            mCollectUrl = ini.getValue("CollectUrl", "value");
            mGLConfig = ini.getValue("GLConfig", "value");
        } catch (IOException e) {
            // Fields assigned before the failure keep their new values and the rest keep their
            // previous ones; the channel name below is still read.
            LOGGER.error(e, "config.ini 访问失败");
        }
        // Needs the game activity to be set in PlatFromDefine first, because getMeta reads through
        // it.
        mChannelName = PlatFromDefine.getMeta(MetaDefine.SNAIL_CHANNEL_NAME);
    }

    public static int getGameID() {
        return mGameID;
    }

    public static String getChannelID() {
        return mChannelID;
    }

    public static String getMediaID() {
        return mMediaID;
    }

    public static String getCollectUrl() {
        return mCollectUrl;
    }

    public static String GetGLConfig() {
        return mGLConfig;
    }

    public static String getChannelName() {
        return mChannelName;
    }

    public static String getAccount() {
        return mAccount;
    }

    public static void setAccount(String account) {
        mAccount = account;
    }

    // SD 卡上的配置目录
    public static void SetConfigPath() {
        // The trailing slash lets callers append file names directly; mkdirs also creates missing
        // parents and does nothing if the folder exists.
        mConfigPath = SDCardScanner.getDiskDir() + "config/";
        new File(mConfigPath).mkdirs();
    }

    public static String GetConfigPath() {
        return mConfigPath;
    }

    // 第一项为 CPU 类型
    public static String[] getCpuInfo() {
        return Build.SUPPORTED_ABIS;
    }
}
