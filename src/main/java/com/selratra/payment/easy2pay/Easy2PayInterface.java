/*
 * Static entry points used from Lua. They set up the Easy2Pay bean through the app context and
 * keep a single registered Lua function id. They also start SMS payments whose results are passed
 * back to that Lua function as a string on the GL thread.
 */
package com.selratra.payment.easy2pay;

import com.selratra.base.framework.Cocos2dxApp;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Easy2PayInterface {

	public static String SIG = Easy2PayInterface.class.getSimpleName();

	public interface PayCallback {
		public void call(final String response, final boolean released);
	}

	/**
	 * 支付回调
	 */
	private static int payCallback = -1;

	// ==========================================================================
	// static
	// ==========================================================================
	
	public static void initEasy2PayBean(String merchantId, String secret) {
		Cocos2dxApp.getContext().initEasy2PayBean(merchantId, secret);
	}
	
	/**
	 * 设置支付回调
	 * 
	 * @param luaFunctionId
	 */
	public static void setPayCallback(int luaFunctionId) {
		// The old Lua function is released before it is replaced, so at most one stays referenced;
		// -1 means none is set.
		if (payCallback != -1) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(payCallback);
			payCallback = -1;
		}
		payCallback = luaFunctionId;
	}

	/**
	 * 短信支付
	 * 
	 * @param orderId
	 * @param uid
	 * @param priceId
	 */
	public static void payBySMS(final String orderId, final String uid,
			final String priceId) {
		Easy2PayBean easy2PayBean = Cocos2dxApp.getContext().getEasy2PayBean();
		// If no bean exists, nothing happens and the Lua callback never fires.
		if (easy2PayBean != null) {
			easy2PayBean.payBySMS(orderId, uid, priceId, new PayCallback() {
				@Override
				public void call(final String response, final boolean released) {
					// Delivery waits for the app to resume, then runs on the GL thread after 48
					// ms; payCallback is read only then, so the id set latest at that moment
					// receives the response.
					Cocos2dxApp.getContext().runOnResume(new Runnable() {
						@Override
						public void run() {
							Cocos2dxApp.getContext().runOnGLThreadDelay(new Runnable() {
								@Override
								public void run() {
									Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
											payCallback,
											response);
								}
							}, 48L);
						}
					});
				}
			});
		}
	}
}
