package com.pellador.training.practice;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * What the practice, wrong-question and collected-question tests share: the question page shown at
 * a position of a question pager, whether a view is shown, and the user's state at the backend.
 */
final class Pages {
    private Pages() {
    }

    /** The page of a question pager whose counter reads "n/", n = position + 1. */
    static View page(ViewGroup pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if ((position + 1 + "/").equals(AppTests.text(child, R.id.radio_current))) return child;
        }
        throw new AssertionError("no page " + position + " in the pager");
    }

    /** Whether the view is there and visible; a load layout adds its state views when first shown. */
    static boolean shows(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Ids of the questions the signed-in user has collected, from the backend. */
    static List<String> collected() {
        JsonObject data = AppTests.call("POST", "api/exam/question/collect/list",
                "token=" + PelladorApplication.getInstance().getToken() + "&page_count=50&page=1").getAsJsonObject("data");
        List<String> ids = new ArrayList<>();
        for (JsonElement q : data.getAsJsonArray("question_collects")) ids.add(q.getAsJsonObject().get("question_id").getAsString());
        return ids;
    }
}
