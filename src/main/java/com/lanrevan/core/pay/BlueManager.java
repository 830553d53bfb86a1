/*
 * Holds one static pay callback, which the tests assign before calling doLogic.
 */
package com.lanrevan.core.pay;

import com.lanrevan.pay.IPayCallback;

public class BlueManager {

	public static IPayCallback mExecuteCallback;
}
