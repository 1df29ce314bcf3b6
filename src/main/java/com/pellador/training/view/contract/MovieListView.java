/*
 * Callbacks for a page of MovieRes items; both success and failure carry the page number they
 * concern.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MovieRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface MovieListView extends EmptyMarker {
    void showMovies(List<MovieRes> movies, int page);

    void onMovieError(int ret, String errorMsg, int page);
}
