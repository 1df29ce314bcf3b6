package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.UserGuideModule;
import com.pellador.training.mvp.view.activity.UserGuideActivity;

/**
 * Scoped component; the module listed below supplies the activity's bindings.
 */
@ApiScope
@injection.Injector(modules = {
    UserGuideModule.class
})
public interface UserGuideComponent {

    void inject(UserGuideActivity activity);
}
