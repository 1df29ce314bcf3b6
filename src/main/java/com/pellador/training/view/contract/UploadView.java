/*
 * Callbacks for an upload: progress updates, a result string, and failures keyed by a long id.
 */
package com.pellador.training.view.contract;

import com.pellador.baseDev.http.support.body.ProgressInfo;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface UploadView extends EmptyMarker {
    void showUploadResult(String result);

    void showProgress(ProgressInfo info);

    void onUploadError(long id, String msg);
}
