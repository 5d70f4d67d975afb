// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): the signed-in user.
package com.calvira.sdk.entity;

public class UserInfo {
    private final String token;
    private final String userNo;

    public UserInfo(String token, String userNo) {
        this.token = token;
        this.userNo = userNo;
    }

    public String getToken() {
        return token;
    }

    public String getUserNo() {
        return userNo;
    }
}
