// Stand-in for the billing library (outside code that cannot be had): its shared settings.
package com.snail.billing;

public class DataCache {

    private static DataCache instance;

    // true sends orders to the billing sandbox
    public boolean isSandbox;

    public static DataCache getInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }
}
