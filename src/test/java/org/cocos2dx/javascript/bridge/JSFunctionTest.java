/*
 * Checks callJsFunction's call text as read back from the evalString log. params changes between
 * the calls, yet the first text is unaffected, and the second text expects key code before type.
 */
package org.cocos2dx.javascript.bridge;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSFunctionTest {

    @Test
    public void callsTheGameFunctionWithParamsAsJson() {
        JSONObject params = new JSONObject();
        params.put("code", "success");
        JSFunction.callJsFunction("showRewardAd", params);
        params.put("type", 1);
        JSFunction.callJsFunction("showInitRewardAd", params);

        assertEquals(List.of("showRewardAd({\"code\":\"success\"})",
                "showInitRewardAd({\"code\":\"success\",\"type\":1})"), Game.js());
    }
}
