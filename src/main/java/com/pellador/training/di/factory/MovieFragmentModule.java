/*
 * Provides a BasePresenter with no overrides and two MovieFragment instances, told apart by the
 * Named qualifiers "playing" and "comming". Each fragment carries its list kind under the "type"
 * key of an arguments Bundle.
 */
package com.pellador.training.di.factory;

import android.os.Bundle;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.mvp.view.fragment.MovieFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class MovieFragmentModule {

    @Provides
    @ApiScope
    BasePresenter provideMovieAction(){
        // The empty anonymous subclass adds nothing, so callers get BasePresenter's own behaviour.
        return new BasePresenter() {
        };
    }


    @Provides
    @ApiScope
    @Named("playing")
    MovieFragment providePlayingMovieFragment(){

        // the "type" argument selects the list: 1 for playing, 2 for coming
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        MovieFragment fragment=new MovieFragment();
        // The Bundle is attached before the fragment is returned, so the fragment can read "type"
        // from its arguments.
        fragment.setArguments(bundle);
        return fragment;

    }

    @Provides
    @ApiScope
    @Named("comming")
    MovieFragment provideCommingMovieFragment(){
        Bundle bundle=new Bundle();
        bundle.putInt("type",2);
        MovieFragment fragment=new MovieFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
