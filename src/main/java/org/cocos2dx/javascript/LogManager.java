/*
 * Static wrappers over android.util.Log and Toast that all use the tag "cocos" and are gated by
 * one constant flag. With blnOpenLog true, every call logs or shows a toast. log and d both write
 * at debug level.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class LogManager {
    private static final String TAG = "cocos";
    private static final boolean blnOpenLog = true;

    public static void log(String msg){
        if (blnOpenLog) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg){
        if (blnOpenLog) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg){
        if (blnOpenLog) {
            Log.i(TAG, msg);
        }
    }

    public static void v(String msg){
        if (blnOpenLog) {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg){
        if (blnOpenLog) {
            Log.d(TAG, msg);
        }
    }

    public static void makeText(Activity a,String text){
        if (blnOpenLog) {
            Toast.makeText(a, text, Toast.LENGTH_SHORT).show();
        }
    }
}
