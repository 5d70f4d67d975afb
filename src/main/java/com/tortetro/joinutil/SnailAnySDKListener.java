/*
 * The channel's results, handed back to the game. NxPlatForm.onAnySDKInit implements it and passes
 * it through SnailAnySDKUser.callInitFunction to CPlatformSupport, which calls it.
 */
package com.tortetro.joinutil;

public interface SnailAnySDKListener {

    void onLoginSuccess(String uin, String sessionid, String loginString);

    void onLoginFail(String msg);

    void onLoginCancel(String msg);

    void onLogoutSuccess(String msg);

    void onLogoutFail(String msg);

    void onSwitchAccountSuccess(String msg);

    void onSwitchAccountFail(String msg);

    void onPayCancel(String msg);

    void onPayFail(String msg);

    void onPaySuccess(String msg);

    void onPaymentCreateOrderNo(String order, String extraInfo);

    void onBindAccountSuccess(String msg);

    void onBindAccountFail(String msg);

    void onBindEmailSuccess(String msg);

    void onBindEmailFail(String msg);

    void onBindMobileSuccess(String msg);

    void onBindMobileFail(String msg);
}
