/*
 * Base activity of the SDK's own screens.
 */
package com.calvira.sdk.activity.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
