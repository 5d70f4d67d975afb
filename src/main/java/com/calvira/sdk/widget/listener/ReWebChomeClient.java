/*
 * WebChromeClient of the SDK's web pages, with the callback through which a screen is asked to pick
 * a file for an upload field.
 */
package com.calvira.sdk.widget.listener;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public class ReWebChomeClient extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);
    }
}
