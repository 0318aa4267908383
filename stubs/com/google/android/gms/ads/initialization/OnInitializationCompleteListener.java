// Stand-in for the Google Mobile Ads SDK (see README): an ad network that always has an ad.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
