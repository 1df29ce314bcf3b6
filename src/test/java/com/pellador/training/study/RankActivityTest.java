/*
 * Enrols a user in lesson 1's class and posts a note under that enrolment, then opens the ranking
 * screen for lesson 1 and checks the user's own place, name and phone. It then opens the
 * points-rules dialog and compares its first rule with the first entry that api/points/ruleList
 * returns for the same signed-in user, fetched through Study.get. Finally the know button must
 * close the dialog.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.RankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A lesson's ranking by points, and the points rules in their dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RankActivityTest {

    @Test
    public void showsMyPlaceAndTheClassThenThePointsRules() {
        int order = Study.enrol("13908000600", 1, 2);
        String token = com.pellador.training.app.PelladorApplication.getInstance().getToken();
        // The note is filed under the order returned by enrol with section 1, unlike notes on
        // loose coursewares elsewhere, which pass -1 for section and order.
        AppTests.call("POST", "api/course/create/note", "token=" + token + "&course_id=101&time=5&content=" + AppTests.encode("记一笔")
                + "&source=2&section_id=1&order_id=" + order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("lesson_id", "1");
        RankActivity activity = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.rank_recycler_view);
        AppTests.waitFor(() -> !AppTests.withText(list, "养老护理员（初级）培训班").isEmpty());
        String place = AppTests.text(list, R.id.mine_rank);
        // Only the form of the place is checked, since the rank depends on other users at the
        // backend: a positive whole number with no leading zero, so 排名：3名 passes and 排名：0名 fails.
        assertTrue(place, place.matches("排名：[1-9][0-9]*名"));
        AppTests.byText(list, "王芳");
        AppTests.byText(list, "13908000600");

        AppTests.click(list.findViewById(R.id.points_rules));
        // The dialog is shown only after the click has been handled, so the test polls for it
        // instead of reading the latest dialog at once.
        AppTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog rules = ShadowDialog.getLatestDialog();
        String first = AppTests.text(rules.getWindow().getDecorView(), R.id.rule_one);
        assertEquals(Study.get("api/points/ruleList").getAsJsonArray("data").get(0).getAsJsonObject().get("ruleDesc").getAsString(), first);
        AppTests.click(rules.findViewById(R.id.know));
        assertTrue(!rules.isShowing());
    }
}
