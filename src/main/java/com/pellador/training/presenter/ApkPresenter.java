/*
 * Downloads a file for an UploadView. The model supplies the request and a single
 * ProgressObserver, built lazily and reused, forwards progress, success and failure to the view.
 * The call is bound to the view through LifecycleUtils.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.ProgressObserver;
import com.pellador.baseDev.http.support.body.ProgressInfo;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.PullContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.UploadView;

import java.io.File;

public class ApkPresenter extends BasePresenter<UploadView,PullContract> {
    /**
     * Created on the first downloadApk call and kept for later calls, so repeated downloads share
     * one observer and its fixed source address.
     */
    ProgressObserver downloadTask;

    public ApkPresenter(UploadView view, PullContract contractM) {
        super(view, contractM);
    }

    //下载安装包
    public void downloadApk(File file){
        if(downloadTask == null) {
            downloadTask = new ProgressObserver("https://ucan.25pp.com/Wandoujia_web_seo_baidu_homepage.apk") {
                @Override
                public void onFailure(long id,HttpThrowable throwable) {
                    // Failure passes the observer's id and the throwable's message to the view.
                    if(view != null){
                        view.onUploadError(id,throwable.message);
                    }
                }

                @Override
                public void onResponse(boolean result, String path) {
                    if(view != null){
                        if(result) {
                            view.showUploadResult(path);
                        }else{
                            // A false result has no HttpThrowable to report, so the view gets id 0
                            // and a fixed message instead.
                            view.onUploadError(0L,"save file fail");
                        }
                    }
                }

                @Override
                public void onProgress(ProgressInfo info) {
                    if(view != null){
                        view.showProgress(info);
                    }
                }
            };
        }
        ImageLoader.getInstance().download(file,model.download(),downloadTask,LifecycleUtils.bindToLifecycle(view));
    }
}
