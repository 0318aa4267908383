/*
 * Checks the image viewer and what it leads to: opening from a grid tap, swiping, setting a
 * wallpaper, saving after a rewarded video and a storage permission, the video button alone, and
 * the slideshow. Each test opens myViewPager through Phone.open, either from a grid tap or through
 * viewAndSwipe, clicks its buttons and confirms dialogs, then reads Robolectric's wallpaper,
 * content resolver, permission and toast records. answerPermission completes a pending permission
 * request, so a test must make the viewer ask before calling it.
 */
package com.elvato.Islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Native graphics mode keeps real pixels, which the saved-image check compares.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {

    @Before
    public void startApp() throws Exception {
        Phone.startProviders();
    }

    /** Opens the viewer at an image, as a grid tap does, and swipes to another. */
    myViewPager viewAndSwipe(int key, int to) throws Exception {
        // Phone.open fully sets up the activity from an intent carrying the start index under key;
        // idling afterwards runs the page change the swipe posted.
        myViewPager viewer = (myViewPager) Phone.open(new Intent(Phone.context(), myViewPager.class).putExtra("key", key));
        viewer.pager.setCurrentItem(to);
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    /** Answers the last permission request the way the phone's permission screen does. */
    void answerPermission(Activity activity, int result) {
        // Robolectric routes a permission request through an activity started for result, so this
        // delivers that result with the permission's name and the given grant code; with no
        // request pending it throws on null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void aGridTapOpensTheViewerAtThatImageWhichSwipesThroughAllAndBackOpensTheGallery() throws Exception {
        // Three saved columns before launch show that a tap maps to its adapter position whatever
        // the column count.
        Phone.context().getSharedPreferences("fileSave", Context.MODE_PRIVATE).edit().putInt("Display", 3).commit();
        MainActivity gallery = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.recycleview);
        // Position 4 must be laid out, or findViewHolderForAdapterPosition returns null.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        myViewPager viewer = (myViewPager) Phone.open(shadowOf(gallery).getNextStartedActivity());
        assertEquals(4, viewer.pager.getCurrentItem());
        assertEquals(113, viewer.pager.getAdapter().getCount());
        // Each of the 113 pages must hold the same image as the grid at the same index.
        for (int i = 0; i < 113; i++) {
            assertEquals(gallery.list_imags[i], viewer.arrayList.get(i).getImage());
        }
        viewer.onBackPressed();
        Intent back = shadowOf(viewer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Masking checks that CLEAR_TOP is set whatever other flags the intent has.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void setAsWallpaperSetsTheImageOnScreenAfterASwipeBackToTheFirst() throws Exception {
        myViewPager viewer = viewAndSwipe(0, 1);
        // Swiping away and back checks that the button acts on the page now shown rather than one
        // seen earlier.
        viewer.pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) viewer.findViewById(R.id.but_save).getParent()).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Reads Robolectric's private static homeScreenResId by reflection; page 0 must have set
        // r_1.
        assertEquals(R.drawable.r_1, (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));
        assertEquals("تــم بــنــجــاح ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveShowsTheVideoThenAsksThePermissionOnceAndSavesTheLastImageOnScreenWhenGranted() throws Exception {
        // Swipes from index 111 to the last, 112, of 113 images.
        myViewPager viewer = viewAndSwipe(111, 112);
        Phone.idleUntil(() -> viewer.rewardedAd.isLoaded());
        viewer.findViewById(R.id.but_save).performClick();
        Dialog video = ShadowDialog.getLatestDialog();
        video.findViewById(R.id.yes).performClick();
        // Confirming the dialog must show the video and then ask for the permission with request
        // code 100.
        assertEquals(100, shadowOf(viewer).getLastRequestedPermission().requestCode);
        answerPermission(viewer, PackageManager.PERMISSION_DENIED);
        // After a denial no new request is queued and nothing is inserted into MediaStore.
        assertNull(shadowOf(viewer).peekNextStartedActivityForResult());
        assertTrue(shadowOf(viewer.getContentResolver()).getInsertStatements().isEmpty());

        // check is called directly to ask again, and the grant is made at app level so the granted
        // answer holds.
        viewer.check();
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermission(viewer, PackageManager.PERMISSION_GRANTED);
        assertEquals("من تطبيق صور وخلفيات  محمد صلاح", shadowOf(viewer.getContentResolver()).getInsertStatements()
                .get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // The image on screen must read as r_115 at its top-left pixel.
        assertEquals(GalleryTest.colour(R.drawable.r_115),
                ((BitmapDrawable) viewer.imgToPager.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals("تـم حـفـظ الـصـورة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoButtonShowsTheVideoWithoutSavingOrToastsAndLoadsOneWhenNoneIsLoaded() throws Exception {
        myViewPager viewer = viewAndSwipe(0, 0);
        ImageView ads = viewer.findViewById(R.id.but_ads);
        assertTrue(((AnimationDrawable) ads.getDrawable()).isRunning());
        Phone.idleUntil(() -> viewer.rewardedAd.isLoaded());
        // Showing uses the loaded ad up, and no permission may be requested, unlike the save
        // button.
        ads.performClick();
        assertFalse(viewer.rewardedAd.isLoaded());
        assertNull(shadowOf(viewer).getLastRequestedPermission());

        RewardedAd usedUp = viewer.rewardedAd;
        // A second click with no loaded ad must toast and replace rewardedAd with a new object
        // that then loads.
        ads.performClick();
        assertEquals("جاري تحميل الفيديو ...\nأنتظر قليلآ", ShadowToast.getTextOfLatestToast());
        assertNotSame(usedUp, viewer.rewardedAd);
        Phone.idleUntil(() -> viewer.rewardedAd.isLoaded());
        assertTrue(viewer.rewardedAd.isLoaded());
    }

    @Test
    public void slideshowPlaysTheWallpapersPausesAndResumesOnTapsAndBackOpensTheViewer() throws Exception {
        myViewPager viewer = viewAndSwipe(0, 0);
        viewer.findViewById(R.id.but_slides).performClick();
        Slides slides = (Slides) Phone.open(shadowOf(viewer).getNextStartedActivity());
        ImageView show = slides.findViewById(R.id.img_slides);
        View paused = slides.findViewById(R.id.but_mod);
        AnimationDrawable frames = (AnimationDrawable) show.getBackground();
        // One frame per wallpaper, 113, and the slideshow plays at once.
        assertEquals(113, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());
        assertEquals(View.INVISIBLE, paused.getVisibility());
        // Each tap toggles playback, and but_mod is visible only while paused.
        show.performClick();
        assertFalse(frames.isRunning());
        assertEquals(View.VISIBLE, paused.getVisibility());
        show.performClick();
        assertTrue(frames.isRunning());
        assertEquals(View.INVISIBLE, paused.getVisibility());
        slides.onBackPressed();
        // Back must queue the start of myViewPager.
        assertEquals(myViewPager.class.getName(), Phone.started(slides));
    }
}
