// Stand-in for the Mobile Ads SDK's ad request: it carries nothing, as there is no ad server.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
