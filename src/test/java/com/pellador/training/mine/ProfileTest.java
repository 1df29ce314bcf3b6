package com.pellador.training.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.UserEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void explore() {
        String phone = "13913000201";
        String token = AppTests.signIn(phone);
        Activity a = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        TextView sure = a.findViewById(R.id.user_phone_sure);
        AppTests.waitFor(() -> phone.equals(sure.getText().toString()));
        AppTests.settle();
        System.out.println("store row vis " + a.findViewById(R.id.store_container).getVisibility());
        ((TextView) a.findViewById(R.id.user_name)).setText("张三");
        a.findViewById(R.id.woman_icon).performClick();
        AppTests.settle();
        a.findViewById(R.id.birthday_container).performClick();
        AppTests.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d);
        DatePicker dp = find(d.getWindow().getDecorView(), DatePicker.class);
        dp.updateDate(1990, 4, 3);
        d.findViewById(R.id.time_sure).performClick();
        AppTests.settle();
        System.out.println("birthday " + ((TextView) a.findViewById(R.id.birthday)).getText());
        a.findViewById(R.id.user_edit_save).performClick();
        AppTests.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println(i + " " + i.getExtras());
        JsonObject info = AppTests.call("POST", "api/myspace/user/getinfo", "token=" + token);
        System.out.println(info);
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
