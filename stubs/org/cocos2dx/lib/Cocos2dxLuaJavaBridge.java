// Stand-in for the Cocos2d-x engine's Lua bridge. There is no Lua state here, so each call is
// written to the log, tag Cocos2dxLuaJavaBridge.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static void callLuaGlobalFunctionWithString(String name, String value) {
		Log.i("Cocos2dxLuaJavaBridge", name + "(" + value + ")");
	}
}
