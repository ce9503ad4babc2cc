// Stand-in for the Mobile Ads SDK, which is not rebuilt here: there is no ad server to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
