/*
 * Shows a web page over the game in a dialog with a close and a refresh button. Closing it, by the
 * button or by the back key, tells the engine through NxPlatForm.onCloseWeb.
 */
package com.sdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sdk.handle.NxPlatForm;
import com.torravia.xinjigame.R;

public class WebManager {

	/**
	 * x and y place the page from the screen's top left corner, widthScale and heightScale size it
	 * as parts of the screen. nType is not used.
	 */
	public static void showWebPage(Activity activity, String url, int nType, int x, int y,
			float widthScale, float heightScale) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.snail_webview_layout);

		final WebView webView = dialog.findViewById(R.id.webview);
		// 链接在本页内打开
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);

		dialog.findViewById(R.id.snail_webview_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.snail_webview_refresh).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webView.reload();
			}
		});
		// 关闭页面时通知引擎
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				NxPlatForm.onCloseWeb();
			}
		});

		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		lp.x = x;
		lp.y = y;
		lp.width = (int) (dm.widthPixels * widthScale);
		lp.height = (int) (dm.heightPixels * heightScale);
		dialog.getWindow().setAttributes(lp);
		dialog.show();
	}
}
