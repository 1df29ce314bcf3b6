/*
 * Holds a LearnView and a Context for a grid screen and exposes them as bindings. It provides a
 * TrialRemoteSource as the AcquireContract model, a LearnPresenter joining view and model, and two
 * layout managers built on the context: a three-column GridLayoutManager and a vertical
 * LinearLayoutManager. The view and context are fixed at construction. The other methods create a
 * new object per call.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.TrialRemoteSource;
import com.pellador.training.e.a.l2.contract.AcquireContract;
import com.pellador.training.presenter.LearnPresenter;
import com.pellador.training.view.contract.LearnView;

import dagger.Module;
import dagger.Provides;

@Module
public class GridScreenModule {
    private LearnView view;
    private Context context;

    public GridScreenModule(LearnView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @ActivityScope
    @Provides
    LearnView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    AcquireContract provideGridModel() {
        return new TrialRemoteSource();
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideGridLayoutManager(Context context) {
        // three columns per row
        return new GridLayoutManager(context, 3);
    }

    /**
     * Built from the same Context binding as the grid manager. A separate instance is returned
     * each call, which matters because a layout manager can be attached to only one RecyclerView.
     */
    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @Provides
    LearnPresenter provideGridPresenter(LearnView view, AcquireContract model) {
        return new LearnPresenter(view, model);
    }

    @ActivityScope
    @Provides
    Context getContext() {
        return context;
    }
}
