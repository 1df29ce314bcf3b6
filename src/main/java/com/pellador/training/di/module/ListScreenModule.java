/*
 * Holds a ChoiceView and a Context for a list screen and exposes them as bindings. It provides a
 * RankRemoteSource as the ReceiveContract model, a MultipleChoicePresenter joining view and model,
 * and a vertical LinearLayoutManager built on the context. The view and context never change after
 * construction. The model, presenter and layout manager are built anew on each call.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.RankRemoteSource;
import com.pellador.training.e.a.l2.contract.ReceiveContract;
import com.pellador.training.presenter.MultipleChoicePresenter;
import com.pellador.training.view.contract.ChoiceView;

import dagger.Module;
import dagger.Provides;

@Module
public class ListScreenModule {
    private ChoiceView view;
    private Context context;

    public ListScreenModule(ChoiceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @ActivityScope
    @Provides
    ChoiceView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReceiveContract provideListModel() {
        return new RankRemoteSource();
    }

    @ActivityScope
    @Provides
    MultipleChoicePresenter provideListPresenter(ChoiceView view, ReceiveContract model) {
        return new MultipleChoicePresenter(view, model);
    }

    @ActivityScope
    @Provides
    Context getContext() {
        return context;
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
