/*
 * Dagger module for the note screen. It keeps the NoteView and Context given to its constructor
 * and provides them, a new TagApi as the ProfileApi, a LinearLayoutManager, and a NotePresenter
 * built from the view and the ProfileApi. Each of the five providers is @ActivityScope, so one
 * component of that scope reuses a single instance of each.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.TagApi;
import com.pellador.training.e.a.l2.contract.ProfileApi;
import com.pellador.training.presenter.NotePresenter;
import com.pellador.training.view.contract.NoteView;

/**
 * module类
 */
@dagger.Module
public class MainModule {
    private NoteView repository;
    private Context context;

    public MainModule(NoteView repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @ActivityScope
    @dagger.Provides
    Context provideContext() {
        return context;
    }

    @ActivityScope
    @dagger.Provides
    ProfileApi provideDataSource() {
        return new TagApi();
    }

    @ActivityScope
    @dagger.Provides
    NoteView provideRepository() {
        return repository;
    }

    @ActivityScope
    @dagger.Provides
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @dagger.Provides
    NotePresenter provideProcessor(NoteView repository, ProfileApi data) {
        return new NotePresenter(repository, data);
    }

}
