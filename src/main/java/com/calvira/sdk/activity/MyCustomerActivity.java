/*
 * Activity that builds its view from the layout resource named "activity_customer_service", looked
 * up at runtime through ReflectResource instead of the generated R class, and shows it; it holds
 * no state beyond that inflated root view.
 */
package com.calvira.sdk.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;

import com.calvira.sdk.activity.base.BaseActivity;
import com.calvira.sdk.resource.ReflectResource;
import com.calvira.sdk.widget.listener.ReWebChomeClient;

public class MyCustomerActivity extends BaseActivity implements ReWebChomeClient.OpenFileChooserCallBack,
																View.OnClickListener,DialogInterface.OnCancelListener{
	private View contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lookup is by string name, so a renamed or missing layout fails only at runtime, not at
		// build time.
		contentView = ReflectResource.getInstance(this).getLayoutView("activity_customer_service");
		setContentView(contentView);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg,String acceptType) {
	}
}
