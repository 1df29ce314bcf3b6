/*
 * Holds a CourseInfoView and a Context for one screen and builds everything else from them. It
 * provides a HomeRemoteSource as the LoadContract model, a CourseInfoPresenter joining view and
 * model, a LinearLayoutManager, and a preconfigured CustomDialog, the last two built on the stored
 * context. Each provider method except the two getters creates a new object per call.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.HomeRemoteSource;
import com.pellador.training.e.a.l2.contract.LoadContract;
import com.pellador.training.presenter.CourseInfoPresenter;
import com.pellador.training.view.contract.CourseInfoView;
import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class DialogScreenModule {
    private CourseInfoView view;
    private Context context;

    public DialogScreenModule(CourseInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @ActivityScope
    @Provides
    CourseInfoView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    LoadContract provideDialogModel() {
        return new HomeRemoteSource();
    }

    @ActivityScope
    @Provides
    CourseInfoPresenter provideDialogPresenter(CourseInfoView view, LoadContract model) {
        return new CourseInfoPresenter(view, model);
    }

    @ActivityScope
    @Provides
    Context getContext() {
        return context;
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @Provides
    CustomDialog provideMessageDialog(Context context) {
        // Makes the dialog cancelable and gives it a fixed title. Each setter returns a
        // CustomDialog, which is what lets the calls chain and the method return the result
        // directly.
        return new CustomDialog(context).setCancelable(true).setTitle("提示");
    }
}
