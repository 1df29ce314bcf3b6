/*
 * A Dagger module that holds a CourseWareView from its constructor and binds three things: that
 * view, a new CommentRemoteSource as ReportSubmitContract, and a CoursewarePresenter combining the
 * two. The presenter's parameters come from the graph, where this module's getReview and
 * createDefaultReview bind those types.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CommentRemoteSource;
import com.pellador.training.e.a.l2.contract.ReportSubmitContract;
import com.pellador.training.presenter.CoursewarePresenter;
import com.pellador.training.view.contract.CourseWareView;
import dagger.Module;
import dagger.Provides;

@Module
public class ReviewModule2 {

    private CourseWareView review;

    public ReviewModule2(CourseWareView review) {
        this.review = review;
    }

    @ApiScope
    @Provides
    ReportSubmitContract createDefaultReview() {
        return new CommentRemoteSource();
    }

    @ApiScope
    @Provides
    CourseWareView getReview() {
        return review;
    }

    @ApiScope
    @Provides
    CoursewarePresenter createReviewItem(CourseWareView reviewView, ReportSubmitContract contract) {
        return new CoursewarePresenter(reviewView, contract);
    }
}
