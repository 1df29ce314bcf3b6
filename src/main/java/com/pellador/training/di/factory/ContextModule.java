/*
 * Provides a category screen's graph. It binds the stored CategoryView and Context, a
 * LocalRecordRepository bound as RecordContract, a ListPresenter that joins view and repository,
 * and a GridLayoutManager made from the bound Context. All bindings are ApiScope, so one scoped
 * component reuses each object.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.LocalRecordRepository;
import com.pellador.training.e.a.l2.contract.RecordContract;
import com.pellador.training.presenter.ListPresenter;
import com.pellador.training.view.contract.CategoryView;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    private Context context;
    private CategoryView view;

    public ContextModule(CategoryView view, Context context) {
        this.context = context;
        this.view = view;
    }

    @ApiScope
    @Provides
    ListPresenter provideDataSource(CategoryView view, RecordContract adapterHelper) {
        return new ListPresenter(view, adapterHelper);
    }

    @ApiScope
    @Provides
    Context provideContext() {
        return context;
    }

    // Two-column grid
    @ApiScope
    @Provides
    GridLayoutManager provideLayoutManager(Context context) {
        // The context parameter comes from provideContext, so the layout manager is built on the
        // Context passed to the constructor.
        return new GridLayoutManager(context, 2);
    }

    @ApiScope
    @Provides
    RecordContract provideAdapterHelper() {
        return new LocalRecordRepository();
    }

    @ApiScope
    @Provides
    CategoryView provideSource() {
        return view;
    }
}
