/*
 * Single-method callback taking an action, error type, extra int and the Billing concerned.
 */
package com.lanrevan.pay;

import com.lanrevan.data.Billing;

public interface IPayCallback {
	public void a(int action, int errorType, int arg, Billing billing);
}
