/*
 * Plain stand-in for the support map fragment (see OnMapReadyCallback); the app uses it as a type.
 */
package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

public class SupportMapFragment extends Fragment {
}
