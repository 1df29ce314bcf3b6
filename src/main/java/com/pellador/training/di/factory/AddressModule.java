package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.BatchApi;
import com.pellador.training.e.a.l2.contract.UndoExamApi;
import com.pellador.training.presenter.TeacherDetailPresenter;
import com.pellador.training.view.contract.TeacherDetailView;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the constructor's view and a new BatchApi; with ApiScope each is built once per scoped
 * component.
 */
@Module
public class AddressModule {
    private TeacherDetailView view;

    public AddressModule(TeacherDetailView view) {
        this.view = view;
    }

    @ApiScope
    @Provides
    UndoExamApi provideContract() {
        return new BatchApi();
    }

    @ApiScope
    @Provides
    TeacherDetailView provideView() {
        return view;
    }

    @ApiScope
    @Provides
    TeacherDetailPresenter providePresenter(TeacherDetailView view, UndoExamApi contract) {
        return new TeacherDetailPresenter(view, contract);
    }


}
