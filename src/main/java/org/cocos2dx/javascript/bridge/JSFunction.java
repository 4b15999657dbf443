/*
 * Joins a name and a JSON object into call text for Cocos2dx to run, e.g. showRewardAd with code
 * success gives showRewardAd({"code":"success"}).
 */
package org.cocos2dx.javascript.bridge;

import com.alibaba.fastjson.JSONObject;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Calls a function of the game's JavaScript with one JSON argument.
 */
public class JSFunction {

    public static void callJsFunction(String name, JSONObject params) {
        Cocos2dxJavascriptJavaBridge.evalString(name + "(" + params.toJSONString() + ")");
    }
}
