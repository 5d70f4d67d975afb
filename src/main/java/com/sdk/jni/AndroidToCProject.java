/*
 * Message numbers 1 to 10 that Java sends to the engine through NxJNIManager.CallCProject; the
 * engine side reads the same numbers, so the values must match on both sides.
 */
package com.sdk.jni;

/**
 * Java层发给引擎的消息号（经 NxJNIManager.CallCProject 到 GL2JNILib.MessageFromAndroidProject）。
 */
public class AndroidToCProject {
	public static final int PLATFORM_CALLBACK_LOGIN = 1;
	public static final int PLATFORM_CALLBACK_LOGOUT = 2;
	public static final int PLATFORM_CALLBACK_GAME_RESUME = 3;
	public static final int PLATFORM_CALLBACK_PAY = 4;
	public static final int PLATFORM_CALLBACK_TENCENT_PAY = 5;
	public static final int PLATFORM_CALLBACK_CHECK_TENCENT_PAY = 6;
	public static final int PLATFORM_CALLBACK_TRACE_ORDER = 7;
	public static final int PLATFORM_CALLBACK_QRCODE = 8;
	public static final int PLATFORM_CALLBACK_CLOSE_WEB = 9;
	public static final int PLATFORM_CALLBACK_GAME_ON_BACK_PRESSED = 10;
}
