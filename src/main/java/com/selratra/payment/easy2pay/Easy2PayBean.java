/*
 * Connects the Easy2Pay SDK to the app. The constructor creates the SDK object on the main handler
 * and registers this bean as its listener. payBySMS stores a callback and starts a purchase, and
 * the listener methods forward SDK results to that callback as strings. All the activity lifecycle
 * hooks are empty. Callers should check isInitialized before paying, since easy2Pay stays null
 * until the posted runnable has run.
 */
package com.selratra.payment.easy2pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.easy2pay.Easy2Pay;
import com.android.easy2pay.Easy2PayListener;
import com.selratra.base.framework.Cocos2dxApp;
import com.selratra.base.framework.IBean;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class Easy2PayBean implements IBean, Easy2PayListener {
	public static String SIG = Easy2PayBean.class.getSimpleName();

	private Easy2Pay easy2Pay;
	/**
	 * Static, so every instance shares one callback; each payBySMS call replaces it, and results
	 * go to whichever callback was stored most recently.
	 */
	private static Easy2PayInterface.PayCallback payCallback;
	private boolean isInitialized = false;
	private String merchantId;
	private String secret;
	
	public Easy2PayBean(final String merchantId, final String secret) {
		this.merchantId = merchantId;
		this.secret = secret;
		// Posted rather than run directly, so the constructor returns before easy2Pay exists;
		// isInitialized becomes true only once setup has finished.
		Cocos2dxApp.getContext().getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				easy2Pay = new Easy2Pay(Cocos2dxApp.getContext(), merchantId, secret, 60, true, Easy2Pay.Language.TH);
				easy2Pay.setEasy2PayListener(Easy2PayBean.this);
				isInitialized = true;
			}
		});
	}
	
	@Override
	public void onCreate(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onStart(Activity activity) {
	}

	@Override
	public void onRestart(Activity activity) {
	}


	@Override
	public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
		
	}

	@Override
	public void onSaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void payBySMS(String orderId, String uid, String priceId,
			Easy2PayInterface.PayCallback callback) {
		Easy2PayBean.payCallback = callback;
		easy2Pay.purchase(orderId, uid, priceId);
	}

	public boolean isInitialized() {
		return isInitialized;
	}

	@Override
	public void onError(String orderId, String userId, String txId, int code,
			String msg) {
		// Only codes 301 to 306 reach the callback, as "fail=<code>" with released true; any other
		// error code is dropped silently.
		switch (code) {
		case 301:
			payCallback.call("fail=301", true);
			break;
		case 302:
			payCallback.call("fail=302", true);
			break;
		case 303:
			payCallback.call("fail=303", true);
			break;
		case 304:
			payCallback.call("fail=304", true);
			break;
		case 305:
			payCallback.call("fail=305", true);
			break;
		case 306:
			payCallback.call("fail=306", true);
			break;
		}
	}

	@Override
	public void onEvent(String orderId, String userId, String txId,
			int eventCode, String msg) {
	}

	@Override
	public void onPurchaseResult(String orderId, String userId, String txId,
			String priceId, int purchaseCode, String msg) {
		// A result arriving before any payBySMS call is dropped.
		if (payCallback != null) {
			JSONObject json = new JSONObject();
			try {
				json.put("orderId", orderId);
				json.put("uid", userId);
				json.put("txId", txId);
				json.put("priceId", priceId);
				json.put("purchaseCode", purchaseCode);
			} catch (JSONException e) {
				Log.e(SIG, e.getMessage(), e);
			}
			// Sent even if building the JSON failed partway, so the string may lack the later
			// keys; released is always true.
			payCallback.call(json.toString(), true);
		}
	}

}
