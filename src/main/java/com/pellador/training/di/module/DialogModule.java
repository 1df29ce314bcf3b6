/*
 * Dagger module for a dialog screen. It keeps the PracticeCorrectionView and Context given to its
 * constructor and provides them, plus a PairRemote as the PairVerifyContract, an ExamPresenter
 * wired from that view and model, and a LinearLayoutManager built on the context.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.PairRemote;
import com.pellador.training.e.a.l2.contract.PairVerifyContract;
import com.pellador.training.presenter.ExamPresenter;
import com.pellador.training.view.contract.PracticeCorrectionView;

import dagger.Module;
import dagger.Provides;

@Module
public class DialogModule {

    private Context context;

    private PracticeCorrectionView component;

    public DialogModule(PracticeCorrectionView component, Context context) {
        this.component = component;
        this.context = context;
    }

    @ActivityScope
    @Provides
    PracticeCorrectionView provideDialogView(){
        return component;
    }

    @ActivityScope
    @Provides
    Context getContext(){
        return context;
    }

    @ActivityScope
    @Provides
    PairVerifyContract provideDialogModel(){
        // Creates a new PairRemote per call. Sharing within a component comes from @ActivityScope.
        return new PairRemote();
    }

    @ActivityScope
    @Provides
    ExamPresenter providePresenter(PracticeCorrectionView dialogView, PairVerifyContract dialogModel){
        // Dagger feeds in the view and contract bindings provided above.
        return new ExamPresenter(dialogView,dialogModel);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }

}
