// Stand-in for the ads SDK: the app's code runs against it, and no ad is ever fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to start. */
    public static void initialize(Context context, String appId) {
    }
}
