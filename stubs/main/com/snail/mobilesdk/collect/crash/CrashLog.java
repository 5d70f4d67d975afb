/*
 * Stand-in for the mobile SDK's crash catcher (CrashLog): appends an uncaught exception's stack
 * trace to CatcherInfo's game file, then hands the exception on to the handler that was there
 * before. Nothing is uploaded.
 */
package com.snail.mobilesdk.collect.crash;

import android.content.Context;
import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class CrashLog {

    public static void initExceptionCatcher(Context context, final CatcherInfo info, boolean debug) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    PrintWriter out = new PrintWriter(new FileWriter(info.gameFilePath, true));
                    out.println(new Date() + " game=" + info.gameId + " channel=" + info.channelName
                            + "/" + info.channelID + " thread=" + thread.getName());
                    e.printStackTrace(out);
                    out.close();
                } catch (IOException io) {
                    Log.e("CrashLog", "write " + info.gameFilePath + " failed", io);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }
}
