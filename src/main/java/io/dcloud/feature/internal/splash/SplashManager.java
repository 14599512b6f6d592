/*
 * Logs a named start marker with the current wall-clock time in milliseconds.
 */
package io.dcloud.feature.internal.splash;

import io.dcloud.common.adapter.util.Logger;

public class SplashManager {
    public static void markStart(String name) {
        Logger.d("SplashManager", name + " " + System.currentTimeMillis());
    }
}
