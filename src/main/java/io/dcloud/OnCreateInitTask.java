/*
 * Runs MainActivity's creation setup: it prepares device paths and
 * image loaders, reports an event, reads the launching intent into the activity's state, and then
 * installs a Handler callback. The callback watches messages that carry an ActivityRecord and,
 * when a stream-app pool key names that record's component class, marks that key false in
 * mProcessStreamAppMap.
 */
package io.dcloud;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashManager;

class OnCreateInitTask implements Runnable{
    final  Bundle savedInstanceState;
    final  MainActivity activity;
    OnCreateInitTask(MainActivity mainActivity, Bundle savedInstanceState){
        this.activity = mainActivity;
        this.savedInstanceState = savedInstanceState;
    }
    @Override
    public void run() {
        DeviceInfo.initPath(activity.that);
        ImageLoaderUtil.initImageLoader(activity.that);
        ImageLoaderUtil.initImageLoaderL(activity.that);
        EventReporter.report(activity,null,"ba_pull",null);
        activity.parseIntentData(activity.getIntent());
        // parseIntentData must run first, because logTag is built from the appId it sets.
        activity.logTag = "Main_Path_"+activity.appId;
        SplashManager.markStart("Main_App");
        Logger.d(activity.logTag, "onCreate appid="+ activity.appId);
        activity.hookHandlerCallback(new MessageHookCallback());
    }
    class MessageHookCallback  implements Handler.Callback{
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 159 && msg.obj instanceof ActivityRecord) {
                ActivityRecord record = (ActivityRecord) msg.obj;
                Log.d(MainActivity.TAG, "handleMessage: "+record.component.getClassName());
                for (String key : MainActivity.mStreamAppPool.keySet()) {
                    // Takes the text after the last "__", so "x__Foo" yields "Foo"; a key without
                    // "__" gets -1 + 2, which drops only its first character.
                    String id = key.substring(key.lastIndexOf("__") + 2);
                    if (id.equals(record.component.getClassName())) {
                        // Only the first matching key is updated.
                        MainActivity.mProcessStreamAppMap.put(key, false);
                        return false;
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage still process every message.
            return false;
        }
    }
}
