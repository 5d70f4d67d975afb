/*
 * Request numbers the engine sends to Java, running consecutively from 1 to 28 across the groups.
 * NxJNIManager maps each number to a method name, and the group comments name the module the
 * requests belong to.
 */
package com.sdk.jni;

/**
 * 引擎发给Java层的请求号（经 GL2JNILib.MessageFromCProject / InvokePlatFuncSync），
 * NxJNIManager 按号找到同名的模块方法。
 */
public class CProjectToAndroid {
	// IPlatForm
	public static final int PLATFORM_ANYSDK_INIT = 1;
	/**
	 * Each number is a key of NxJNIManager's name map, so each must stay unique; a new request
	 * needs both a number here and a name entry there.
	 */
	public static final int PLATFORM_ENTER_USER_CENTER = 2;
	public static final int PLATFORM_LOGIN = 3;
	public static final int PLATFORM_ROLE_LOGIN = 4;
	public static final int PLATFORM_CREATE_ROLE = 5;
	public static final int PLATFORM_LEVEL_UP = 6;
	public static final int PLATFORM_SWITCH_ACCOUNT = 7;
	public static final int PLATFORM_LOGOUT = 8;
	public static final int PLATFORM_CREATE_ORDER_ABROAD = 9;
	public static final int PLATFORM_CREATE_ORDER = 10;
	public static final int PLATFORM_SHOW_PAY_TYPE_PAGE = 11;
	public static final int PLATFORM_PAY_ORDER = 12;
	public static final int PLATFORM_INVITE_BY_FB = 13;
	public static final int PLATFORM_PRAISE_BY_FB = 14;
	public static final int PLATFORM_SHARE_BY_FB = 15;
	public static final int PLATFORM_SHOW_ACHIEVEMENT = 16;
	public static final int PLATFORM_IS_CAN_SWITCH_ACCOUNT = 17;
	public static final int PLATFORM_GET_GL_CONFIG = 18;
	public static final int PLATFORM_GET_SD_CONFIG_PATH = 19;
	public static final int PLATFORM_GET_CPU_TYPE_INFO = 20;
	public static final int PLATFORM_CHECK_REAL_NAME = 21;
	public static final int PLATFORM_REAL_NAME_SET = 22;
	public static final int PLATFORM_START_QRCODE = 23;
	public static final int PLATFORM_FINISH_GAME = 24;
	// NxPlatForm
	public static final int PLATFORM_GET_OBB_PATH = 25;
	public static final int PLATFORM_GET_SYSTEM_LANGUAGE = 26;
	public static final int PLATFORM_SHOW_WEB = 27;
	// NxGameSystem
	public static final int GAME_SELECT_SERVER = 28;
}
