// Stand-in for the Google Mobile Ads SDK (see README): an ad network that always has an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
