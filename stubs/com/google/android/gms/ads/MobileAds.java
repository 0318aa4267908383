// Stand-in for the Google Mobile Ads SDK (see README): an ad network that always has an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        later(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Every load and callback completes after the call, on the main thread. */
    static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
