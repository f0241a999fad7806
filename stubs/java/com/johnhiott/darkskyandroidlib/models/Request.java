/*
 * Stand-in for the forecast client's request model (see ForecastApi).
 */
package com.johnhiott.darkskyandroidlib.models;

public class Request {

    public enum Units {
        US("us"), SI("si"), CA("ca"), UK("uk");

        private final String value;

        Units(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Language {
        ARABIC("ar"), GERMAN("de"), GREEK("el"), ENGLISH("en"), SPANISH("es"), FRENCH("fr"), CROATIAN("hr"),
        ITALIAN("it"), DUTCH("nl"), POLISH("pl"), PORTUGUESE("pt"), RUSSIAN("ru"), SLOVAK("sk"), SWEDISH("sv"),
        TURKISH("tr"), UKRAINIAN("uk"), CHINESE("zh"), CHINESE_TRADITIONAL("zh-tw");

        private final String value;

        Language(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String lat;
    private String lng;
    private String time;
    private Units units;
    private Language language;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Units getUnits() {
        return units;
    }

    public void setUnits(Units units) {
        this.units = units;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }
}
