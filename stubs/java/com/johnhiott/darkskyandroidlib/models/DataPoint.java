/*
 * Stand-in for the forecast client's data point (see ForecastApi). Times are Unix seconds; the
 * temperatures are numbers, the other values are kept as the text the service sent.
 */
package com.johnhiott.darkskyandroidlib.models;

public class DataPoint {

    private long time;
    private double temperature;
    private double temperatureMax;
    private double temperatureMin;
    private double apparentTemperature;
    private String summary;
    private String icon;
    private String precipIntensity;
    private String precipProbability;
    private String precipType;
    private String windSpeed;
    private String windBearing;
    private String humidity;
    private String dewPoint;
    private String pressure;
    private String visibility;
    private String sunriseTime;
    private String sunsetTime;

    public long getTime() {
        return time;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public String getSummary() {
        return summary;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrecipIntensity() {
        return precipIntensity;
    }

    public String getPrecipProbability() {
        return precipProbability;
    }

    public String getPrecipType() {
        return precipType;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getWindBearing() {
        return windBearing;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getDewPoint() {
        return dewPoint;
    }

    public String getPressure() {
        return pressure;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }
}
