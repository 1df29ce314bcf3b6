/*
 * Dagger module for a MineView screen. It returns the view and Context given to its constructor,
 * and it builds an OrderListRemoteSource as the SummaryContract, a LinearLayoutManager, a
 * cancelable CustomDialog and a MinePresenter. The layout manager and dialog take their Context
 * through the graph, and the presenter takes the view and remote source the same way.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.OrderListRemoteSource;
import com.pellador.training.e.a.l2.contract.SummaryContract;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.presenter.MinePresenter;
import com.pellador.training.view.contract.MineView;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
        /**
         * Stored unchecked. A null view reaches the presenter unless a generated factory for
         * getLocalSource rejects it.
         */
        private MineView localSource;
        private Context context;

        public SettingsModule(MineView view, Context context) {
        this.localSource = view;
        this.context = context;
        }

        @Provides
        @ActivityScope
        Context getContext() {
                return context;
        }

        /**
         * Creates a new OrderListRemoteSource on each call. Under ActivityScope the component
         * reuses the first one.
         */
        @Provides
        @ActivityScope
        SummaryContract provideRemoteSource() {
                return new OrderListRemoteSource();
        }

        @Provides
        @ActivityScope
        MineView getLocalSource() {
                return localSource;
        }

        /**
         * With no orientation given, LinearLayoutManager lays items out vertically.
         */
        @Provides
        @ActivityScope
        LinearLayoutManager provideLayoutManager(Context context) {
                return new LinearLayoutManager(context);
        }

        @Provides
        @ActivityScope
        CustomDialog provideLoadingDialog(Context context) {
                // The setters are chained, so setCancelable and setTitle must return the dialog
                // for this expression to yield a CustomDialog. The title is fixed text, and the
                // dialog is cancelable.
                return new CustomDialog(context).setCancelable(true).setTitle("提示");
        }

        @Provides
        @ActivityScope
        MinePresenter providePresenter(MineView p, SummaryContract o) {
                return new MinePresenter(p,o);
        }
}
