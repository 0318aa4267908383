package com.elvato.Islamic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (see README): launches Seplash_Screen as the phone would, lets its 3 s pass,
 * follows into the screen it opened, prints which one shows and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Phone.startProviders();
        Activity splash = Robolectric.setupActivity(Seplash_Screen.class);
        System.out.println("Showing: " + splash.getLocalClassName());
        Phone.idleUntil(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Phone.open(next);
        Phone.idleUntil(() -> false);
        System.out.println("Showing: " + screen.getLocalClassName());
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
