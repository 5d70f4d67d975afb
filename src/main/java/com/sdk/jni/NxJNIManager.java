/*
 * Routes engine requests to Java methods by reflection. addJNIModule scans a module's public
 * methods and records the module and method for every request number whose mapped name matches.
 * Payloads are decoded by CVarList.fromBytes. receiveAsynchronousCall posts the call to the
 * Handler from InitJniHandler, which must run first, while receiveSynchronousCall invokes on the
 * caller's thread and returns the result. CallCProject goes the other way, encoding a list, empty
 * if null, for GL2JNILib.MessageFromAndroidProject.
 */
package com.sdk.jni;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.gl2jni.GL2JNILib;
import com.sdk.define.PlatFromDefine;
import com.sdk.utils.CVarList;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * JNI转发：引擎的请求按请求号（CProjectToAndroid）交给注册模块中同名的方法，列表中的值按顺序作参数；
 * 发给引擎的消息经 CallCProject 编码后到 GL2JNILib.MessageFromAndroidProject。
 */
public class NxJNIManager {

	private static final NxJNIManager INSTANCE = new NxJNIManager();

	// 请求号 -> 方法名
	private static final Map<Integer, String> METHOD_NAMES = new HashMap<Integer, String>();
	static {
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_ANYSDK_INIT, "onAnySDKInit");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_ENTER_USER_CENTER, "onEnterPlatFormUserCenter");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_LOGIN, "onLoginPlatForm");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_ROLE_LOGIN, "onLogin");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_CREATE_ROLE, "onCreateRole");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_LEVEL_UP, "onLevelUp");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_SWITCH_ACCOUNT, "onSwitchAccount");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_LOGOUT, "onLogoutPlatForm");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_CREATE_ORDER_ABROAD, "onCreateOrderAbroad");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_CREATE_ORDER, "onCreateOrderWithPlatForm");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_SHOW_PAY_TYPE_PAGE, "onShowPayTypeSelectPage");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_PAY_ORDER, "onPayOrder");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_INVITE_BY_FB, "onInviteByFB");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_PRAISE_BY_FB, "onPraiseByFB");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_SHARE_BY_FB, "onShareByFB");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_SHOW_ACHIEVEMENT, "onShowAchievement");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_IS_CAN_SWITCH_ACCOUNT, "isCanSwitchAccount");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_GET_GL_CONFIG, "GetGLConfig");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_GET_SD_CONFIG_PATH, "GetSDConfigPath");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_GET_CPU_TYPE_INFO, "GetCpuTypeInfo");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_CHECK_REAL_NAME, "CheckRealName");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_REAL_NAME_SET, "RealNameSet");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_START_QRCODE, "onStartQrcode");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_FINISH_GAME, "finishGame");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_GET_OBB_PATH, "GetObbPath");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_GET_SYSTEM_LANGUAGE, "GetSystemLanguage");
		METHOD_NAMES.put(CProjectToAndroid.PLATFORM_SHOW_WEB, "onShowWeb");
		METHOD_NAMES.put(CProjectToAndroid.GAME_SELECT_SERVER, "onSelectServer");
	}

	// 请求号 -> 接收的模块与方法
	private final Map<Integer, Object> mModules = new HashMap<Integer, Object>();
	/**
	 * Filled together with mModules under the same key, so a key present here has its module
	 * there.
	 */
	private final Map<Integer, Method> mMethods = new HashMap<Integer, Method>();
	private Handler mHandler;

	public static NxJNIManager getInstance() {
		return INSTANCE;
	}

	public void InitJniHandler(Looper looper) {
		mHandler = new Handler(looper);
	}

	/**
	 * 模块中与请求同名的公有方法接收该请求；后注册的模块替换先前的。
	 */
	public void addJNIModule(Object module) {
		for (Method method : module.getClass().getMethods()) {
			for (Map.Entry<Integer, String> entry : METHOD_NAMES.entrySet()) {
				// Overloads sharing a name are all visited, so the last one getMethods lists wins,
				// and getMethods gives no set order; public inherited methods are included.
				if (entry.getValue().equals(method.getName())) {
					mModules.put(entry.getKey(), module);
					mMethods.put(entry.getKey(), method);
				}
			}
		}
	}

	/**
	 * 异步请求：在 InitJniHandler 的线程上执行；无模块接收时返回false。
	 */
	public boolean receiveAsynchronousCall(final int msgID, byte[] data) {
		if (!mMethods.containsKey(msgID)) {
			return false;
		}
		// Decoded on the calling thread; only the decoded list is handed to the handler.
		final CVarList args = CVarList.fromBytes(data);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Runs on the handler's looper; the return value is discarded, and an exception
				// surfaces on that thread.
				invoke(msgID, args);
			}
		});
		return true;
	}

	/**
	 * 同步请求：立即执行并返回结果；无模块接收时返回null。
	 */
	public Object receiveSynchronousCall(int msgID, byte[] data) {
		if (!mMethods.containsKey(msgID)) {
			return null;
		}
		// Runs on whatever thread the engine called from.
		return invoke(msgID, CVarList.fromBytes(data));
	}

	public void CallCProject(int msgID, CVarList list) {
		if (list == null) {
			list = new CVarList();
		}
		GL2JNILib.MessageFromAndroidProject(msgID, list.toBytes());
	}

	private Object invoke(int msgID, CVarList list) {
		Method method = mMethods.get(msgID);
		Class<?>[] types = method.getParameterTypes();
		Object[] args = new Object[types.length];
		// k counts only the list values used, so Activity parameters take no entry, e.g. for
		// (Activity, String, int) the args are the game activity, list item 0 and list item 1.
		for (int i = 0, k = 0; i < types.length; i++) {
			// Activity 参数取游戏Activity，其余依次取列表中的值
			args[i] = types[i] == Activity.class ? PlatFromDefine.getmGameActivity() : list.get(k++);
		}
		try {
			return method.invoke(mModules.get(msgID), args);
		} catch (Exception e) {
			// Reflection failures, including the target's own exception wrapped in
			// InvocationTargetException, reach the caller as an unchecked exception.
			throw new RuntimeException(e);
		}
	}
}
