/*
 * Supplies one upload screen's objects from a single Context given at construction. That context
 * is handed out as itself, cast to UploadProgressView, and passed to a new FileActivityRemote. The
 * view and the remote then meet in FileUploadPresenter. A dialog and a photo-chooser fragment are
 * built alongside as separate bindings.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.arch.model.FileActivityRemote;
import com.pellador.training.e.a.l2.contract.FileActivityContract;
import com.pellador.training.presenter.FileUploadPresenter;
import com.pellador.training.view.contract.UploadProgressView;
import com.pellador.training.mvp.view.widget.ChoosePhotoDialogFragment;
import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule2 {
    /**
     * The object passed in must also implement UploadProgressView, or provideDeviceModel throws
     * ClassCastException when the view is first requested.
     */
    private Context context;
    public ContextModule2(Context context){
        this.context=context;
    }

    @Provides
    @ApiScope
    Context provideContext(){
        return this.context;
    }

    @Provides
    @ApiScope
    FileActivityContract provideDeviceService(Context context){
        return new FileActivityRemote(context);
    }

    @Provides
    @ApiScope
    UploadProgressView provideDeviceModel(){
        // The cast makes the view and the context the same object, so the presenter talks back to
        // the screen that built this module.
        return (UploadProgressView) this.context;
    }

    @Provides
    @ApiScope
    CustomDialog provideLoadingDialog(Context context){
        // The dialog is configured as cancelable with a fixed title before any caller receives it.
        return new CustomDialog(context).setCancelable(true).setTitle("提示");
    }

    @Provides
    @ApiScope
    ChoosePhotoDialogFragment provideToast(){
        return new ChoosePhotoDialogFragment();
    }

    @Provides
    @ApiScope
    FileUploadPresenter provideContextRepository(UploadProgressView view,FileActivityContract api){
        return new FileUploadPresenter(view,api);
    }
}
