/*
 * Stand-in for the mobile SDK's activity log (ActionLog): logs each event it would report to the
 * collect URL, with the game and channel ids.
 */
package com.snail.mobilesdk.collect.action;

import android.util.Log;

import com.snail.mobilesdk.collect.DataCollect;

public class ActionLog {

    private static int sGameId;
    private static String sChannelId;

    public static void init(int gameId, String channelId) {
        sGameId = gameId;
        sChannelId = channelId;
    }

    public static void activate() {
        report("activate");
    }

    public static void launch() {
        report("launch");
    }

    public static void onStart() {
        report("start");
    }

    public static void onStop() {
        report("stop");
    }

    private static void report(String event) {
        Log.d("ActionLog", event + " game=" + sGameId + " channel=" + sChannelId + " -> " + DataCollect.getUrl());
    }
}
