// Stand-in for the Easy2Pay SDK's listener.
package com.android.easy2pay;

public interface Easy2PayListener {
	public void onError(String orderId, String userId, String txId, int code, String msg);

	public void onEvent(String orderId, String userId, String txId, int eventCode, String msg);

	public void onPurchaseResult(String orderId, String userId, String txId, String priceId, int purchaseCode, String msg);
}
