/*
 * Writes a debug message to the Android log under the tag lanrevan.
 */
package com.lanrevan.b.c;

import android.util.Log;

public class c {

	public static void c(String msg) {
		Log.d("lanrevan", msg);
	}
}
