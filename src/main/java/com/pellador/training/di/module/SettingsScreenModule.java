/*
 * Holds a ReviewView and provides it as a binding along with a MessageRemoteSource as the
 * TrackContract model. It also provides a ReviewHomePresenter joining the two. The view is the
 * constructor's single instance, while the model and presenter are created anew on each call. No
 * binding here needs a Context.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.MessageRemoteSource;
import com.pellador.training.e.a.l2.contract.TrackContract;
import com.pellador.training.presenter.ReviewHomePresenter;
import com.pellador.training.view.contract.ReviewView;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsScreenModule {
    private ReviewView view;

    public SettingsScreenModule(ReviewView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewView getView(){
        return view;
    }

    @ActivityScope
    @Provides
    TrackContract provideSettingsModel(){return new MessageRemoteSource();}

    @ActivityScope
    @Provides
    ReviewHomePresenter provideSettingsPresenter(ReviewView view, TrackContract model){
        return new ReviewHomePresenter(view,model);
    }
}
