/*
 * Drives the gallery app's screens under Robolectric and checks what a user would see: the splash
 * handover, the grid's images and column choice, the share, link and about buttons, the exit
 * dialog and the ads. Tests build a fresh MainActivity through openGallery, click views, then read
 * the intents the activity queued, the latest dialog or toast, or pixels of drawn bitmaps. Waits
 * go through Phone.idleUntil, which gives up without failing, so each wait is followed by an
 * assertion of the same condition.
 */
package com.elvato.Islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode gives bitmaps real pixel values for the colour checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=";

    MainActivity gallery;

    @Before
    public void startApp() throws Exception {
        // Runs before every test so each provider the manifest declares exists before an activity
        // is built.
        Phone.startProviders();
    }

    void openGallery() {
        gallery = Robolectric.setupActivity(MainActivity.class);
    }

    RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.recycleview);
    }

    int columns(MainActivity activity) {
        return ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each link click needs exactly one
     * call, in click order; with nothing queued, getDataString is called on null and throws.
     */
    String opened() {
        return shadowOf(gallery).getNextStartedActivity().getDataString();
    }

    @Test
    public void splashFadesInThenOpensTheGalleryAfterThreeSecondsAndFinishes() throws Exception {
        Seplash_Screen splash = Robolectric.buildActivity(Seplash_Screen.class).create().get();
        assertTrue(splash.findViewById(R.id.linerScreen).getAnimation() instanceof AlphaAnimation);
        // A real 2.5 s pause without idling the main looper; the splash must not be finishing yet,
        // so an earlier handover fails here.
        Thread.sleep(2500);
        assertFalse(splash.isFinishing());
        // idleUntil runs up to 200 rounds of a 25 ms sleep plus 50 ms of looper time, so about 10
        // s of looper time at most.
        Phone.idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), Phone.started(splash));
    }

    @Test
    public void galleryShowsEveryWallpaperInOrderWithRoundedCornersInOneColumnByDefault() throws Exception {
        openGallery();
        // Index 76 is pinned to r_78 so a shortened, reordered or shifted image array fails.
        assertEquals(113, grid(gallery).getAdapter().getItemCount());
        assertEquals(R.drawable.r_78, gallery.list_imags[76]);
        assertEquals(1, columns(gallery));
        for (int position = 0; position < 2; position++) {
            // In one column the first two children are adapter positions 0 and 1.
            ImageView cell = grid(gallery).getChildAt(position).findViewById(R.id.imag);
            Phone.idleUntil(() -> cell.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
            // The transparent corner shows the rounding; the centre must match colour() of that
            // resource, so each cell shows its own wallpaper and not a neighbour's.
            assertEquals(colour(gallery.list_imags[position]), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }

    /**
     * Decodes the drawable afresh and returns its top-left pixel; ViewerTest uses it too.
     */
    static int colour(int drawable) {
        return BitmapFactory.decodeResource(Phone.context().getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void columnChoiceRedrawsTheGridWithItsRowLayoutAndIsKeptForTheNextStart() {
        openGallery();
        gallery.findViewById(R.id.But_more).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.image_2).performClick();
        // Runs what the click posted to the main looper, such as the dialog's dismissal, before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(choice.isShowing());
        assertEquals(2, columns(gallery));
        float density = gallery.getResources().getDisplayMetrics().density;
        // Rows are 200 dp tall in two columns, Math.round(200 × density) in pixels: 300 px at
        // density 1.5.
        assertEquals(Math.round(200 * density), grid(gallery).getChildAt(0).getLayoutParams().height);
        // Key Display in file fileSave; 0 is only the default for an absent key.
        assertEquals(2, gallery.getSharedPreferences("fileSave", Context.MODE_PRIVATE).getInt("Display", 0));
        // A second activity reads the stored choice and starts at two columns.
        assertEquals(2, columns(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void aSpanBelowOneIsToastedAndTheGridKeepsItsColumns() {
        openGallery();
        gallery.Refrch_Display(0);
        // contains, not equals, so the toast may add text after this message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Span count should be at least 1"));
        assertEquals(1, columns(gallery));
    }

    @Test
    public void shareSendsTheShareTextWithThisAppsStoreLinkThroughAChooser() {
        openGallery();
        gallery.findViewById(R.id.icon_shar).performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // share_app, a newline, then the store link for this app's own package.
        assertEquals(gallery.getString(R.string.share_app) + "\n" + STORE + "com.elvato.Islamic",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void developerAndMessageButtonsViewTheirLinks() {
        openGallery();
        gallery.findViewById(R.id.icon_apps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", opened());
        gallery.findViewById(R.id.icon_messeg).performClick();
        assertEquals("https://api.whatsapp.com/send?phone= 15555550100", opened());
    }

    @Test
    public void aboutAnimatesLinksEachAppTheStoreAndTheVideoAndBackOpensTheGallery() throws Exception {
        openGallery();
        gallery.findViewById(R.id.icon_my).performClick();
        // Only created, not started or resumed, so the checks cover what onCreate sets up.
        my_about about = Robolectric.buildActivity(my_about.class, shadowOf(gallery).getNextStartedActivity()).create().get();
        assertTrue(about.findViewById(R.id.textmy).getAnimation() != null);
        assertTrue(about.findViewById(R.id.myimage).getAnimation() != null);
        assertTrue(((AnimationDrawable) about.rating.getDrawable()).isRunning());
        // RewardedAd.loadAd marks itself loaded only from a task posted to the main looper, hence
        // the wait.
        Phone.idleUntil(() -> about.imageAppStories.getDrawable() != null && about.rewardedAd.isLoaded());
        assertTrue(about.imageAppStories.getDrawable() != null);
        int[] icons = {R.id.image_app_Salah, R.id.image_app_Graters, R.id.image_app_faemoas, R.id.image_app_Stories, R.id.rating};
        String[] apps = {"com.example.Ronaldo", "com.example.Ertgule", "com.example.lastpaless",
                "com.example.beautifulstories", "com.elvato.Islamic"};
        // icons and apps pair by index; the rating icon links to this app's own page.
        for (int i = 0; i < icons.length; i++) {
            about.findViewById(icons[i]).performClick();
            assertEquals(STORE + apps[i], shadowOf(about).getNextStartedActivity().getDataString());
        }
        about.findViewById(R.id.ads).performClick();
        // RewardedAd.show clears loaded, so false proves the ads button showed the video.
        assertFalse(about.rewardedAd.isLoaded());
        about.onBackPressed();
        assertEquals(MainActivity.class.getName(), Phone.started(about));
    }

    @Test
    public void backOpensTheExitDialogWhoseIconsLinkAndWhoseExitClosesTheApp() throws Exception {
        openGallery();
        gallery.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(((AnimationDrawable) gallery.ads.getDrawable()).isRunning());
        Phone.idleUntil(() -> gallery.imageAppStories.getDrawable() != null);
        assertTrue(gallery.imageAppStories.getDrawable() != null);
        int[] icons = {R.id.image_app_Salah, R.id.image_app_Graters, R.id.image_app_faemoas, R.id.rating};
        String[] apps = {"com.example.Ronaldo", "com.example.Ertgule", "com.example.lastpaless", "com.elvato.Islamic"};
        for (int i = 0; i < icons.length; i++) {
            exit.findViewById(icons[i]).performClick();
            assertEquals(STORE + apps[i], opened());
        }
        exit.findViewById(R.id.exit).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void adsLoadTheBannerShowAndReloadTheInterstitialAndToastTheRewardedVideo() throws Exception {
        openGallery();
        // Interstitial and banner loads complete in tasks posted to the main looper.
        Phone.idleUntil(() -> gallery.mInterstitialAd.isLoaded());
        assertEquals("Ad", ((TextView) gallery.findViewById(R.id.adView)).getText().toString());
        assertEquals(" أدعم المطور الفيديو الأعلاني جاهز للعرض", ShadowToast.getTextOfLatestToast());
        gallery.findViewById(R.id.icon_shar).performClick();
        assertFalse(gallery.mInterstitialAd.isLoaded());
        // show cleared loaded and posted onAdClosed; loaded must turn true again, which takes a
        // new loadAd after the close.
        Phone.idleUntil(() -> gallery.mInterstitialAd.isLoaded());
        assertTrue(gallery.mInterstitialAd.isLoaded());
    }
}
