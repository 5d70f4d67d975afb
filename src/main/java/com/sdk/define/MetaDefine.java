package com.sdk.define;

/**
 * AndroidManifest 中 meta-data 的键名。
 */
public class MetaDefine {
    // 渠道名
    public static final String SNAIL_CHANNEL_NAME = "SNAIL_CHANNEL_NAME";
}
