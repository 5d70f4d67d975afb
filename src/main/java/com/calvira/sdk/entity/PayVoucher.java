/*
 * A pay voucher of the voucher list (代金券).
 */
package com.calvira.sdk.entity;

public class PayVoucher {
}
