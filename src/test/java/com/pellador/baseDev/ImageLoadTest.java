/*
 * Before each test, setUp configures a placeholder, an error image, no cross-fade and no circle
 * crop, then calls apply. It also writes a 40x40 solid red PNG to the cache directory as the
 * source file. Each test loads into a 40x40 laid-out ImageView through ImageLoader and polls with
 * TestSupport.await until the drawable changes. Native graphics mode makes pixel colour and alpha
 * real. tearDown calls Glide.tearDown, so each test starts with a fresh Glide instance.
 */
package com.pellador.baseDev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pellador.baseDev.image.support.GlideHelper;
import com.pellador.baseDev.image.support.GlideRequests;
import com.pellador.baseDev.image.support.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 4: images load into an ImageView through ImageLoader and GlideManager, with the configured
 * placeholder and error image, and cropped to a circle or rounded by ImageOptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadTest {
    private Application app;
    private File image;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ImageLoader.init(app);
        ImageLoader.getImageConfig()
                .setPlaceholder(android.R.drawable.ic_menu_camera)
                .setErrorImage(android.R.drawable.ic_delete)
                .setCrossFade(false)
                .setCircleCrop(false);
        ImageLoader.apply();
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        image = new File(app.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private ImageView view() {
        ImageView view = new ImageView(app);
        // Gives the view a size, since Glide waits for a sized target before loading.
        view.layout(0, 0, 40, 40);
        return view;
    }

    private static Bitmap loadedBitmap(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Test
    public void placeholderThenErrorImageForAMissingFile() throws Exception {
        final ImageView view = view();
        ImageLoader.getInstance().loadFile(new File(app.getCacheDir(), "missing.png"), view);
        // The placeholder is already set when loadFile returns, before the asynchronous load
        // finishes.
        assertEquals(android.R.drawable.ic_menu_camera, shadowOf(view.getDrawable()).getCreatedFromResId());
        // The error image replaces it once the missing file fails to load.
        TestSupport.await(() -> shadowOf(view.getDrawable()).getCreatedFromResId() == android.R.drawable.ic_delete);
    }

    @Test
    public void imageLoadsInto() throws Exception {
        final ImageView view = view();
        ImageLoader.getLoader().loadFile(image, view);
        // Waits until the placeholder is gone, then reads the top-left pixel of the decoded
        // bitmap.
        TestSupport.await(() -> shadowOf(view.getDrawable()).getCreatedFromResId() != android.R.drawable.ic_menu_camera);
        assertEquals(Color.RED, loadedBitmap(view).getPixel(0, 0));
        // Glide starts through GlideConfigModule and builds its request managers as GlideRequests.
        assertTrue(GlideHelper.with(view) instanceof GlideRequests);
    }

    @Test
    public void circleAndRoundedOptionsClearTheCorners() throws Exception {
        final ImageView circle = view();
        final ImageView rounded = view();
        ImageLoader.getInstance().loadFile(image, circle, new ImageOptions().setCircle(true));
        // Same source with two option sets: a circle crop and a corner radius of 10.
        ImageLoader.getInstance().loadFile(image, rounded, new ImageOptions().setCornerRadius(10));
        TestSupport.await(() -> loadedBitmap(circle) != null && loadedBitmap(rounded) != null);

        Bitmap c = loadedBitmap(circle);
        // Pixel (0,0) lies outside the circle, so it is fully transparent, while the centre stays
        // red.
        assertEquals(0, Color.alpha(c.getPixel(0, 0)));
        assertEquals(Color.RED, c.getPixel(c.getWidth() / 2, c.getHeight() / 2));
        Bitmap r = loadedBitmap(rounded);
        assertEquals(0, Color.alpha(r.getPixel(0, 0)));
        // On the 40-pixel-wide image, x = 20 on the top edge lies between the rounded corners at
        // 0-10 and 30-40, so it stays red.
        assertEquals(Color.RED, r.getPixel(r.getWidth() / 2, 0));
        assertTrue(Color.alpha(r.getPixel(r.getWidth() / 2, r.getHeight() / 2)) == 255);
    }
}
