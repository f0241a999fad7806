/*
 * Holds permission names as string constants, grouped in a nested permission class.
 */
package com.eldetro.meteo;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.eldetro.meteo.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.example.permission.MAPS_RECEIVE";
    }
}
