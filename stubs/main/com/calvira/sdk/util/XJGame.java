// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): authorization
// checks the ids it is given, login is a plain account dialog, payment always answers unpaid.
package com.calvira.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.calvira.sdk.callback.AuthCallBack;
import com.calvira.sdk.callback.ExitCallBack;
import com.calvira.sdk.callback.LoginCallBack;
import com.calvira.sdk.callback.LogoutAccountCallBack;
import com.calvira.sdk.callback.PayCallBack;
import com.calvira.sdk.entity.UserInfo;
import com.calvira.sdk.http.data.request.BuildOrderRequest;
import com.calvira.sdk.manager.UserManager;

import java.util.HashMap;
import java.util.UUID;

public class XJGame {

    private static final String TAG = "XJGame";

    private static LogoutAccountCallBack logoutCallBack;

    // An id that Bundle.getInt could not find arrives as "0".
    private static boolean hasId(String id) {
        return id != null && !id.isEmpty() && !"0".equals(id);
    }

    public static void authorization(Activity activity, HashMap<String, String> data, AuthCallBack callBack) {
        if (hasId(data.get("pid")) && hasId(data.get("gameid"))) {
            Log.i(TAG, "authorized pid=" + data.get("pid") + " gameid=" + data.get("gameid"));
            callBack.onAuthSuccess();
        } else {
            callBack.onAuthFailed();
        }
    }

    public static void login(Activity activity, final LoginCallBack callBack) {
        final EditText account = new EditText(activity);
        account.setHint("账号");
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String userNo = account.getText().toString();
                        if (userNo.isEmpty()) {
                            callBack.onLoginFail();
                            return;
                        }
                        UserInfo user = new UserInfo(UUID.randomUUID().toString().replace("-", ""), userNo);
                        UserManager.setUserInfo(user);
                        callBack.onLoginSuccess(user);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onLoginCancel();
                    }
                })
                .show();
    }

    public static void registerLogoutCallBack(LogoutAccountCallBack callBack) {
        logoutCallBack = callBack;
    }

    public static void logoutAccount() {
        UserManager.setUserInfo(null);
        logoutCallBack.onLogout();
    }

    public static void submitUserGameRole(Activity activity, String pid, String gameName, String roleName,
            String roleLevel, String account, String nickName, String serverName) {
        Log.i(TAG, "role pid=" + pid + " game=" + gameName + " name=" + roleName + " level=" + roleLevel
                + " account=" + account + " nick=" + nickName + " server=" + serverName);
    }

    public static void pay(Activity activity, BuildOrderRequest request, PayCallBack callBack) {
        Log.i(TAG, "pay " + request + ": unpaid");
        callBack.onPayFailed();
    }

    public static void exit(Activity activity, ExitCallBack callBack) {
        callBack.onExit();
    }
}
