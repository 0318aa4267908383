/*
 * Runs the about screen. It starts loaded animations on its text and image and finds the rating,
 * ads and four app-link views, storing them in inherited fields. It then calls Myabout_and_Exit.
 * The public methods that take a View each forward to an inherited helper.
 */
package com.elvato.Islamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class my_about extends MainActivity {

    Animation anim1,anim2,animImagemy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_about);
        initiADS(this);
        RewardedAd_StringID();
        TextView aboutMy = findViewById(R.id.textmy);
        ImageView imageMy = findViewById(R.id.myimage);
        anim1 = AnimationUtils.loadAnimation(this, R.anim.anmrigth);
        aboutMy.setAnimation(anim1);
        animImagemy = AnimationUtils.loadAnimation(this, R.anim.anamation_zoom);
       imageMy.setAnimation(animImagemy);

        // These inherited fields are assigned before Myabout_and_Exit is called.
        rating = findViewById(R.id.rating);
        ads = findViewById(R.id.ads);
        imageAppSalah = findViewById(R.id.image_app_Salah);
        imageAppGrates = findViewById(R.id.image_app_Graters);
        imageAppPlaers = findViewById(R.id.image_app_faemoas);
        imageAppStories = findViewById(R.id.image_app_Stories);

        Myabout_and_Exit();
    }

    @Override
    public void onBackPressed() {
        // flag is an inherited field. When it is true, it is cleared and finishAffinity closes
        // this task's activities. Otherwise a new MainActivity is started and this screen stays
        // below it.
        if (flag ){
            flag = false;
            finishAffinity();
        }else {
            startActivity(new Intent(getApplicationContext(),MainActivity.class));
        }

    }

    public void rating(View view) {
        Method_Ratinh();
    }
    public void ads(View view) {
        // Passes false, as the ad button in myViewPager does.
        show_RewardedAD(this,false);

    }

    @Override
    public void  liner_AppFaemous(View view){
        Method_AppFaemous();

    }
    @Override
    public void  liner_AppGreaters(View view) {
       Method_AppGreater();
    }
    public void linerr_AppStories(View view) {
        Method_AppStories();
    }
}
