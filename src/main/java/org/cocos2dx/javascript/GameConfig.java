/*
 * Compile-time constants for the ad setup. UnityAdManager reads the Unity game id, rewarded
 * placement and test-mode flag from here.
 */
package org.cocos2dx.javascript;

public class GameConfig {
    public static final String ADMOB_INIT_AD_UNIT_ID = "";
    public static final String ADMOB_AD_UNIT_ID = "";
    public static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    public static final String UNITY_AD_UNITID = "Rewarded_Android";
    public static  final Boolean UNITY_TEST_MODE = false;
}
