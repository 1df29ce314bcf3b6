/*
 * Callbacks for progress updates and for errors tied to a progress id.
 */
package com.pellador.baseDev.http.support.body;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);
    void onProgressError(long id,Exception e);
}
