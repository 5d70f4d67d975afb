// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): holds the signed-in user, null when nobody is signed in.
package com.calvira.sdk.manager;

import com.calvira.sdk.entity.UserInfo;

public class UserManager {
    private static UserInfo userInfo;

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }
}
