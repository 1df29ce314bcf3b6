/*
 * Checks the practice category list: the question banks with done/total progress from the stub
 * backend, that tapping a row opens the practice screen for that bank, and that an expired login
 * finishes the list and starts the login screen.
 */
package com.pellador.training.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.PracticeActivity;
import com.pellador.training.mvp.view.activity.PracticeListActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Practice categories: the question banks with the user's progress; a tap opens the practice.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeListActivityTest {

    @Test
    public void listsTheBanksWithProgressAndOpensTheTappedOne() {
        AppTests.signIn("13909000001");
        PracticeListActivity activity = Robolectric.buildActivity(PracticeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_practice_list);
        // Waits for both banks, which arrive after the list request returns.
        AppTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        List<View> rows = AppTests.rows(list);
        assertEquals("养老护理题库", AppTests.text(rows.get(0), R.id.practice_list_title));
        // Progress is done/total; a new user has done none, and bank 1's total of 8 matches the
        // practice screen's count.
        assertEquals("0/8", AppTests.text(rows.get(0), R.id.progress));
        assertEquals("0/6", AppTests.text(rows.get(1), R.id.progress));

        // The second row opens the practice screen with bank id "2" as a string extra.
        rows.get(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("exam_category_id"));
    }

    @Test
    public void anExpiredLoginAsksToLogInAgain() {
        AppTests.server();
        // No sign-in: the backend rejects this token, so the list request fails.
        PelladorApplication.getInstance().setToken("expired");
        PracticeListActivity activity = Robolectric.buildActivity(PracticeListActivity.class).setup().get();
        AppTests.waitFor(activity::isFinishing);

        assertEquals(activity.getString(R.string.re_login), AppTests.latestToast());
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
