/*
 * Runs ClientExecutor.doLogic on a code-d.a answer with a JSON body and on a code-d.m result with
 * no body. It prints each returned status, the billing price and every error type the pay callback
 * receives. Executor gives InitSDK, onWifiActive and onMobileActive empty bodies, and
 * ClientExecutorTest reuses it.
 */
package com.lanrevan.interfaceClass;

import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.data.Billing;
import com.lanrevan.data.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientExecutorExample {

	static class Executor extends ClientExecutor {
		public void InitSDK(Billing billing) {
		}

		public void onWifiActive(Billing billing) {
		}

		public void onMobileActive(Billing billing) {
		}
	}

	@Test
	public void run() {
		BlueManager.mExecuteCallback = (action, errorType, arg, billing) ->
				System.out.println("error " + errorType);
		Billing billing = new Billing();
		// Both results share one Billing, so the second line prints whatever price the first left
		// behind.
		for (a result : new a[] { new a(d.a, "{\"status\":" + d.b + ",\"price\":600}"), new a(d.m, null) }) {
			System.out.println("status " + new Executor().doLogic(result, billing) + ", price " + billing.getPrice());
		}
	}
}
