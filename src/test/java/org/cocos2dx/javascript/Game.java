/*
 * Shared by the tests: start clears both managers' singletons and then drives AppActivity through
 * Robolectric's setup. logs, js and idle read the captured log lines and drain the main looper,
 * where the ad SDKs post their results.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as the system does, with new ad managers. */
public class Game {

    public static ActivityController<AppActivity> start() throws Exception {
        newManagers();
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    public static void newManagers() throws Exception {
        for (Class<?> manager : List.of(AdmobManager.class, UnityAdManager.class)) {
            // Reflection on the private static mInstace field, spelled as the managers declare it;
            // setting it to null drops any manager kept from an earlier test.
            Field instance = manager.getDeclaredField("mInstace");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** What the game's JavaScript received. */
    public static List<String> js() {
        return logs("evalString");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
