/*
 * Builds a new Logger on every call, and nothing is cached.
 */
package com.sdk.utils.log;

/**
 * 按类取日志器：日志以类名为标签写入 Android 的日志。
 */
public class LoggerFactory {

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }
}
