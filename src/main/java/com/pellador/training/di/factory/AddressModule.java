/*
 * Supplies two presenter graphs. One is a TeacherDetailPresenter built from a TeacherDetailView
 * and a new BatchApi. The other is an InfoPresenter3 built from an InfoView2 and a new
 * AddressRemoteSource. Each constructor sets only its own view field.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.BatchApi;
import com.pellador.training.e.a.l2.contract.UndoExamApi;
import com.pellador.training.presenter.TeacherDetailPresenter;
import com.pellador.training.view.contract.TeacherDetailView;

import dagger.Module;
import dagger.Provides;
import com.pellador.training.api.AddressRemoteSource;
import com.pellador.training.e.a.l2.contract.BasicsLoadContract;
import com.pellador.training.presenter.InfoPresenter3;
import com.pellador.training.view.contract.InfoView2;

/**
 * Supplies the constructor's view and a new BatchApi; with ApiScope each is built once per scoped
 * component.
 * Supplies the given InfoView2, an AddressRemoteSource as AddressModel and the AddressPresenter
 * joining them, once per ApiScope component.
 */
@Module
public class AddressModule {
    private TeacherDetailView view;

    public AddressModule(TeacherDetailView view) {
        this.view = view;
    }

    /**
     * Returns a new BatchApi typed as UndoExamApi, which is the interface the presenter below
     * receives.
     */
    @ApiScope
    @Provides
    UndoExamApi provideContract() {
        return new BatchApi();
    }

    @ApiScope
    @Provides
    TeacherDetailView provideTeacherDetailView() {
        return view;
    }

    /**
     * Dagger fills both parameters from the two bindings above, so the presenter gets the
     * constructor's view and the scoped BatchApi.
     */
    @ApiScope
    @Provides
    TeacherDetailPresenter provideTeacherDetailPresenter(TeacherDetailView view, UndoExamApi contract) {
        return new TeacherDetailPresenter(view, contract);
    }


    /**
     * 返回一个作用于ApiScope的默认实现
     */
    @Provides @ApiScope
    BasicsLoadContract provideDefault(){
        return new AddressRemoteSource();
    }


    /**
     * Sets only source; the view field is left untouched by this constructor.
     */
    public AddressModule(InfoView2 source){
        this.source=source;
    }

    private InfoView2 source;


    @Provides @ApiScope
    InfoView2 getSource(){
        return source;
    }

    /**
     * Joins the InfoView2 from getSource with the AddressRemoteSource bound as BasicsLoadContract.
     */
    @Provides @ApiScope
    InfoPresenter3 provideBinding(InfoView2 view,BasicsLoadContract source){
        InfoPresenter3 dep=new InfoPresenter3(view,source);
        return dep;
    }
}
