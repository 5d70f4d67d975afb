/*
 * Its only constant has ordinal 0.
 */
package com.sdk.define;

/**
 * 平台登录结果，序号即传给引擎的数值。
 */
public enum PlatformLoginResult {
    SNAIL_LOGIN_STATUS_SUCCESS
}
