// Stand-in for the Easy2Pay SMS billing SDK: sends no SMS and answers every purchase unpaid.
package com.android.easy2pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Easy2Pay {

	public static final int PURCHASE_UNPAID = 0;

	public enum Language {
		TH
	}

	private Easy2PayListener listener;

	public Easy2Pay(Context context, String merchantId, String secret, int timeout, boolean debug, Language language) {
	}

	public void setEasy2PayListener(Easy2PayListener listener) {
		this.listener = listener;
	}

	public void purchase(final String orderId, final String userId, final String priceId) {
		final String txId = UUID.randomUUID().toString();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onPurchaseResult(orderId, userId, txId, priceId, PURCHASE_UNPAID, "unpaid");
			}
		});
	}
}
