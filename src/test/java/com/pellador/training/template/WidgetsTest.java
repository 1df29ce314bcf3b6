/*
 * Checks the animated display widgets by setting values, advancing time with AppTests.advance, and
 * then reading the result. MagicProgressBar and AnimTextView are read through their getters. The
 * two score views are measured, laid out and drawn at 600 by 600 onto TextCanvas, which records
 * the drawn strings, and the test looks for the score among them.
 */
package com.pellador.training.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.pellador.training.AppTests;
import com.pellador.training.mvp.view.widget.AnimTextView;
import com.pellador.training.mvp.view.widget.DecimalPassScoreView;
import com.pellador.training.mvp.view.widget.MagicProgressBar;
import com.pellador.training.mvp.view.widget.PassScoreView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The display widgets show what their callers set: the smooth percent reaches its target, and the
 * score views draw the score once their count-up has run.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /** A canvas that keeps the texts drawn on it. */
    private static final class TextCanvas extends Canvas {
        /**
         * Filled in draw order; only the drawText(String, float, float, Paint) overload is
         * recorded, so text drawn through any other overload is missed.
         */
        final List<String> texts = new ArrayList<>();

        TextCanvas() {
            // The bitmap's size matches the 600 by 600 layout used in drawn.
            super(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // super is not called: nothing is painted, the text is only recorded.
            texts.add(text);
        }
    }

    private static List<String> drawn(View view) {
        // Measure and layout must come before draw; without them the view has zero size and may
        // draw nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        TextCanvas canvas = new TextCanvas();
        view.draw(canvas);
        return canvas.texts;
    }

    @Test
    public void widgetsReachWhatTheirCallersSet() {
        Application app = RuntimeEnvironment.getApplication();
        MagicProgressBar bar = new MagicProgressBar(app);
        bar.setSmoothPercent(0.6f);
        AppTests.advance(Duration.ofSeconds(1));
        assertEquals(0.6f, bar.getPercent(), 0.001f);
        // 1.5 is past the end, and the zero delta means the percent must settle at exactly 1.
        bar.setSmoothPercent(1.5f);
        AppTests.advance(Duration.ofSeconds(2));
        assertEquals(1f, bar.getPercent(), 0f);

        AnimTextView count = new AnimTextView(app);
        count.setMax(100);
        // 0.125 of a max of 100 is 12.5; the expected "13" means the half is rounded up, not
        // truncated to 12.
        count.setSmoothPercent(0.125f, 300);
        AppTests.advance(Duration.ofSeconds(1));
        assertEquals("13", count.getText().toString());

        PassScoreView pass = new PassScoreView(app);
        pass.setSesameValues(85, 100f);
        DecimalPassScoreView decimal = new DecimalPassScoreView(app);
        decimal.setSesameValues(72.5f, 100f);
        // One advance covers both count-ups, since both started before it.
        AppTests.advance(Duration.ofSeconds(2));
        assertTrue(drawn(pass).contains("85"));
        // The decimal view keeps the fraction: 72.5 is drawn as "72.5", not "72" or "73".
        assertTrue(drawn(decimal).contains("72.5"));
    }
}
