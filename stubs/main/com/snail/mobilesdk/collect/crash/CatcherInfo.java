/*
 * Stand-in for the mobile SDK's crash-catcher settings (CatcherInfo): what CrashLog writes with
 * each trace and the file it appends to.
 */
package com.snail.mobilesdk.collect.crash;

public class CatcherInfo {

    private static final CatcherInfo INSTANCE = new CatcherInfo();

    String channelName;
    String gameId;
    String channelID;
    String gameFilePath;

    public static CatcherInfo getInstance() {
        return INSTANCE;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setGameFilePath(String gameFilePath) {
        this.gameFilePath = gameFilePath;
    }
}
