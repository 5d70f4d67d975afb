// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): the payment result.
package com.calvira.sdk.callback;

public interface PayCallBack {
    void onPaySuccess();

    void onPayFailed();

    void onPayCancel();

    void onPayChecking();
}
