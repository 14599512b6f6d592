/*
 * Creates the app-private "apps" directory if absent, ignoring the returned file.
 */
package io.dcloud.common.adapter.util;

import android.content.Context;

public class DeviceInfo {
    public static void initPath(Context context) {
        context.getDir("apps", Context.MODE_PRIVATE);
    }
}
