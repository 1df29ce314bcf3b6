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
@i.h_2
public class MainModule {
    /**
     * Both fields are set once by the constructor and are handed out unchanged by
     * provideRepository and provideContext.
     */
    private NoteView repository;
    private Context context;

    public MainModule(NoteView repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @ActivityScope
    @i.i_2
    Context provideContext() {
        return context;
    }

    @ActivityScope
    @i.i_2
    ProfileApi provideDataSource() {
        // This method builds a new TagApi on every call and never reuses one.
        return new TagApi();
    }

    @ActivityScope
    @i.i_2
    NoteView provideRepository() {
        return repository;
    }

    @ActivityScope
    @i.i_2
    LinearLayoutManager provideLayoutManager(Context context) {
        // A LinearLayoutManager can be attached to only one RecyclerView at a time, so each call
        // builds a new one.
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @i.i_2
    NotePresenter provideProcessor(NoteView repository, ProfileApi data) {
        return new NotePresenter(repository, data);
    }

}
