// Stand-in for the billing library (outside code that cannot be had): receives a new order number.
package com.snail.billing;

public interface PaymentOrderCallback {
    void onPaymentOrderCallback(String result);
}
