/*
 * Dagger module for a fragment screen. It holds the ProfessionAltView and Context passed to its
 * constructor and offers them as bindings, together with a FeedbackRemoteSource as the
 * NumberFetchContract, a ProfessionDetailPresenter combining the view and the model, and a
 * LinearLayoutManager on the context.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.FeedbackRemoteSource;
import com.pellador.training.e.a.l2.contract.NumberFetchContract;
import com.pellador.training.presenter.ProfessionDetailPresenter;
import com.pellador.training.view.contract.ProfessionAltView;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Context context;

    private ProfessionAltView component;

    public FragmentModule(ProfessionAltView component, Context context) {
        this.component = component;
        this.context = context;
    }

    @ActivityScope
    @Provides
    ProfessionAltView provideFragmentView(){
        return component;
    }

    @ActivityScope
    @Provides
    Context getContext(){
        return context;
    }

    @ActivityScope
    @Provides
    NumberFetchContract provideFragmentModel(){
        // Creates a new source per call. Reuse inside one component follows from @ActivityScope
        // rather than from this method.
        return new FeedbackRemoteSource();
    }

    @ActivityScope
    @Provides
    ProfessionDetailPresenter providePresenter(ProfessionAltView fragmentView, NumberFetchContract fragmentModel){
        return new ProfessionDetailPresenter(fragmentView,fragmentModel);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }

}
