// Stand-in for the ads SDK: the app's code runs against it, and no ad is ever fetched or shown.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
