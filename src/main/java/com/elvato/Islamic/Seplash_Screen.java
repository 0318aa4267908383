/*
 * Splash screen that fades in its root layout, waits three seconds on a background thread, then
 * opens MainActivity and finishes itself.
 */
package com.elvato.Islamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Seplash_Screen extends AppCompatActivity {

    Animation animliner,animimage,animtext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seplash__screen);

        LinearLayout screenLayout = findViewById(R.id.linerScreen);

        animliner = AnimationUtils.loadAnimation(this,R.anim.fid_in);
        animtext = AnimationUtils.loadAnimation(this, R.anim.anm);
        animimage = AnimationUtils.loadAnimation(this,R.anim.fid_in);
        screenLayout.setAnimation(animliner);



        // The delay runs on its own thread, so the fade-in keeps playing on the UI thread
        // meanwhile.
        new Thread(){
            public void run(){
                try {
                    sleep(3000);
                    // A splash left with back before then opens nothing.
                    if (isFinishing()) return;
                    Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash, so back from MainActivity does not return to
                    // it.
                    finish();

                }     catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


}
