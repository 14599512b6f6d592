/*
 * Holds a single component name; the test sends one as a handler message's object.
 */
package io.dcloud;

import android.content.ComponentName;

class ActivityRecord {
    ComponentName component;
}
