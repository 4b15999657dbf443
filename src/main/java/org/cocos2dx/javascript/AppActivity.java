/*
 * Starts both ad managers once the Cocos2dx activity has run its own onCreate, then forwards
 * pause, resume and destroy to AdmobManager only.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts both ad managers and hands the lifecycle on to AdmobManager.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdmobManager.getInstance().init(this);
        UnityAdManager.getInstance().init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdmobManager.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdmobManager.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        // Forwarded before super.onDestroy, unlike pause and resume, which run after the
        // superclass call.
        AdmobManager.getInstance().onDestroy();
        super.onDestroy();
    }
}
