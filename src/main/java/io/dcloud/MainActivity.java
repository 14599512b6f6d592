/*
 * Android activity that hands all creation work to a separate init task and keeps process-wide
 * maps of stream apps. It also installs a callback on the framework's main-thread handler through
 * reflection. Both maps are static, so every instance of the activity shares them.
 */
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;

public class MainActivity extends Activity {
    static final String TAG = "MainActivity";
    static HashMap<String, Object> mStreamAppPool = new HashMap<>();
    static HashMap<String, Boolean> mProcessStreamAppMap = new HashMap<>();
    Activity that = this;
    String appId;
    String logTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new OnCreateInitTask(this, savedInstanceState).run();
    }

    void parseIntentData(Intent intent) {
        appId = intent.getStringExtra("appid");
    }

    void hookHandlerCallback(Handler.Callback callback) {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field handlerField = threadClass.getDeclaredField("mH");
            handlerField.setAccessible(true);
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            // Any callback already set is replaced, and the new one sees each message before the
            // handler's own handling.
            callbackField.set(handlerField.get(thread), callback);
        } catch (Exception e) {
            Log.e(TAG, "hookHandlerCallback", e);
        }
    }
}
