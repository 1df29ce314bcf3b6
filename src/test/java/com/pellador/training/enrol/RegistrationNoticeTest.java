package com.pellador.training.enrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.BannerFillInActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationNoticeTest {

    @Test
    public void firstFillOpensTheForm() {
        AppTests.signIn("13911000001");
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        TextView start = a.findViewById(R.id.start_registration);
        AppTests.waitFor(() -> "提交报名资料".equals(start.getText().toString()));
        start.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BannerFillInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("timeStatus"));
        assertEquals("-1", next.getStringExtra("infoStatus"));
    }
}
