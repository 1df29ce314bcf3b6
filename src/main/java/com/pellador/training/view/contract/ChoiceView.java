/*
 * Callbacks that hand over one MultipleChoiceRes result, or a numeric code and message when
 * fetching it fails.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MultipleChoiceRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ChoiceView extends EmptyMarker {
    void showMultipleChoice(MultipleChoiceRes multipleChoice);

    void onChoiceError(int ret, String errorMsg);
}
