/*
 * Drives the photo screen, Gallery66487_Content, under Robolectric by sending hand-built
 * MotionEvents straight to the pager or the current photo view and then pumping the main looper.
 * Each test gets a fresh activity opened at the second photo. It reads pages through the
 * PhotoPagerAdapter and checks the activity's shared overlayVisible and wallpaperPending fields.
 * Gesture timing comes only from SystemClock.sleep and looper idling between touches.
 */
package com.mivorio.dev532368.app497523;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browsing, the overlay, zoom and pan, and the wallpaper from the photo screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreenTest {
    private Gallery66487_Content content;
    private ViewPager pager;

    @Before
    public void openAtSecondPhoto() {
        // Position 1 makes both page 0 and page 2 neighbours of the opening page.
        Intent intent = new Intent().putExtra("index_position", 1);
        content = Robolectric.buildActivity(Gallery66487_Content.class, intent).setup().get();
        pager = (ViewPager) content.findViewById(R.id.pager);
    }

    /**
     * Looks a page up by adapter position, not by what is on screen, so neighbouring pages can be
     * inspected too.
     */
    private View page(int position) {
        return ((PhotoPagerAdapter) pager.getAdapter()).getFragmentAt(position).getView();
    }

    private ImageViewTouch photo() throws InterruptedException {
        ImageViewTouch photo = (ImageViewTouch) page(pager.getCurrentItem()).findViewById(R.id.photo);
        GalleryTest.awaitImage(photo);
        return photo;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * xy holds flat x,y pairs, one per pointer, with ids from 0; 100, 200, 200, 200 gives pointers
     * at (100,200) and (200,200), and the division drops an odd trailing value.
     */
    static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1F;
            coords[i].size = 1F;
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1F, 1F, 0, 0, 0, 0));
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void doubleTap(View view) {
        tap(view, 100, 100);
        // 100 ms keeps the second tap inside Android's 300 ms double-tap window.
        SystemClock.sleep(100);
        tap(view, 100, 100);
        settle();
    }

    /** Lets gesture timeouts and zoom or scroll animations run their course. */
    private static void settle() {
        // 80 rounds of 20 ms advance the clock 1.6 s in all, running each task as it comes due.
        for (int i = 0; i < 80; i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
    }

    @Test
    public void opensAtThePositionAndSwipesToTheNextPhoto() {
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Green", text(page(1), R.id.title));
        assertEquals("A green placeholder photo", text(page(1), R.id.caption));
        // Moves land at 250, 220 and so on down to 40, eight in all, 5 ms apart, so the 240 px
        // leftward travel is quick enough to turn the page.
        touch(pager, MotionEvent.ACTION_DOWN, 280, 200);
        for (int x = 250; x >= 40; x -= 30) {
            SystemClock.sleep(5);
            touch(pager, MotionEvent.ACTION_MOVE, x, 200);
        }
        touch(pager, MotionEvent.ACTION_UP, 40, 200);
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Blue", text(page(2), R.id.title));
    }

    @Test
    public void tapTogglesTheOverlayAndLaterPagesMatch() throws Exception {
        ImageViewTouch photo = photo();
        tap(photo, 100, 100);
        settle();
        // One tap hides the overlay on page 0 as well; every page is expected to follow
        // content.overlayVisible.
        assertFalse(content.overlayVisible);
        assertEquals(View.GONE, page(1).findViewById(R.id.overlay).getVisibility());
        assertEquals(View.GONE, page(0).findViewById(R.id.overlay).getVisibility());
        // Page 2 appears already hidden, and tapping page 1's photo view, still held in photo,
        // shows the overlay on page 2 again.
        pager.setCurrentItem(2);
        assertEquals(View.GONE, page(2).findViewById(R.id.overlay).getVisibility());
        tap(photo, 100, 100);
        settle();
        assertEquals(View.VISIBLE, page(2).findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void doubleTapZoomsInThenBack() throws Exception {
        ImageViewTouch photo = photo();
        doubleTap(photo);
        assertEquals(2F, photo.getScale(), 0.01F);
        doubleTap(photo);
        assertEquals(1F, photo.getScale(), 0.01F);
        assertTrue(content.overlayVisible);
    }

    @Test
    public void pinchZoomsWithinItsBounds() throws Exception {
        ImageViewTouch photo = photo();
        touch(photo, MotionEvent.ACTION_DOWN, 100, 200);
        touch(photo, MotionEvent.ACTION_POINTER_DOWN, 100, 200, 200, 200);
        touch(photo, MotionEvent.ACTION_MOVE, 75, 200, 225, 200);
        // Pointers start 100 px apart and spread to 150, so the scale follows the distance ratio
        // 150 / 100 = 1.5.
        assertEquals(1.5F, photo.getScale(), 0.01F);
        touch(photo, MotionEvent.ACTION_MOVE, 0, 200, 300, 200);
        // 300 px apart would ask for 3x, but the scale stops at getMaxZoom.
        assertEquals(photo.getMaxZoom(), photo.getScale(), 0.01F);
        touch(photo, MotionEvent.ACTION_MOVE, 140, 200, 160, 200);
        // 20 px apart would ask for 20 / 100 = 0.2, yet the scale is expected to stop at 0.9.
        assertEquals(0.9F, photo.getScale(), 0.01F);
        touch(photo, MotionEvent.ACTION_POINTER_UP, 140, 200, 160, 200);
        touch(photo, MotionEvent.ACTION_UP, 140, 200);
    }

    @Test
    public void dragPansOnlyAZoomedPhotoFlingGlidesAndThePagerTurnsAtItsEdge() throws Exception {
        ImageViewTouch photo = photo();
        RectF fitted = photo.getBitmapRect();
        drag(photo, -60, false);
        assertEquals(fitted, photo.getBitmapRect());
        assertFalse(photo.canScrollHorizontally(1));
        doubleTap(photo);
        assertTrue(photo.canScrollHorizontally(-1));
        // Zoomed to 2x, a 60 px left drag shifts the left edge by 60, within 1 px.
        RectF zoomed = photo.getBitmapRect();
        drag(photo, -60, false);
        assertEquals(zoomed.left - 60, photo.getBitmapRect().left, 1F);
        // A 1000 px right drag is clamped so the left edge stops at 0.
        drag(photo, 1000, false);
        assertEquals(0F, photo.getBitmapRect().left, 0.01F);
        assertFalse(photo.canScrollHorizontally(-1));
        assertTrue(photo.canScrollHorizontally(1));
        // After a fling the photo is expected to glide on until its right edge meets the view's
        // width.
        drag(photo, -100, true);
        settle();
        assertEquals(photo.getWidth(), photo.getBitmapRect().right, 0.01F);
    }

    /** A drag by dx; a fling lifts at once, a plain drag rests first so no speed is left. */
    private static void drag(View view, float dx, boolean fling) {
        // The moves reach half of dx and then all of it, 10 ms apart; dx -60 lands them at 170 and
        // 140.
        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        for (int i = 1; i <= 2; i++) {
            SystemClock.sleep(10);
            touch(view, MotionEvent.ACTION_MOVE, 200 + dx * i / 2, 200);
        }
        if (!fling) {
            SystemClock.sleep(300);
            touch(view, MotionEvent.ACTION_MOVE, 200 + dx, 200);
            SystemClock.sleep(20);
        }
        touch(view, MotionEvent.ACTION_UP, 200 + dx, 200);
    }

    @Test
    public void longPressSetsThePhotoAsWallpaperAndTheBroadcastConfirmsIt() throws Exception {
        ImageViewTouch photo = photo();
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        // Holding one second outlasts the long-press timeout, so the press fires before the lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(photo, MotionEvent.ACTION_UP, 100, 100);
        assertTrue(content.wallpaperPending);
        // The wallpaper is checked by its first pixel, and wallpaperPending stays set until the
        // broadcast arrives.
        assertEquals(Color.rgb(40, 160, 60), shadowOf(WallpaperManager.getInstance(content)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        content.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(content.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(content.wallpaperPending);
        content.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // A second broadcast with nothing pending adds no toast, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
