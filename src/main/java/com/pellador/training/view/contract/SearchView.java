/*
 * Callbacks delivering a SearchRes on success, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.SearchRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface SearchView extends EmptyMarker {
    void showSearchResult(SearchRes res);
    void onSearchError(int ret, String errorMsg);
}
