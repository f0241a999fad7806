/*
 * Holds one favourite place's name and coordinates as strings, with equality by value over all
 * three fields, so a fresh instance with the same values matches a stored one.
 */
package com.eldetro.meteo;

/**
 * One favourite place: its name and coordinates, as stored by SharedPreferencesFavourites.
 */
public class FavouritesList {

    private String name;
    private String lat;
    private String lng;

    public FavouritesList(String name, String lat, String lng) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FavouritesList)) {
            return false;
        }
        FavouritesList other = (FavouritesList) o;
        // String.valueOf turns a null field into the text "null", so two null fields compare equal
        // instead of throwing.
        return String.valueOf(name).equals(String.valueOf(other.name))
                && String.valueOf(lat).equals(String.valueOf(other.lat))
                && String.valueOf(lng).equals(String.valueOf(other.lng));
    }

    @Override
    public int hashCode() {
        // Joining the fields with separators keeps the hash consistent with equals: equal fields
        // build the same string, nulls included.
        return (String.valueOf(name) + "|" + lat + "|" + lng).hashCode();
    }
}
