/*
 * Plain stand-in for Google Mobile Ads: an ad service, not rebuilt. It shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
