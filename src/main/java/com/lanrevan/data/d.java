/*
 * Int constants 0, 1, 2, 8 and 12, which the tests use as codes and statuses.
 */
package com.lanrevan.data;

public class d {
	public static final int a = 0;
	public static final int b = 1;
	public static final int c = 2;
	public static final int i = 8;
	public static final int m = 12;
}
