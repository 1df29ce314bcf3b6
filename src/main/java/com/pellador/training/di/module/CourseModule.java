/*
 * Dagger module that returns the LevelExamView given to its constructor and creates a
 * CourseListRemoteSource as the GatherContract. It combines the two into a LevelExamPresenter,
 * with each binding marked @ActivityScope.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.CourseListRemoteSource;
import com.pellador.training.e.a.l2.contract.GatherContract;
import com.pellador.training.presenter.LevelExamPresenter;
import com.pellador.training.view.contract.LevelExamView;

@dagger.Module
public class CourseModule {

    private LevelExamView courseStore;

    public CourseModule(LevelExamView courseStore) {
        this.courseStore = courseStore;
    }

    @ActivityScope
    @dagger.Provides
    GatherContract provideCourseGateway() {
        return new CourseListRemoteSource();
    }

    @ActivityScope
    @dagger.Provides
    LevelExamView getCourseStore() {
        return courseStore;
    }

    @ActivityScope
    @dagger.Provides
    LevelExamPresenter provideCoursePresenter(LevelExamView courseStore, GatherContract courseGateway) {
        return new LevelExamPresenter(courseStore, courseGateway);
    }


}
