// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): told when the user switches account or logs out.
package com.calvira.sdk.callback;

public interface LogoutAccountCallBack {
    void onSwitch();

    void onLogout();
}
