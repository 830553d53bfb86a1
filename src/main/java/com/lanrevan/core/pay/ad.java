/*
 * Puts org.json parsing behind com.lanrevan.b.a.a. b parses a string into the nested a, whose c
 * reads an int field by name. Any JSONException on the way is rethrown carrying its message, so
 * callers handle one checked type.
 */
package com.lanrevan.core.pay;

import org.json.JSONException;
import org.json.JSONObject;

public class ad {

	public static a b(String jsonStr) throws com.lanrevan.b.a.a {
		try {
			return new a(new JSONObject(jsonStr));
		} catch (JSONException e) {
			throw new com.lanrevan.b.a.a(e.getMessage());
		}
	}

	public static class a {
		private JSONObject json;

		a(JSONObject json) {
			this.json = json;
		}

		public int c(String name) throws com.lanrevan.b.a.a {
			try {
				return json.getInt(name);
			} catch (JSONException e) {
				throw new com.lanrevan.b.a.a(e.getMessage());
			}
		}
	}
}
