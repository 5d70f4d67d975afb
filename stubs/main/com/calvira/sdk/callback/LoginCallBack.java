// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): the login result.
package com.calvira.sdk.callback;

import com.calvira.sdk.entity.UserInfo;

public interface LoginCallBack {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFail();

    void onLoginCancel();
}
