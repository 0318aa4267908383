/*
 * Plays a frame animation held as the background of a single image, and requests ads on entry.
 * Tapping the image switches between playing and paused. Pausing stops the animation and shows
 * but_mod, and resuming hides it again, restarts the animation and requests an interstitial. If
 * starting the animation throws, a message is shown and myViewPager replaces this screen.
 */
package com.elvato.Islamic;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class Slides extends MainActivity {
    ImageView im;
    ImageView showMode;
    AnimationDrawable animationDrawable;

    /**
     * When true, the animation is paused and showMode is visible. It starts false because the
     * animation starts running in onCreate.
     */
    Boolean mode =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slides);
        initiADS(this);
        Show_BannerAds();
        Show_InterstitialAd();

        im =findViewById(R.id.img_slides);
        showMode = findViewById(R.id.but_mod);
        // Hidden on entry so it matches mode being false.
        showMode.setVisibility(View.INVISIBLE);
        // A background that is not an AnimationDrawable throws a ClassCastException here, and a
        // null one throws a NullPointerException. Either way control jumps to the catch block, and
        // the click listener is never set.
        try {
            ((AnimationDrawable) im.getBackground()).start();
            im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode){
                        showMode.setVisibility(View.INVISIBLE);
                        mode=false;
                        ((AnimationDrawable) im.getBackground()).start();
                        Show_InterstitialAd();
                    }else {
                        showMode.setVisibility(View.VISIBLE);
                        mode=true;
                        ((AnimationDrawable) im.getBackground()).stop();
                    }
                }
            });
        }catch (Exception E){
            Toast.makeText(getApplicationContext(),"عذرآ  يبدو أن الـ RAM لديك اقل من 2 جيجا ", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),myViewPager.class));
            // Finishing means the back button never returns to a screen whose animation failed.
            finish();
        }
    }

    /**
     * super is not called, so the default back handling is skipped and navigation happens only
     * through the intent below.
     */
    @Override
    public void onBackPressed() {
            // A new pager replaces the one below, and this screen is closed.
            startActivity(new Intent(this, myViewPager.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            Show_InterstitialAd();
            Show_BannerAds();
    }

}
