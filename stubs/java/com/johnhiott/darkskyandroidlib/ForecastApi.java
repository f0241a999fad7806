/*
 * Stand-in for com.johnhiott.darkskyandroidlib, the forecast client, which no registry serves here.
 * Only the members the app calls. The forecast address is the system property
 * "meteo.forecast.url" (default: the stand-in server of stubs/server on this machine).
 */
package com.johnhiott.darkskyandroidlib;

public final class ForecastApi {

    static String apiKey;

    private ForecastApi() {
    }

    /** Keeps the key that every later request sends. */
    public static void create(String key) {
        apiKey = key;
    }

    static String endpoint() {
        return System.getProperty("meteo.forecast.url", "http://127.0.0.1:8089");
    }
}
