// Stand-in for the Cocos2d-x Lua bridge: there is no Lua here, so each call is printed and kept in calls.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {

	public static final List<String> calls = new ArrayList<String>();

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		String call = "call " + luaFunctionId + " " + value;
		calls.add(call);
		System.out.println(call);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		String call = "release " + luaFunctionId;
		calls.add(call);
		System.out.println(call);
	}
}
