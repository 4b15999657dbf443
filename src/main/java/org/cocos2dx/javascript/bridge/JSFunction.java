package org.cocos2dx.javascript.bridge;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

import d.a.a.e_2;

/**
 * Calls a function of the game's JavaScript with one JSON argument.
 */
public class JSFunction {

    public static void callJsFunction(String name, e_2 params) {
        Cocos2dxJavascriptJavaBridge.evalString(name + "(" + new JSONObject(params) + ")");
    }
}
