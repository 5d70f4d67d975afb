// Stand-in for the billing library (outside code that cannot be had): makes order numbers here,
// with no billing server.
package com.snail.billing;

import android.app.Activity;

public class BillingService {

    private static int sequence = 0;

    /**
     * The order number joins partner, game, server and account to the time and a running count.
     */
    public static void createOrderNo(Activity activity, String partnerId, String gameId, String serverId,
            String account, String extra, PaymentOrderCallback callback) {
        sequence++;
        String order = partnerId + "-" + gameId + "-" + serverId + "-" + account + "-"
                + System.currentTimeMillis() + "-" + sequence;
        callback.onPaymentOrderCallback(order);
    }
}
