/*
 * Dagger component interface under ApiScope whose inject method populates a WrongQuestionActivity
 * using ReviewModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ReviewModule;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;

@ApiScope
@dagger.Component(modules = {
    ReviewModule.class
})
public interface WrongQuestionComponent {


    void inject(WrongQuestionActivity activity);
}
