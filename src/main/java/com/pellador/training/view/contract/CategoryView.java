/*
 * Declares one callback through which an implementer receives a list of ItemRecord entries to
 * display.
 */
package com.pellador.training.view.contract;

import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface CategoryView extends EmptyMarker {
    void showCategories(List<ItemRecord> res);
}
