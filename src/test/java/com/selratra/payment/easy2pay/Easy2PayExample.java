/*
 * Drives an Easy2Pay purchase under Robolectric. It resumes Cocos2dxApp and creates the bean, then
 * idles the main looper so the bean finishes initializing. Next it registers Lua function 1 and
 * places two SMS purchases. Idling 48 ms lets both results reach the recording Lua bridge, which
 * prints them.
 */
package com.selratra.payment.easy2pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selratra.base.framework.Cocos2dxApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Easy2PayExample {

	@Test
	public void run() {
		Robolectric.buildActivity(Cocos2dxApp.class).create().start().resume();
		Easy2PayInterface.initEasy2PayBean("merchant-1", "secret");
		shadowOf(Looper.getMainLooper()).idle();
		Easy2PayInterface.setPayCallback(1);
		Easy2PayInterface.payBySMS("order-1", "user-1", "price-10");
		Easy2PayInterface.payBySMS("order-2", "user-1", "price-20");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(48));
	}
}
