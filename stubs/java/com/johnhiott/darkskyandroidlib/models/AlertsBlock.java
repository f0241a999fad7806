/*
 * Stand-in for the forecast client's weather alert (see ForecastApi).
 */
package com.johnhiott.darkskyandroidlib.models;

public class AlertsBlock {

    private String title;
    private String description;
    private String uri;
    private long time;
    private long expires;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUri() {
        return uri;
    }

    public long getTime() {
        return time;
    }

    public long getExpires() {
        return expires;
    }
}
