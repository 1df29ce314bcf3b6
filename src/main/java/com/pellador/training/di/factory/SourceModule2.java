/*
 * Declares Dagger bindings for UserInfoView: the view handed to the constructor, a new CodeRemote
 * as the LongFormContract, and an InfoPresenter built from the two. CodeModelFactory reads
 * provideDefault and UserInfoViewFactory reads getSource.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CodeRemote;
import com.pellador.training.e.a.l2.contract.LongFormContract;
import com.pellador.training.presenter.InfoPresenter;
import com.pellador.training.view.contract.UserInfoView;

import dagger.Module;
import dagger.Provides;

@Module
public class SourceModule2{

    public SourceModule2(UserInfoView source){
        this.source=source;
    }

    /**
     * 返回一个作用于ApiScope的默认实现
     */
    @Provides @ApiScope
    LongFormContract provideDefault(){
        return new CodeRemote();
    }



    private UserInfoView source;


    @Provides @ApiScope UserInfoView getSource(){

        // Returns the constructor's view as is. If that view was null, UserInfoViewFactory throws
        // a NullPointerException.
        return source;
    }
    @Provides @ApiScope InfoPresenter provideBinding(UserInfoView view,LongFormContract source){
        InfoPresenter dep=new InfoPresenter(view,source);
        return dep;
    }
}
