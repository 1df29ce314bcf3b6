/*
 * Declares two progress callbacks, one taking a ProgressInfo and one taking a long with a message,
 * plus a completion callback and an Activity getter.
 */
package com.pellador.training.view.contract;

import android.app.Activity;

import com.pellador.baseDev.http.support.body.ProgressInfo;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface UploadProgressView extends EmptyMarker {
    void showProgress(ProgressInfo progress);

    void onUploadComplete();

    void onProgress(long progress,String msg);

    /**
     * Implementers must return an android.app.Activity, so only components able to supply one can
     * implement this interface.
     */
    Activity getActivity();
}
