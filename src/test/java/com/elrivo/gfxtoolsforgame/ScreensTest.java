/*
 * Robolectric tests that drive the screens by the clicks a user makes. click finds a view by its
 * text, clicks it and takes the intent it started, and open checks that the intent names the
 * expected screen before building that screen from it, so each test walks a chain of screens. The
 * AdManager on the classpath calls its callback at once, so a click's intent is ready right after
 * the click. Tests share ImageData's static fields and the main looper, which they idle by hand;
 * Glide is torn down after each one.
 */
package com.elrivo.gfxtoolsforgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import gallery.data.ImageData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each job run as a user would, from the screen that leads to it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void tearDown() {
        // Clears Glide's singleton so requests and caches from one test don't reach into the next.
        Glide.tearDown();
    }

    static ArrayList<View> find(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Finds every view whose text contains the given string, ignoring case, so a short label
        // can match more than one view.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /** Clicks the view showing this text and returns the intent that the click started. */
    static Intent click(Activity activity, String text) {
        // Takes the first match; a text that no view shows fails here with an index error.
        find(activity, text).get(0).performClick();
        // Gives null when the click started nothing, and each call takes the next recorded intent
        // off the list.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails if the click led to another screen; a null intent fails here too.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitForPictures(ImageView... views) throws InterruptedException {
        for (ImageView view : views) {
            // Up to 250 rounds of 20 ms, about 5 seconds per view, idling the main looper each
            // time so Glide's posted result can reach the view.
            for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(view.getDrawable());
        }
    }

    static String promotedApp(String name, String packageName) {
        // One promoted-app entry in the JSON form the skip screen reads; the logo is left empty.
        return "{\"app_id\":\"1\",\"app_name\":\"" + name + "\",\"app_packageName\":\"" + packageName
                + "\",\"app_logo\":\"\",\"app_status\":\"1\"}";
    }

    static GF_SkipActivity skipScreen(String moreApps) {
        if (moreApps != null) {
            // Written with commit, which stores it before returning, so the skip screen sees it in
            // onCreate; with null the stored value is left as it is.
            RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", 0).edit()
                    .putString("MORE_APP_SPLASH", moreApps).commit();
        }
        return Robolectric.setupActivity(GF_SkipActivity.class);
    }

    static GF_MainActivity mainScreen() {
        // Home is reached the way a user reaches it, through the start screen's Start button.
        return open(GF_MainActivity.class, click(Robolectric.setupActivity(GF_StartActivity.class), "Start"));
    }

    @Test
    public void skipScreenListsPromotedAppsAndSkipsToStart() {
        GF_SkipActivity skip = skipScreen("[" + promotedApp("Alpha", "com.a") + "," + promotedApp("Beta", "com.b") + "]");
        // Runs the work posted to the main looper, so the rows are laid out before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((GridLayoutManager) skip.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, skip.recyclerView.getChildCount());
        assertEquals(1, find(skip, "Alpha").size());
        assertEquals(1, find(skip, "Beta").size());

        skip.recyclerView.getChildAt(1).performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The entry holds only the package com.b; the store link is built from it.
        assertEquals("https://play.google.com/store/apps/details?id=com.b", store.getDataString());

        skip.findViewById(R.id.skip).performClick();
        open(GF_StartActivity.class, shadowOf(skip).getNextStartedActivity());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void skipScreenKeepsOnlyTheWholeEntriesBeforeABrokenOne() {
        // Nothing stored gives an empty list, not a failure.
        assertEquals(0, skipScreen(null).moreApps.size());

        // Renaming app_status to status makes this entry unreadable; Gamma after it is dropped
        // too, and only Alpha, before it, is kept.
        String broken = promotedApp("Beta", "com.b").replace("\"app_status\":\"1\"", "\"status\":\"1\"");
        GF_SkipActivity skip = skipScreen("[" + promotedApp("Alpha", "com.a") + "," + broken + "," + promotedApp("Gamma", "com.c") + "]");
        assertEquals(1, skip.moreApps.size());
        assertEquals("Alpha", skip.moreApps.get(0).name);
    }

    @Test
    public void mainShowsThumbnailsAndOpensEveryScreenWithItsText() throws Exception {
        GF_MainActivity main = mainScreen();

        // The home screen fills the shared name list with exactly the files listed under
        // assets/image, in that order.
        assertEquals(Arrays.asList(main.getAssets().list("image")), ImageData.imageNames);
        waitForPictures(main.testImage, main.testImage1, main.testImage2, main.testImage3, main.testImage4);

        assertEquals(1, find(open(GF_GFXActivity.class, click(main, "GFX Tool")), "GFX Tool").size());
        open(GF_GalleryActivity.class, click(main, "Wallpapers"));
        open(GF_DeviceInfo.class, click(main, "Headshot Sensitivity"));
        assertEquals(1, find(open(GF_HowToActivity.class, click(main, "How to use")), "set it as the home screen").size());
        // Back from home goes to the start screen.
        main.onBackPressed();
        open(GF_StartActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void galleryShowsEveryPictureAndOpensTheTappedOne() throws Exception {
        GF_GalleryActivity gallery = open(GF_GalleryActivity.class, click(mainScreen(), "Wallpapers"));
        LinearLayout pictures = gallery.findViewById(R.id.gallery);
        assertEquals(ImageData.imageNames.size(), pictures.getChildCount());
        // Waits on the sixth picture, so the assets need at least six images.
        waitForPictures((ImageView) pictures.getChildAt(5));

        pictures.getChildAt(2).performClick();
        // Clicking the third picture stores index 2 before the viewer opens.
        assertEquals(2, ImageData.selectedPosition);
        open(GF_ImageViewActivity.class, shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void viewerSetsTheHomeAndLockScreenWallpapers() throws Exception {
        GF_GalleryActivity gallery = open(GF_GalleryActivity.class, click(mainScreen(), "Wallpapers"));
        ((LinearLayout) gallery.findViewById(R.id.gallery)).getChildAt(1).performClick();
        GF_ImageViewActivity viewer = open(GF_ImageViewActivity.class, shadowOf(gallery).getNextStartedActivity());
        waitForPictures(viewer.imageView);

        WallpaperManager wallpapers = WallpaperManager.getInstance(viewer);
        // The lock screen button sets only the lock wallpaper; the home one stays null until its
        // own button is clicked.
        click(viewer, "Lock Screen");
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("lock Screen Background changed", ShadowToast.getTextOfLatestToast());

        click(viewer, "Home Screen");
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("home screen Background changed", ShadowToast.getTextOfLatestToast());

        viewer.onBackPressed();
        open(GF_GalleryActivity.class, shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void deviceInfoShowsTheDeviceAndOpensSensitivity() {
        GF_DeviceInfo info = open(GF_DeviceInfo.class, click(mainScreen(), "Headshot Sensitivity"));
        String text = ((TextView) info.findViewById(R.id.device_info)).getText().toString();
        // Under Robolectric the Build fields hold Robolectric's values, and the text must contain
        // all three.
        assertTrue(text.contains(Build.MANUFACTURER) && text.contains(Build.MODEL) && text.contains(Build.VERSION.RELEASE));

        open(GF_SensitivityActivity.class, click(info, "Next"));
    }

    @Test
    public void sensitivityUnlocksAfterFiveSecondsAndRunsItsButtons() {
        GF_DeviceInfo info = open(GF_DeviceInfo.class, click(mainScreen(), "Headshot Sensitivity"));
        GF_SensitivityActivity sensitivity = open(GF_SensitivityActivity.class, click(info, "Next"));

        assertEquals(View.VISIBLE, sensitivity.loadingView.getVisibility());
        assertFalse(sensitivity.startButton.isClickable());
        // At 4.9 s the button is still locked; the next 100 ms reach 5 s and unlock it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(sensitivity.startButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, sensitivity.loadingView.getVisibility());
        assertEquals("Start Game(AD)", sensitivity.startButton.getText().toString());
        assertTrue(sensitivity.startButton.isClickable());

        sensitivity.seekBar3.setProgress(42);
        assertEquals("42", sensitivity.valueText3.getText().toString());

        Intent share = click(sensitivity, "Share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        Intent game = click(sensitivity, "Start Game(AD)");
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pubg.imobile", game.getDataString());

        // Both key down and key up are sent, since back is handled on the key up.
        sensitivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sensitivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        open(GF_DeviceInfo.class, shadowOf(sensitivity).getNextStartedActivity());
        open(GF_DeviceInfo.class, click(sensitivity, "Back"));
        open(GF_HowToActivity.class, click(sensitivity, "How to use"));
    }
}
