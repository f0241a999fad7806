/*
 * Stand-in for the forecast client's response model (see ForecastApi), filled by Gson.
 */
package com.johnhiott.darkskyandroidlib.models;

import java.util.List;

public class WeatherResponse {

    private String timezone;
    private DataPoint currently;
    private DataBlock hourly;
    private DataBlock daily;
    private List<AlertsBlock> alerts;

    public String getTimezone() {
        return timezone;
    }

    public DataPoint getCurrently() {
        return currently;
    }

    public DataBlock getHourly() {
        return hourly;
    }

    public DataBlock getDaily() {
        return daily;
    }

    public List<AlertsBlock> getAlerts() {
        return alerts;
    }
}
