/*
 * Dagger component interface marked ApiScope; inject fills a UserGuideActivity from GuideModule
 * bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.GuideModule;
import com.pellador.training.mvp.view.activity.UserGuideActivity;

@ApiScope
@dagger.Component(modules = {
    GuideModule.class
})
public interface UserGuideComponent {

    void inject(UserGuideActivity activity);
}
