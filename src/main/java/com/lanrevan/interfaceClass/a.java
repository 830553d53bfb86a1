/*
 * Holds an int code and a text body, read back through a() and b(); it has no setters.
 */
package com.lanrevan.interfaceClass;

public class a {

	private int code;
	private String body;

	public a(int code, String body) {
		this.code = code;
		this.body = body;
	}

	public int a() {
		return code;
	}

	public String b() {
		return body;
	}
}
