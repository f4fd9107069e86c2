/*
 * Starts the app the way a launcher does, from the manifest's launch intent, then drives the grid
 * with touch events from PhotoScreenTest. awaitImage bridges the loader's background thread and
 * the main looper by sleeping and idling in turns. The checks cover thumbnail count and size,
 * opening a photo at the tapped index, and the wallpaper path from long press through the
 * broadcast to the toast.
 */
package com.mivorio.dev532368.app497523;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start and grid, opening a photo, and the wallpaper from the grid. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /** Starts the manifest's MAIN/LAUNCHER activity, as a launcher would. */
    static Gallery66487 startLauncher() throws Exception {
        // Asking the package manager ties the test to whatever activity the manifest marks as
        // launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast fails the test if the manifest's launcher is another activity.
        return (Gallery66487) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Runs the main looper until the image loader's thread has delivered to the view. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // At most 200 rounds of 10 ms, about two seconds; on timeout it returns quietly and the
        // caller's assertions fail instead.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherShowsOneSquareThumbnailPerIndexFile() throws Exception {
        Gallery66487 gallery = startLauncher();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        assertEquals(gallery.getResources().getStringArray(R.array.Gallery66487_photo_index_files).length, grid.getAdapter().getCount());
        ImageView thumbnail = (ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail);
        // Both sides equal thumbnailSize, a third of the screen width, so the cells are square.
        assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().width);
        assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().height);
        awaitImage(thumbnail);
        // The first thumbnail's pixel must be the expected colour, showing that the decoded bitmap
        // reached the view.
        assertEquals(Color.rgb(200, 40, 40), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
        System.out.println("Started " + gallery.getClass().getName() + " showing " + grid.getChildCount() + " thumbnails");
    }

    @Test
    public void tapOnThumbnailOpensThatPhotoThroughTheInterstitial() throws Exception {
        Gallery66487 gallery = startLauncher();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        View thumbnail = grid.getChildAt(2);
        PhotoScreenTest.tap(grid, thumbnail.getLeft() + 10, thumbnail.getTop() + 10);
        // One second of looper time lets the click and the interstitial path run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery66487_Content.class.getName(), started.getComponent().getClassName());
        // The tapped cell was position 2, and that index rides along as index_position.
        assertEquals(2, started.getIntExtra("index_position", -1));
        Gallery66487_Content content = Robolectric.buildActivity(Gallery66487_Content.class, started).setup().get();
        assertEquals(2, ((ViewPager) content.findViewById(R.id.pager)).getCurrentItem());
        // No interstitial is left holding an activity after the screen change.
        assertNull(InterstitialHelperBase.activityContext);
    }

    @Test
    public void longPressOnThumbnailSetsItsPhotoAsWallpaper() throws Exception {
        Gallery66487 gallery = startLauncher();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        View thumbnail = grid.getChildAt(1);
        // A down, then a second of looper time past the long-press timeout, then an up, make a
        // long press rather than a tap.
        PhotoScreenTest.touch(grid, MotionEvent.ACTION_DOWN, thumbnail.getLeft() + 10, thumbnail.getTop() + 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhotoScreenTest.touch(grid, MotionEvent.ACTION_UP, thumbnail.getLeft() + 10, thumbnail.getTop() + 10);
        assertTrue(gallery.wallpaperPending);
        assertEquals(Color.rgb(40, 160, 60), shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        // This is the broadcast the system would send; the receiver must answer with the success
        // toast and clear the flag.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.wallpaperPending);
    }
}
