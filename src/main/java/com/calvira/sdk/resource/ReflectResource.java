/*
 * Finds the SDK's resources by name at runtime (getIdentifier in the app's own package) rather than
 * through a generated R class, so the SDK's screens work inside any game package that ships the
 * resources. Layouts are inflated with the context the instance was made for.
 */
package com.calvira.sdk.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class ReflectResource {
    private static ReflectResource instance;
    private Context mContext;

    private ReflectResource(Context context) {
        mContext = context;
    }

    public static ReflectResource getInstance(Context context) {
        // 每个界面用自己的 context 加载布局
        if (instance == null || instance.mContext != context) {
            instance = new ReflectResource(context);
        }
        return instance;
    }

    private int getId(String name, String type) {
        return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
    }

    /** 按名字加载布局 */
    public View getLayoutView(String name) {
        return LayoutInflater.from(mContext).inflate(getId(name, "layout"), null);
    }

    /** 按 id 名字在 root 下查找控件 */
    public View getWidgetView(View root, String name) {
        return root.findViewById(getId(name, "id"));
    }

    /** 按名字取颜色 */
    public int getColor(String name) {
        return mContext.getResources().getColor(getId(name, "color"));
    }
}
