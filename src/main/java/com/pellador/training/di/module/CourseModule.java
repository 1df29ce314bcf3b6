package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.CourseListRemoteSource;
import com.pellador.training.mvp.api.contract.LevelExamModel;
import com.pellador.training.presenter.LevelExamPresenter;
import com.pellador.training.view.contract.LevelExamView;

/**
 * Binds the level exam screen. The view comes from the constructor, and the model and presenter
 * are built here.
 */
@i.h_2
public class CourseModule {

    private LevelExamView courseStore;

    public CourseModule(LevelExamView courseStore) {
        this.courseStore = courseStore;
    }

    @ActivityScope
    @i.i_2
    LevelExamModel provideCourseGateway() {
        // A new CourseListRemoteSource on each call; the module keeps no reference.
        return new CourseListRemoteSource();
    }

    @ActivityScope
    @i.i_2
    LevelExamView getCourseStore() {
        return courseStore;
    }

    @ActivityScope
    @i.i_2
    LevelExamPresenter provideCoursePresenter(LevelExamView courseStore, LevelExamModel courseGateway) {
        return new LevelExamPresenter(courseStore, courseGateway);
    }


}
