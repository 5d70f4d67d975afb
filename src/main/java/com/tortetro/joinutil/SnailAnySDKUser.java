/*
 * Joins the game's channel calls to the channel adapter: each call hands its arguments, in the
 * order given, as one Object[] to the CPlatformSupport method of the same purpose.
 */
package com.tortetro.joinutil;

import android.app.Activity;

import com.tortetro.sdk.CPlatformSupport;

/**
 * Every method's array has the activity at index 0, except callSetDebugMode, whose array holds
 * only the flag.
 */
public class SnailAnySDKUser {

    /**
     * Created lazily on the first getInstance call, without locking.
     */
    private static SnailAnySDKUser staInst = null;

    public static SnailAnySDKUser getInstance() {
        if (staInst == null) {
            staInst = new SnailAnySDKUser();
        }
        return staInst;
    }

    /**
     * Fetches the adapter on each call, so this class keeps no channel state of its own.
     */
    private CPlatformSupport platform() {
        return CPlatformSupport.getInstance();
    }

    /**
     * The listener at index 1 is how the adapter reports login, logout, payment and binding
     * results back.
     */
    public void callInitFunction(Activity activity, SnailAnySDKListener listener) {
        platform().onInit(new Object[] { activity, listener });
    }

    public void callLoginFunction(Activity activity) {
        platform().onLogin(new Object[] { activity });
    }

    public void callLogoutFunction(Activity activity) {
        platform().onLogout(new Object[] { activity });
    }

    public void callSwitchAccountFunction(Activity activity) {
        platform().onSwitchAccount(new Object[] { activity });
    }

    public boolean callChannelhasSwitchAccountFunction(Activity activity) {
        // Passes the adapter's answer on unchanged.
        return platform().onChannelhasSwitchAccount(new Object[] { activity });
    }

    public void callEnterUserCenterFunction(Activity activity) {
        platform().onEnterUserCenter(new Object[] { activity });
    }

    public void callSubmitLoginInfoFunction(Activity activity, int roleLevel, String roleName,
            String roleId, int vipLevel, String serverId, String serverName, String accountId,
            String extra) {
        // Indexes are 0 activity, 1 level, 2 name, 3 id, 4 VIP level, 5 server id, 6 server name,
        // 7 account id and 8 extra, and both levels are boxed to Integer; the name comes before
        // the id, the reverse of IPlatForm.onLogin.
        platform().onSubmitLoginInfo(new Object[] { activity, roleLevel, roleName, roleId, vipLevel,
                serverId, serverName, accountId, extra });
    }

    public void callCreateRoleFunction(Activity activity, String roleName, String roleId,
            String serverId, String serverName, String extra) {
        // The name at index 1 comes before the id at index 2.
        platform().onCreateRole(new Object[] { activity, roleName, roleId, serverId, serverName, extra });
    }

    public void callRoleLevelUpFunction(Activity activity, int roleLevel, String roleName,
            String roleId, String serverId, String serverName, String extra) {
        // Uses the same role order as login: level, then name, then id.
        platform().onRoleLevelUp(new Object[] { activity, roleLevel, roleName, roleId, serverId,
                serverName, extra });
    }

    public void callCreateOrderNoFunction(Activity activity, String serverId, String accountId,
            String payType) {
        // Four elements, and no game id is passed, unlike IPlatForm.onCreateOrderWithPlatForm.
        platform().onCreateOrderNo(new Object[] { activity, serverId, accountId, payType });
    }

    public void callPayFunction(Activity activity, String orderNum, String productId, int count,
            int price, String productName, String desc, String userId, String reserved,
            String backUrl, String token, String order, String signature, String extra) {
        // Fourteen elements: count and price are boxed to Integer at indexes 3 and 4, and the rest
        // are strings in parameter order.
        platform().onPay(new Object[] { activity, orderNum, productId, count, price, productName,
                desc, userId, reserved, backUrl, token, order, signature, extra });
    }

    public void callExitGameFunction(Activity activity) {
        platform().onExitGame(new Object[] { activity });
    }

    public void callSetDebugMode(boolean debug) {
        // The flag is boxed to Boolean at index 0.
        platform().onDebug(new Object[] { debug });
    }
}
