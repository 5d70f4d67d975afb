/*
 * Thin wrapper over android.util.Log with one tag; its constructor is package-private, so code
 * outside this package gets a Logger from LoggerFactory.
 */
package com.sdk.utils.log;

import android.util.Log;

/**
 * 写入 Android 日志的日志器，标签为所属类名。
 */
public class Logger {

    private final String mTag;

    Logger(String tag) {
        mTag = tag;
    }

    public void debug(String msg) {
        Log.d(mTag, msg);
    }

    public void error(Throwable e, String msg) {
        Log.e(mTag, msg, e);
    }
}
