/*
 * Checks how doLogic turns a code and body into a status. The JSON status is returned, and with
 * status d.c a price in the body replaces the billing price. Other statuses are returned and also
 * reported. Unreadable or failed answers give -1 and report an error type. The callback records
 * errorType only for action 14 and null otherwise, so each expected list also proves the action
 * was 14.
 */
package com.lanrevan.interfaceClass;

import static org.junit.Assert.*;

import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.data.Billing;
import com.lanrevan.data.d;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientExecutorTest {

	private List<Integer> errors = new ArrayList<Integer>();
	private Billing billing = new Billing();

	@Before
	public void setUp() {
		BlueManager.mExecuteCallback = (action, errorType, arg, billing) -> errors.add(action == 14 ? errorType : null);
		billing.setPrice(100);
	}

	private int doLogic(int code, String body) {
		return new ClientExecutorExample.Executor().doLogic(new a(code, body), billing);
	}

	@Test
	public void acceptedStatusIsReturnedAndTakesThePrice() {
		assertEquals(d.c, doLogic(d.a, "{\"status\":" + d.c + ",\"price\":600}"));
		assertEquals(600, billing.getPrice());
		assertEquals(d.b, doLogic(d.a, "{\"status\":" + d.b + "}"));
		assertEquals(600, billing.getPrice());
		assertTrue(errors.isEmpty());
	}

	@Test
	public void otherStatusIsReportedAndStillReturned() {
		assertEquals(42, doLogic(d.a, "{\"status\":42}"));
		assertEquals(List.of(42), errors);
	}

	@Test
	public void unreadableAnswersAndFailedRequestsReturnMinusOne() {
		assertEquals(-1, doLogic(d.a, "not json"));
		// Only the presence of a description is checked for unparseable JSON, not its text.
		assertNotNull(billing.desc);
		assertEquals(-1, doLogic(d.a, "{\"price\":600}"));
		assertEquals("{\"price\":600}", billing.desc);
		// A code-d.m result with a null body reports d.m itself, whereas the two unreadable bodies
		// above each report d.i.
		assertEquals(-1, doLogic(d.m, null));
		assertEquals(100, billing.getPrice());
		assertEquals(List.of(d.i, d.i, d.m), errors);
	}
}
