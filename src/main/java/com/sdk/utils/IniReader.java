/*
 * Parses the whole ini file once, in the constructor, into a map from section names to key-value
 * maps, which getValue then reads. Text is decoded as UTF-8 and each line is trimmed before it is
 * checked.
 */
package com.sdk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * ini 文件读取：[段名] 下的 键=值。fromAssets 为 true 时从 APK 的 assets 读取，否则读取 path 处的文件。
 */
public class IniReader {

    /**
     * Maps each section name to that section's keys and values; names are case-sensitive.
     */
    private final HashMap<String, HashMap<String, String>> mSections = new HashMap<String, HashMap<String, String>>();

    public IniReader(Context context, String path, boolean fromAssets) throws IOException {
        InputStream in = fromAssets ? context.getAssets().open(path) : new FileInputStream(path);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            HashMap<String, String> section = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // A repeated section name replaces the earlier map, so only the last block with
                // that name survives.
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = new HashMap<String, String>();
                    mSections.put(line.substring(1, line.length() - 1).trim(), section);
                } else if (section != null && line.indexOf('=') > 0) {
                    // Splits at the first '=', so "a = b=c" gives key "a" and value "b=c"; a later
                    // duplicate key overwrites the earlier one.
                    int i = line.indexOf('=');
                    section.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                }
            }
        } finally {
            // Closing the raw stream in finally releases the file even when reading throws.
            in.close();
        }
    }

    /**
     * 段或键不存在时返回 null。
     */
    public String getValue(String section, String key) {
        HashMap<String, String> values = mSections.get(section);
        return values == null ? null : values.get(key);
    }
}
