/*
 * Drives file picking and upload for an UploadProgressView. The camera, gallery and picker
 * launches and the result handling all delegate to FileActivityContract with the view's activity.
 * uploadFile then sends the model's upload request through ImageLoader.upload, with one lazily
 * created progress observer that relays progress, completion and failure back to the view.
 */
package com.pellador.training.presenter;

import android.content.Intent;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.http.support.body.ProgressInfo;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.callback.TypedProgressObserver;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.FileActivityContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.UploadProgressView;

import java.io.File;

/**
 * 文件上传
 */

public class FileUploadPresenter extends BasePresenter<UploadProgressView, FileActivityContract> {
    /**
     * Created on the first uploadFile call and reused for every later upload, so one observer
     * instance receives the callbacks of each request.
     */
    TypedProgressObserver uploadCallback;

    public FileUploadPresenter(UploadProgressView view, FileActivityContract model) {
        super(view, model);
    }

    public void handleActivityResult(int requestCode, Intent data) {
        // Calls view.getActivity() without a null check, so this method and the launch methods
        // below need a live view.
        model.handleResult(view.getActivity(), requestCode, data);
    }

    public void openCamera() {
        model.openCamera(view.getActivity());
    }

    public void openAlbum() {
        model.openGallery(view.getActivity());
    }

    public void openFileChooser() {
        model.openPicker(view.getActivity());
    }

    public File createImageFile() {
        return model.createTempFile();
    }

    public File getFileFromResult(int requestCode, Intent data) {
        return model.handleResultFile(view.getActivity(), requestCode, data);
    }

    public void uploadFile(File file) {
        // The observer is built only when absent; later uploads keep the first instance.
        if (uploadCallback == null)
            uploadCallback = new TypedProgressObserver("https://upload.qiniu.com/") {
                @Override
                public void onFailure(long code, HttpThrowable throwable) {
                    // Failures are forwarded through onProgress with the long code and the
                    // throwable's message, not through a separate error callback.
                    if (view != null)
                        view.onProgress(code, throwable.message);
                }

                @Override
                public void onSuccess(Object code) {
                    if (view != null)
                        view.onUploadComplete();
                }

                @Override
                public void onProgress(ProgressInfo info) {
                    if (view != null)
                        view.showProgress(info);
                }
            };
        // Binds with bindToLifecycle on the view, not with the explicit DESTROY event the other
        // presenters use.
        ImageLoader.getInstance().upload(model.uploadFile(file), uploadCallback, LifecycleUtils.bindToLifecycle(view));
    }
}
