/*
 * Connects the game's native layer to a channel login and payment SDK on Android. Requests from
 * native code (login, role reports, order creation, payment, real-name settings, QR scan, web
 * pages) go to the SDK singleton, and most are skipped unless PlatFromDefine reports platform
 * login. Results come back only through the anonymous listener registered in onAnySDKInit. That
 * listener packs them into a CVarList and hands them to NxJNIManager.CallCProject with an
 * AndroidToCProject code, so onAnySDKInit must run before any SDK callback can reach native code.
 * The static real-name flags are written by RealNameSet and read by CheckRealName.
 */
package com.sdk.handle;

import android.app.Activity;

import com.sdk.define.LogConfig;
import com.sdk.define.MetaDefine;
import com.sdk.define.PlatFromDefine;
import com.sdk.define.PlatformLoginResult;
import com.sdk.jni.AndroidToCProject;
import com.sdk.jni.NxJNIManager;
import com.sdk.modules.IPlatForm;
import com.sdk.utils.CVarList;
import com.sdk.utils.DeviceInfo;
import com.sdk.utils.IniReader;
import com.sdk.utils.SDCardScanner;
import com.sdk.utils.WebManager;
import com.sdk.utils.log.Logger;
import com.sdk.utils.log.LoggerFactory;
import com.snail.mobilesdk.qrcode.QRCodeScanner;
import com.tortetro.joinutil.SnailAnySDKListener;
import com.tortetro.joinutil.SnailAnySDKUser;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class NxPlatForm implements IPlatForm{

	private final static Logger LOGGER = LoggerFactory
			.getLogger(NxPlatForm.class);

	// JNI管理
	private NxJNIManager _jni = NxJNIManager.getInstance();
	// SDK管理
	private SnailAnySDKUser _sdk = SnailAnySDKUser.getInstance();
	// IsRealName
	public static Boolean bRealNameIsAuto = false;
	/**
	 * RealNameSet sets this to true only when nCanClose is 1, and CheckRealName reads it to pick
	 * request type "2" or "3". Both flags are static, so every instance and outside code share one
	 * value.
	 */
	public static Boolean bRealNameIsCanClose = true;

	/**
	 * Registers the SDK listener only when platform login is on; otherwise no login, pay or order
	 * result is ever forwarded to native code. The screen brightness call runs in both cases.
	 */
	@Override
	public void onAnySDKInit(final Activity activity) {
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			SnailAnySDKUser.getInstance().callInitFunction(activity,
					new SnailAnySDKListener() {

						@Override
						public void onLoginSuccess(String uin, String sessionid, String loginString) {
							LOGGER.debug("登陆成功回调");
							// 登录成功回调通知C调用
							CVarList ret = new CVarList();
							// The first entry is the enum ordinal, so reordering
							// PlatformLoginResult changes the number native code receives. It is
							// followed by uin, session id and login string, in this fixed order.
							ret.addInt(PlatformLoginResult.SNAIL_LOGIN_STATUS_SUCCESS.ordinal());
							ret.addString(uin);
							ret.addString(sessionid);
							ret.addString(loginString);
							_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_LOGIN, ret);
							// The account is recorded only after the native login callback has
							// been sent. The channel hands the user number on second, after the token.
							LogConfig.setAccount(sessionid);
						}

						@Override
						public void onLoginFail(String msg) {
							LOGGER.debug("登陆失败回调");
						}

						@Override
						public void onLoginCancel(String msg) {
							LOGGER.debug("登陆取消回调");
						}
						
						@Override
						public void onLogoutSuccess(String msg) {
							LOGGER.debug("登出成功回调");
							// 切换登陆账号
							CVarList ret = new CVarList();
							// The same empty list is sent twice: first the resume notification,
							// then logout. A successful account switch sends the identical pair,
							// so native code handles a switch exactly like a logout.
							_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_GAME_RESUME, ret);
							_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_LOGOUT, ret);
						}

						@Override
						public void onLogoutFail(String msg) {
							LOGGER.debug("登出失败回调");
						}

						@Override
						public void onSwitchAccountSuccess(String msg) {
							LOGGER.debug("切换账号成功");
							// 切换登陆账号
							CVarList ret = new CVarList();
							_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_GAME_RESUME, ret);
							_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_LOGOUT, ret);
						}

						@Override
						public void onSwitchAccountFail(String msg) {
							LOGGER.debug("切换账号失败");
						}

						@Override
						public void onPayCancel(String msg) {
							LOGGER.debug("支付取消的回调");
							CVarList ret = new CVarList();
							// Result codes sent to PLATFORM_CALLBACK_PAY across the three pay
							// callbacks are 0 for success, 1 for fail and 2 for cancel.
							ret.addInt(2);
							_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_PAY, ret);
						}

						@Override
						public void onPayFail(String msg) {
							LOGGER.debug("支付失败的回调");
							CVarList ret = new CVarList();
							ret.addInt(1);
							_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_PAY, ret);
						}

						@Override
						public void onPaySuccess(String msg) {
							LOGGER.debug("支付成功的回调");
							CVarList ret = new CVarList();
							String tChannelName = PlatFromDefine.getMeta(MetaDefine.SNAIL_CHANNEL_NAME);
							// On channel "android_yyb" the success message is parsed as JSON, and
							// nine fields go to PLATFORM_CALLBACK_TENCENT_PAY as strings in this
							// order instead of a result code. getString throws when a key is
							// missing, the exception is only printed, and native code then gets no
							// pay callback at all.
							if("android_yyb".equals(tChannelName)){
								try {
									JSONObject json = new JSONObject(msg);
									String order = json.getString("order");
									String open_id = json.getString("open_id");
									String access_token = json.getString("access_token");
									String pay_token = json.getString("pay_token");
									String app_id = json.getString("app_id");
									String pf = json.getString("pf");
									String pf_key = json.getString("pf_key");
									String plat = json.getString("plat");
									String price = json.getString("price");
									LOGGER.debug("支付成功的回调 order" + order);
									LOGGER.debug("支付成功的回调 open_id" + open_id);
									LOGGER.debug("支付成功的回调 app_id" + app_id);
									LOGGER.debug("支付成功的回调 pf" + pf);
									LOGGER.debug("支付成功的回调 pf_key" + pf_key);
									LOGGER.debug("支付成功的回调 plat" + plat);
									LOGGER.debug("支付成功的回调 price" + price);
									ret.addString(order);
									ret.addString(open_id);
									ret.addString(access_token);
									ret.addString(pay_token);
									ret.addString(app_id);
									ret.addString(pf);
									ret.addString(pf_key);
									ret.addString(plat);
									ret.addString(price);
									_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_TENCENT_PAY,ret);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}else{
								ret.addInt(0);
								_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_PAY, ret);
							}	
						}

						@Override
						public void onPaymentCreateOrderNo(String order, String extraInfo) {
							LOGGER.debug("创建订单成功 extraInfo" + extraInfo);
							//通知服务器生成订单
							CVarList ret = new CVarList();
							// The order number is always the first entry, whichever branch
							// follows.
							ret.addString(order);
							String tChannelName = PlatFromDefine.getMeta(MetaDefine.SNAIL_CHANNEL_NAME);
							// On "android_yyb" seven JSON fields from extraInfo follow the order,
							// in this order, to PLATFORM_CALLBACK_CHECK_TENCENT_PAY. A missing key
							// ends the handler with nothing sent.
							if("android_yyb".equals(tChannelName)){
								try {
									JSONObject json = new JSONObject(extraInfo);
									String open_id = json.getString("open_id");
									String access_token = json.getString("access_token");
									String pay_token = json.getString("pay_token");
									String app_id = json.getString("app_id");
									String pf = json.getString("pf");
									String pf_key = json.getString("pf_key");
									String plat = json.getString("plat");
									LOGGER.debug("创建订单成功 open_id" + open_id);
									LOGGER.debug("创建订单成功 app_id" + app_id);
									LOGGER.debug("创建订单成功 pf" + pf);
									LOGGER.debug("创建订单成功 pf_key" + pf_key);
									LOGGER.debug("创建订单成功 plat" + plat);
									ret.addString(open_id);
									ret.addString(access_token);
									ret.addString(pay_token);
									ret.addString(app_id);
									ret.addString(pf);
									ret.addString(pf_key);
									ret.addString(plat);
									_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_CHECK_TENCENT_PAY,ret);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}else{
								// The code after the order depends on the channel: "android_vivo"
								// 1, "android_xmwan" 2, "android_meizu" 3, "android_uc" and
								// "android_wdj" both 4, and any other channel 0. The raw extraInfo
								// comes last. Example: on "android_meizu" native code receives
								// [order, 3, extraInfo].
								if("android_vivo".equals(tChannelName))
								{
									ret.addInt(1);
								}else if("android_xmwan".equals(tChannelName))
								{
									ret.addInt(2);
								}else if("android_meizu".equals(tChannelName))
								{
									ret.addInt(3);
								}else if("android_uc".equals(tChannelName))
								{
									ret.addInt(4);
								}else if("android_wdj".equals(tChannelName))
								{
									ret.addInt(4);
								}
								else{
									ret.addInt(0);
								}
								ret.addString(extraInfo);
								//通知服务器生成订单
								_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_TRACE_ORDER, ret);
							}	
						}

						// The bind callbacks are empty, so no bind result reaches native code.
						@Override
						public void onBindAccountSuccess(String msg) {
						}

						@Override
						public void onBindAccountFail(String msg) {
						}

						@Override
						public void onBindEmailSuccess(String msg) {
						}

						@Override
						public void onBindEmailFail(String msg) {
						}

						@Override
						public void onBindMobileSuccess(String msg) {
						}

						@Override
						public void onBindMobileFail(String msg) {
						}

					});
		}
		DeviceInfo.setScreenBrightness(activity);
	}

	@Override
	public void onEnterPlatFormUserCenter() {
		// 用户中心
		_sdk.callEnterUserCenterFunction(PlatFromDefine.getmGameActivity());
	}

	/**
	 * Hides the navigation bar before starting login, whether or not platform login is on.
	 */
	@Override
	public void onLoginPlatForm() {
		DeviceInfo.hideNavbar();
		// 登陆
		doLogin();
	}

	/**
	 * Without platform login this only logs, and native code receives no login callback from this
	 * path.
	 */
	private void doLogin() {
		LOGGER.debug("登陆");
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			LOGGER.debug("平台登录");
			// 平台登陆
			_sdk.callLoginFunction(PlatFromDefine.getmGameActivity());

		} else {
			LOGGER.debug("非平台登陆");
		}
	}

	// 是否自动进行实名认证
	private void RealNameIsAuto(int nAuto) {
		// Has an effect only under platform login on channel "android_snail". There, nAuto 1 calls
		// callSetDebugMode(true) and sets the auto flag, and any other value sets both to false.
		// On other channels the flag keeps its previous value.
		LOGGER.debug("设置是否自动进行实名认证");
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			// 平台登陆
			String tChannelName = PlatFromDefine
					.getMeta(MetaDefine.SNAIL_CHANNEL_NAME);
			if ("android_snail".equals(tChannelName)) {
				if (nAuto == 1) {
					_sdk.callSetDebugMode(true);
					bRealNameIsAuto = true;
				} else {
					_sdk.callSetDebugMode(false);
					bRealNameIsAuto = false;
				}
			}
		}
	}

	/**
	 * Only logs unless platform login is on. Note the SDK call takes roleName before roleId, the
	 * reverse of this method's parameter order.
	 */
	@Override
	public void onLogin(int roleLevel, String roleId, String roleName,
			int VipLevel, String serverId, String serverName, String accountId, String extra) {
		// 登陆采集
		LOGGER.debug("登陆采集");
		LOGGER.debug("onLogin== roleLevel" + (roleLevel));
		LOGGER.debug("onLogin== roleId" + roleId);
		LOGGER.debug("onLogin== roleName" + roleName);
		LOGGER.debug("onLogin== VipLevel" + VipLevel);
		LOGGER.debug("onLogin== servrId" + serverId);
		LOGGER.debug("onLogin== servrName" + serverName);
		LOGGER.debug("onLogin== accountId" + accountId);
		LOGGER.debug("onLogin== extra" + extra);
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			// 平台登陆
			_sdk.callSubmitLoginInfoFunction(PlatFromDefine.getmGameActivity(),
					roleLevel, roleName, roleId, VipLevel, serverId, serverName, accountId, extra);
		}
	}

	/**
	 * Also passes roleName before roleId to the SDK, and sends no level.
	 */
	@Override
	public void onCreateRole(String roleId, String roleName, String serverId,
			String serverName, String extra) {
		// 创建角色
		LOGGER.debug("创建角色");
		LOGGER.debug("onCreateRole== roleId" + roleId);
		LOGGER.debug("onCreateRole== roleName" + roleName);
		LOGGER.debug("onCreateRole== servrId" + serverId);
		LOGGER.debug("onCreateRole== servrName" + serverName);
		LOGGER.debug("onCreateRole== extra" + extra);
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			// 平台登陆
			_sdk.callCreateRoleFunction(PlatFromDefine.getmGameActivity(),
					 roleName, roleId, serverId, serverName, extra);
		}
	}

	/**
	 * Forwards the arguments in the same order they arrive.
	 */
	@Override
	public void onLevelUp(int roleLevel, String roleName, String roleID,
			String serverID, String serverName, String extra) {
		// 角色升级
		LOGGER.debug("角色升级");
		LOGGER.debug("onLevelUp== roleLevel" + roleLevel);
		LOGGER.debug("onLevelUp== roleName" + roleName);
		LOGGER.debug("onLevelUp== roleID" + roleID);
		LOGGER.debug("onLevelUp== serverID" + serverID);
		LOGGER.debug("onLevelUp== serverName" + serverName);
		LOGGER.debug("onLevelUp== extra" + extra);
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			// 平台登陆
			_sdk.callRoleLevelUpFunction(PlatFromDefine.getmGameActivity(),roleLevel,roleName,roleID,serverID,serverName,extra);
		}
	}

	/**
	 * The outcome arrives later through onSwitchAccountSuccess or onSwitchAccountFail.
	 */
	@Override
	public void onSwitchAccount() {
		LOGGER.debug("切换账户");
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			_sdk.callSwitchAccountFunction(PlatFromDefine.getmGameActivity());
		}
	}

	@Override
	public void onLogoutPlatForm() {
		LOGGER.debug("平台登出");
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			_sdk.callLogoutFunction(PlatFromDefine.getmGameActivity());
		}
	}

	/**
	 * Empty: no order is created and nothing is sent to native code.
	 */
	@Override
	public void onCreateOrderAbroad(String gameID, String serverID, String accountID,
			String productID, String productPrice, String productName,String productCurrency) {
	}

	/**
	 * Unlike the other SDK calls, this one runs without checking for platform login. The SDK
	 * replies through onPaymentCreateOrderNo in the listener.
	 */
	@Override
	public void onCreateOrderWithPlatForm(String strGameID, String strServerID,
			String strAccount, String strPayType) {
		//创建订单接口
		LOGGER.debug("创建订单");
		LOGGER.debug("onCreateOrderWithPlatForm == strGameID" + strGameID);
		LOGGER.debug("onCreateOrderWithPlatForm == strServerID" + strServerID);
		LOGGER.debug("onCreateOrderWithPlatForm == strAccount" + strAccount);
		LOGGER.debug("onCreateOrderWithPlatForm == strPayType" + strPayType);
		// A server id that is null, "" or "0" is replaced by PlatFromDefine.getStrTempServerID();
		// for example, "0" becomes the stored temporary id.
		if(strServerID == null || "0".equals(strServerID) || "".equals(strServerID))
		{
			LOGGER.debug("ServerId="+strServerID);
			strServerID = PlatFromDefine.getStrTempServerID();
		}
		_sdk.callCreateOrderNoFunction(PlatFromDefine.getmGameActivity(),
			 strServerID, strAccount, strPayType);
	}

	@Override
	public void onShowPayTypeSelectPage() {
	}

	@Override
	public void onPayOrder(String orderNum, String productID, int amount,
						   int price, String productName, String desc, String accountID,
						   String fontURL, String backURL, String token, String extendInfo,
						   String extendInfo2, String strPrice,String userId) {
		// The backURL argument is always overwritten with the "backurl" value from the ini file,
		// and a null value becomes "".
		String s = readPayIni("backurl");
		if (s == null) s = "";
		backURL = s;
		// extendInfo and extendInfo2 are forwarded as the SDK call's order and signature
		// arguments.
		String vivoOrder = extendInfo;
		String vivoSignature = extendInfo2;
		LOGGER.debug("onPayOrder== orderNum" + orderNum);
		LOGGER.debug("onPayOrder== userId" + userId);
		LOGGER.debug("onPayOrder== productID" + productID);
		LOGGER.debug("onPayOrder== price" + price);
		LOGGER.debug("onPayOrder== productName" + productName);
		LOGGER.debug("onPayOrder== backURL" + backURL);
		LOGGER.debug("onPayOrder== vivoOrder" + vivoOrder);
		LOGGER.debug("onPayOrder== vivoSignature" + vivoSignature);
		// The SDK always gets the literal 1 in the amount position. accountID, fontURL,
		// extendInfo's name aside, strPrice are not passed, and userId follows desc while "" fills
		// the other string positions.
		_sdk.callPayFunction(PlatFromDefine.getmGameActivity(),orderNum, productID, 1,price, productName, desc,userId, "", backURL,token, vivoOrder, vivoSignature, "");
	}

	/**
	 * Reads key Prod from the section named after the channel in platform_info.ini. It returns ""
	 * when Prod is empty, the file is absent or reading throws IOException. Otherwise it returns
	 * whatever IniReader.getValue gives, which onPayOrder still checks for null.
	 */
	private String readPayIni(String  Prod)
	{
		LOGGER.debug("readPayIni =="+Prod);
		String extra = "";
		String tChannelName = PlatFromDefine.getMeta(MetaDefine.SNAIL_CHANNEL_NAME);
		if(!Prod.isEmpty()){
			// The directory string is joined to the file name with no separator added, so
			// getDiskDir must return a path ending in one.
			String path = SDCardScanner.getDiskDir() + "platform_info.ini";
			File fileChannelPay = new File(path);
			if (fileChannelPay.exists()) {
				try {
					IniReader iniReader = new IniReader(PlatFromDefine.getmGameActivity(),path, false);
					extra = iniReader.getValue(tChannelName,Prod);
					LOGGER.debug("channel_name ="+tChannelName+"|extra="+extra);
				} catch (IOException e) {
					LOGGER.error(e, "readPayIni->error");
				}
			}
		}
		LOGGER.debug("extra=="+extra);
		return extra;
	}

	/**
	 * The three FB-named methods are empty.
	 */
	@Override
	public void onInviteByFB(String imgLink, String imgURL) {
	}

	@Override
	public void onPraiseByFB(String url) {
	}

	@Override
	public void onShareByFB(String title, String content, String imgURL,
			String contentLink) {
	}

	@Override
	public void onShowAchievement() {
	}

	/**
	 * Returns false whenever platform login is off; otherwise it returns the SDK's answer for the
	 * current activity.
	 */
	@Override
	public boolean isCanSwitchAccount() {
		boolean bRet = false;
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			// 平台登陆
			bRet = _sdk.callChannelhasSwitchAccountFunction(PlatFromDefine.getmGameActivity());
		}
		return bRet;
	}

	/**
	 * Delegates to LogConfig.
	 */
	@Override
	public String GetGLConfig()
	{
		return LogConfig.GetGLConfig();
	}

	@Override
	public String GetSDConfigPath()
	{
		return LogConfig.GetConfigPath();
	}

	public String GetObbPath()
	{
		return PlatFromDefine.getObbPath();
	}

	/**
	 * Returns the default locale's language code, for example "en".
	 */
	public String GetSystemLanguage() {
		return Locale.getDefault().getLanguage();
	}
	@Override
	public String GetCpuTypeInfo()
	{
		String[] smCpuInfo = LogConfig.getCpuInfo();
		// Takes only the first element, so getCpuInfo must return a non-empty array. A null or
		// empty entry is replaced by "offical".
		String CpuInfo = smCpuInfo[0];
		if( CpuInfo == null || CpuInfo .isEmpty() || CpuInfo == "")
		{
			CpuInfo = "offical";
		}
		return CpuInfo;
	}

	/**
	 * nAccount is not used. The request is sent only under platform login, on "android_snail",
	 * while the auto flag is false. It uses callCreateOrderNoFunction with empty server and
	 * account and type "2" when closable, "3" otherwise.
	 */
	@Override
	public void CheckRealName(int nAccount) {
		//调用实名认证检测
		if (PlatFromDefine.getIsLoginByPlatForm()) {
			// 平台登陆
			String tChannelName = PlatFromDefine.getMeta(MetaDefine.SNAIL_CHANNEL_NAME);
			if ("android_snail".equals(tChannelName)) {
				if(bRealNameIsAuto == false)
				{
					if(bRealNameIsCanClose)
					{
						_sdk.callCreateOrderNoFunction(PlatFromDefine.getmGameActivity(),"", "", "2");
					}
					else{
						_sdk.callCreateOrderNoFunction(PlatFromDefine.getmGameActivity(),"", "", "3");
					}
				}
			}
		}
	}

	/**
	 * Sets the can-close flag before applying nAuto, so one call updates both flags. Example:
	 * RealNameSet(0, 1) on "android_snail" turns debug mode off, sets auto false and can-close
	 * true, so the next CheckRealName sends type "2".
	 */
	@Override
	public void RealNameSet(final int nAuto,int nCanClose) {
		//是否自动进行实名认证
		LOGGER.debug("实名验证设置 nAuto"+nAuto+"nCanClose"+nCanClose);
		if(nCanClose == 1)
		{
			bRealNameIsCanClose = true;
		}
		else
		{
			bRealNameIsCanClose = false;
		}
		RealNameIsAuto(nAuto);
	}

	/**
	 * The scanned string goes to PLATFORM_CALLBACK_QRCODE as the single entry; a cancelled scan is
	 * only logged.
	 */
	@Override
	public void onStartQrcode() {
		QRCodeScanner.scan(PlatFromDefine.getmGameActivity(),
				new QRCodeScanner.ScanListener() {
					@Override
					public void onSuccess(String scanResult) {
						LOGGER.debug("onStartQrcode:onSuccess scanResult=="+scanResult);
						CVarList ret = new CVarList();
						ret.addString(scanResult);
						_jni.CallCProject(AndroidToCProject.PLATFORM_CALLBACK_QRCODE, ret);
					}
					@Override
					public void onCanceled() {
						LOGGER.debug("onStartQrcode:onCanceled");
					}
				});

	}

	/**
	 * Ends the game by finishing the stored game activity.
	 */
	@Override
	public void finishGame() {
		LOGGER.debug("finishGame");
		PlatFromDefine.getmGameActivity().finish();
	}

	/**
	 * Static, so it can be called without an instance; the numeric arguments are passed to
	 * WebManager unchanged.
	 */
	public static void onShowWeb(String Url)
	{
		WebManager.showWebPage(PlatFromDefine.getmGameActivity(),Url,6, 0, 0, 1.0f, 1.0f);
	}

	/**
	 * Static, so it fetches the JNI singleton directly rather than using the instance field, and
	 * it sends an empty list to tell native code the page closed.
	 */
	public static void onCloseWeb()
	{
		CVarList ret = new CVarList();
		NxJNIManager.getInstance().CallCProject(AndroidToCProject.PLATFORM_CALLBACK_CLOSE_WEB, ret);
	}
}
