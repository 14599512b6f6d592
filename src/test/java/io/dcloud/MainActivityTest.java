/*
 * Robolectric test that launches the activity with app id "A1", then reads the callback set on the
 * main-thread handler and drives it directly. It checks that the log tag embeds the app id. It
 * also checks that a message naming a component marks only the matching stream app in the process
 * map.
 */
package io.dcloud;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndHooksStreamApps() throws Exception {
        Intent intent = new Intent().putExtra("appid", "A1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("Main_Path_A1", activity.logTag);
        Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        Handler handler = ReflectionHelpers.getField(thread, "mH");
        Handler.Callback callback = ReflectionHelpers.getField(handler, "mCallback");
        // Pool keys end in a class name after a double underscore; only "x__Foo" matches the
        // record's class "Foo".
        MainActivity.mStreamAppPool.put("x__Foo", null);
        MainActivity.mStreamAppPool.put("y__Bar", null);
        ActivityRecord record = new ActivityRecord();
        record.component = new ComponentName("p", "Foo");
        // Calling the callback directly, outside the looper, makes the map update visible before
        // the next line runs.
        callback.handleMessage(Message.obtain(null, 159, record));
        // The exact map comparison fails if "y__Bar" appears, so the non-matching key must stay
        // absent.
        assertEquals(Map.of("x__Foo", false), MainActivity.mProcessStreamAppMap);
    }
}
