// Stand-in for the cocos2d-x Lua bridge and the game's Lua scripts (org.cocos2dx.lib): each call is
// printed as one line and kept in order, as "function(value)", so that a reader sees what Lua received.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {
    public static final List<String> calls = new ArrayList<>();

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        return call(luaFunctionName, value);
    }

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        return call(String.valueOf(luaFunctionId), value);
    }

    private static int call(String function, String value) {
        String line = function + "(" + value + ")";
        calls.add(line);
        System.out.println("Lua <- " + line);
        return 0;
    }
}
