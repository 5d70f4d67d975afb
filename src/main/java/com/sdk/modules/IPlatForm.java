/*
 * Declares what a channel module must offer the engine: account actions such as init, login,
 * logout, switching and the user center, role reports, order creation and payment, social actions,
 * queries that return configuration text or paths, and real-name and exit calls.
 */
package com.sdk.modules;

import android.app.Activity;

/**
 * 渠道SDK模块：引擎的平台请求经 NxJNIManager 到这里。
 */
public interface IPlatForm {

	void onAnySDKInit(Activity activity);

	void onEnterPlatFormUserCenter();

	void onLoginPlatForm();

	/**
	 * Role id comes before role name here, while onLevelUp takes the name before the id, so each
	 * caller must match that method's own order.
	 */
	void onLogin(int roleLevel, String roleId, String roleName, int VipLevel, String serverId,
			String serverName, String accountId, String extra);

	void onCreateRole(String roleId, String roleName, String serverId, String serverName, String extra);

	void onLevelUp(int roleLevel, String roleName, String roleID, String serverID, String serverName,
			String extra);

	void onSwitchAccount();

	void onLogoutPlatForm();

	void onCreateOrderAbroad(String gameID, String serverID, String accountID, String productID,
			String productPrice, String productName, String productCurrency);

	void onCreateOrderWithPlatForm(String strGameID, String strServerID, String strAccount,
			String strPayType);

	void onShowPayTypeSelectPage();

	/**
	 * The price arrives twice, once as the int price and once as the text strPrice.
	 */
	void onPayOrder(String orderNum, String productID, int amount, int price, String productName,
			String desc, String accountID, String fontURL, String backURL, String token,
			String extendInfo, String extendInfo2, String strPrice, String userId);

	void onInviteByFB(String imgLink, String imgURL);

	void onPraiseByFB(String url);

	void onShareByFB(String title, String content, String imgURL, String contentLink);

	void onShowAchievement();

	boolean isCanSwitchAccount();

	String GetGLConfig();

	String GetSDConfigPath();

	String GetCpuTypeInfo();

	void CheckRealName(int nAccount);

	void RealNameSet(int nAuto, int nCanClose);

	void onStartQrcode();

	void finishGame();
}
