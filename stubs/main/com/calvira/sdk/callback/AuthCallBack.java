// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): the authorization result.
package com.calvira.sdk.callback;

public interface AuthCallBack {
    void onAuthSuccess();

    void onAuthFailed();
}
