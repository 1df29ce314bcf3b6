/*
 * Declares Dagger bindings for two screens: an ExamView2 and an AccountApi feed ExamPresenter4,
 * and a UserProfileView and a FormContract feed UserPresenter. Each view comes from whichever
 * constructor was used, while the API objects are built new inside the module.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.PairQueryApi;
import com.pellador.training.e.a.l2.contract.AccountApi;
import com.pellador.training.presenter.ExamPresenter4;
import com.pellador.training.view.contract.ExamView2;

import dagger.Module;
import dagger.Provides;
import com.pellador.training.api.BatchRemote;
import com.pellador.training.e.a.l2.contract.FormContract;
import com.pellador.training.presenter.UserPresenter;
import com.pellador.training.view.contract.UserProfileView;

@Module
public class ExamModule{

    /**
     * 返回一个作用于ApiScope的默认实现
     */
    @Provides @ApiScope
    AccountApi provideDefault(){
        // AccountApiFactory reads this method, so the AccountApi it supplies is always a
        // PairQueryApi.
        return new PairQueryApi();
    }


    /**
     * Sets only the ExamView2 field. repository stays null, so getRepository then returns null.
     */
    public ExamModule(ExamView2 source){
        this.source=source;
    }

    private ExamView2 source;


    @Provides @ApiScope
    ExamView2 getSource(){
        return source;
    }

    @Provides @ApiScope
    ExamPresenter4 provideBinding(ExamView2 view,AccountApi source){
        ExamPresenter4 dep=new ExamPresenter4(view,source);
        return dep;
    }


    private UserProfileView repository;

    /**
     * Sets only repository. source stays null, so getSource then returns null.
     */
    public ExamModule(UserProfileView repository) {
        this.repository = repository;
    }

    @dagger.Provides
    @ApiScope
    public FormContract createStore(){
        return new BatchRemote();
    }

    @dagger.Provides
    @ApiScope
    public UserPresenter provideService(UserProfileView view, FormContract contract) {
        return new UserPresenter(view, contract);
    }

    @dagger.Provides
    @ApiScope
    public UserProfileView getRepository () {
        return this.repository ;
    }
}
