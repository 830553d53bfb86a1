/*
 * Checks Easy2PayInterface through Cocos2dxApp and the recording Lua bridge. A purchase result
 * must arrive as JSON exactly 48 ms after payment and is held while the activity is paused. Only
 * error codes 301 to 306 are forwarded. Replacing the callback releases the old Lua function, and
 * paying without a bean sends nothing.
 */
package com.selratra.payment.easy2pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selratra.base.framework.Cocos2dxApp;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Easy2PayTest {

	private ActivityController<Cocos2dxApp> app;
	private List<String> calls = Cocos2dxLuaJavaBridge.calls;

	@Before
	public void start() {
		app = Robolectric.buildActivity(Cocos2dxApp.class).create().start().resume();
		Easy2PayInterface.setPayCallback(5);
		// Cleared after setPayCallback(5), because replacing a callback itself records a release.
		// The list is static, so it also keeps entries from earlier tests.
		calls.clear();
	}

	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * The bean reports itself initialized only after the main looper runs its pending work, so
	 * idle(0) must come before any payment.
	 */
	private Easy2PayBean init() {
		Easy2PayInterface.initEasy2PayBean("merchant", "secret");
		Easy2PayBean bean = Cocos2dxApp.getContext().getEasy2PayBean();
		assertFalse(bean.isInitialized());
		idle(0);
		assertTrue(bean.isInitialized());
		return bean;
	}

	@Test
	public void purchaseResultReachesLuaAsJson48MillisLater() throws Exception {
		init();
		Easy2PayInterface.payBySMS("order-1", "user-1", "price-1");
		idle(47);
		assertTrue(calls.isEmpty());
		idle(1);
		assertEquals(1, calls.size());
		// substring(7) strips the 7-character prefix "call 5 ", leaving the JSON text.
		JSONObject json = new JSONObject(calls.get(0).substring(7));
		assertEquals("order-1user-1price-1", json.getString("orderId") + json.get("uid") + json.get("priceId"));
		assertTrue(json.has("txId") && json.has("purchaseCode"));
	}

	@Test
	public void purchaseResultWaitsUntilResumed() {
		init();
		app.pause();
		Easy2PayInterface.payBySMS("order-1", "user-1", "price-1");
		// Even 1000 ms delivers nothing while paused; after resume the result still needs the full
		// 48 ms.
		idle(1000);
		assertTrue(calls.isEmpty());
		app.resume();
		idle(48);
		assertEquals(1, calls.size());
	}

	@Test
	public void onlyErrors301To306ReachLua() {
		Easy2PayBean bean = init();
		Easy2PayInterface.payBySMS("order-1", "user-1", "price-1");
		idle(48);
		calls.clear();
		// Codes 300 and 307 sit just outside the forwarded range and must produce no call.
		for (int code = 300; code <= 307; code++) {
			bean.onError("order-1", "user-1", "tx", code, "error");
		}
		idle(48);
		assertEquals(List.of("call 5 fail=301", "call 5 fail=302", "call 5 fail=303", "call 5 fail=304",
				"call 5 fail=305", "call 5 fail=306"), calls);
	}

	@Test
	public void setPayCallbackReleasesThePreviousFunction() {
		Easy2PayInterface.setPayCallback(8);
		assertEquals(List.of("release 5"), calls);
	}

	@Test
	public void payBySMSWithoutBeanDeliversNothing() {
		// Each test builds a fresh activity, and initEasy2PayBean is never called here, so this
		// activity has no bean.
		Easy2PayInterface.payBySMS("order-1", "user-1", "price-1");
		idle(1000);
		assertTrue(calls.isEmpty());
	}
}
