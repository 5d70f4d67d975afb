// Stand-in for the QR code camera scanner (a device that cannot be had here): a plain dialog whose
// text field stands for what the camera reads.
package com.snail.mobilesdk.qrcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public class QRCodeScanner {

    public interface ScanListener {
        void onSuccess(String scanResult);

        void onCanceled();
    }

    public static void scan(Activity activity, final ScanListener listener) {
        final EditText text = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle("扫码")
                .setView(text)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSuccess(text.getText().toString());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCanceled();
                    }
                })
                .show();
    }
}
