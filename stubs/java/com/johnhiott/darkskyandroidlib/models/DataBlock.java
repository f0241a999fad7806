/*
 * Stand-in for the forecast client's list of data points (see ForecastApi).
 */
package com.johnhiott.darkskyandroidlib.models;

import java.util.List;

public class DataBlock {

    private List<DataPoint> data;

    public List<DataPoint> getData() {
        return data;
    }
}
