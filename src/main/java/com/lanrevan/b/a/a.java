/*
 * Checked exception that carries only a message; ad rethrows JSON errors as it.
 */
package com.lanrevan.b.a;

public class a extends Exception {

	public a(String message) {
		super(message);
	}
}
