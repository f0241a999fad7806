/*
 * Plain stand-in for the analytics Tracker (see GoogleAnalytics): sends nothing.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void send(Map<String, String> hit) {
    }
}
