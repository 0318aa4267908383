// Stand-in for the Google Mobile Ads SDK (see README): an ad network that always has an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner: once its ad has loaded it reads "Ad". */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.later(() -> setText("Ad"));
    }
}
