/*
 * Checks the helpers the gallery builds on, each on its own: ImageUtils decoding, ImageLoader's
 * queue and cache, ImageLoadTarget's tag guard, Easing, MultiTouchDetector spans,
 * PhotoPagerAdapter's page tracking and ImageViewTouch's deferred zoom. Loading tests poll the
 * main looper because delivery comes from another thread.
 */
package com.mivorio.dev532368.app497523;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the jobs rest on: decoding, loading, delivery, easing, pinch spans, pager pages. */
@RunWith(RobolectricTestRunner.class)
public class ImageRulesTest {
    /**
     * Shared by the loader and target tests; the target test compares it against the view's tag.
     */
    private static final String RED = "Gallery66487/gallery_497523_532368_66487/red.png";

    private static Bitmap decode(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so a blank bitmap's width and height survive the round trip exactly.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return ImageUtils.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray()));
    }

    @Test
    public void decodeHalvesUntilBothSidesFit1024() {
        // 2100 by 600: halving once gives 1050, still over 1024, so it halves again to 525 by 150.
        Bitmap large = decode(2100, 600);
        assertEquals(525, large.getWidth());
        assertEquals(150, large.getHeight());
        // 1000 by 1024 already fits, so 1024 itself counts as fitting and the image is not
        // sampled.
        assertEquals(1000, decode(1000, 1024).getWidth());
    }

    @Test
    public void loaderQueuesTheFirstLoadAndAnswersACacheHitAtOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageLoader loader = ImageLoader.create(activity);
        List<BitmapDrawable> delivered = new ArrayList<>();
        // A miss returns null and delivers later through the callback; the loop gives it about two
        // seconds.
        assertNull(loader.load(RED, delivered::add));
        for (int i = 0; i < 200 && delivered.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(96, delivered.get(0).getBitmap().getWidth());
        // The second load is a cache hit, returned at once as the same bitmap.
        BitmapDrawable cached = loader.load(RED, delivered::add);
        assertSame(delivered.get(0).getBitmap(), cached.getBitmap());
    }

    @Test
    public void targetDropsALateImageForARecycledView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        BitmapDrawable image = new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // A view tagged for another file must ignore the late image; once the tag matches, the
        // image is set and the tag cleared.
        view.setTag("other.png");
        new ImageLoadTarget(view, RED).onBitmapLoaded(image);
        assertNull(view.getDrawable());
        view.setTag(RED);
        new ImageLoadTarget(view, RED).onBitmapLoaded(image);
        assertSame(image, view.getDrawable());
        assertNull(view.getTag());
    }

    @Test
    public void easeOutStartsAtZeroAndEndsAtTheChange() {
        assertEquals(0F, Easing.easeOut(0F, 300F, 500F), 0.001F);
        // Halfway through, 262.5 of 300 is done, so the curve front-loads the motion.
        assertEquals(262.5F, Easing.easeOut(250F, 300F, 500F), 0.001F);
        assertEquals(300F, Easing.easeOut(500F, 300F, 500F), 0.001F);
    }

    @Test
    public void pinchSpanFocusAndAnUnhandledStepCarriedIntoTheNext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiTouchDetector detector = new MultiTouchDetector(activity, new MultiTouchListener() {
            @Override
            public boolean onScale(MultiTouchDetector d) {
                return false;
            }
        });
        // Pointers at 100 and 200 on one row start a pinch with span 100; moving them to 50 and
        // 250 makes it 200, with the focus at 150.
        detector.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN, 100, 200));
        detector.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 50, 250));
        assertEquals(200F, detector.getCurrentSpan(), 0.01F);
        assertEquals(100F, detector.getPreviousSpan(), 0.01F);
        assertEquals(150F, detector.focusX, 0.01F);
        // onScale returned false, so the previous span stays 100, and the move to 0 and 300
        // reports 300 / 100 = 3.
        detector.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 0, 300));
        assertEquals(3F, detector.getScaleFactor(), 0.01F);
        detector.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_UP, 0, 300));
        assertEquals(false, detector.isInProgress());
    }

    private static MotionEvent pinch(int action, float x1, float x2) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Both properties default to id 0, so the second needs id 1 to count as a separate finger;
        // y stays 0, so each span is just the x gap.
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x1;
        coords[1].x = x2;
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1F, 1F, 0, 0, 0, 0);
    }

    @Test
    public void pagerForgetsADestroyedPage() {
        Gallery66487_Content content = Robolectric.buildActivity(Gallery66487_Content.class).setup().get();
        ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
        PhotoPagerAdapter adapter = (PhotoPagerAdapter) pager.getAdapter();
        assertNotNull(adapter.getFragmentAt(0));
        // ViewPager keeps one page on each side by default, so landing on page 2 destroys page 0.
        pager.setCurrentItem(2, false);
        assertNull(adapter.getFragmentAt(0));
        assertNotNull(adapter.getFragmentAt(2));
    }

    @Test
    public void zoomAskedBeforeLayoutWaitsForTheViewsSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageViewTouch photo = new ImageViewTouch(activity, null);
        photo.setImageBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        // With no size yet, the zoom waits and the scale stays 1; layout at 100 by 100 fits the 40
        // by 20 image at 2.5, making it 100 wide, and the pending zoom doubles that to 200.
        photo.zoomTo(2F, 50F, 50F);
        assertEquals(1F, photo.getScale(), 0.001F);
        photo.layout(0, 0, 100, 100);
        assertEquals(2F, photo.getScale(), 0.001F);
        assertEquals(200F, photo.getBitmapRect().width(), 0.01F);
    }
}
