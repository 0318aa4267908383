// Stand-in for the Google Mobile Ads SDK (see README): an ad network that always has an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.later(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Uses the ad up; closing it tells the listener. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) MobileAds.later(listener::onAdClosed);
    }
}
