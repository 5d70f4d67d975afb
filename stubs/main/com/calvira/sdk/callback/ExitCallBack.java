// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): told when the user leaves the game.
package com.calvira.sdk.callback;

public interface ExitCallBack {
    void onExit();
}
