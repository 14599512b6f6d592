/*
 * Reports an app event by writing its name, app id and extra text to the debug log.
 */
package io.dcloud;

import android.content.Context;

import io.dcloud.common.adapter.util.Logger;

class EventReporter {
    static void report(Context context, String appid, String event, String extra) {
        Logger.d("EventReporter", event + " appid=" + appid + " extra=" + extra);
    }
}
