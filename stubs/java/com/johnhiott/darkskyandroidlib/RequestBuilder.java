/*
 * Stand-in for the forecast client's RequestBuilder (see ForecastApi): one asynchronous GET through
 * Retrofit 1.9 and Gson; Retrofit calls the callback on the main thread.
 */
package com.johnhiott.darkskyandroidlib;

import com.johnhiott.darkskyandroidlib.models.Request;
import com.johnhiott.darkskyandroidlib.models.WeatherResponse;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public class RequestBuilder {

    interface ForecastService {
        @GET("/forecast/{key}/{position}")
        void forecast(@Path("key") String key, @Path("position") String position,
                      @Query("units") String units, @Query("lang") String language,
                      Callback<WeatherResponse> callback);
    }

    public void getWeather(Request request, Callback<WeatherResponse> callback) {
        // The address comes from ForecastApi.endpoint, read from a system property on each call,
        // whereas the library itself sends requests to the forecast service's own host.
        ForecastService service = new RestAdapter.Builder()
                .setEndpoint(ForecastApi.endpoint())
                .build()
                .create(ForecastService.class);
        String position = request.getLat() + "," + request.getLng()
                + (request.getTime() == null ? "" : "," + request.getTime());
        service.forecast(ForecastApi.apiKey, position,
                request.getUnits() == null ? null : request.getUnits().getValue(),
                request.getLanguage() == null ? null : request.getLanguage().getValue(), callback);
    }
}
