/*
 * Dagger module holding a SubmitVersionView and a Context supplied by its creator and handing both
 * out as bindings. It builds a new SearchRemoteSource as the PairNotifyContract and combines view
 * and remote source into a VersionPresenter. It also uses the Context binding to build a
 * CustomDialog.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.SearchRemoteSource;
import com.pellador.training.e.a.l2.contract.PairNotifyContract;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.presenter.VersionPresenter;
import com.pellador.training.view.contract.SubmitVersionView;

import dagger.Module;
import dagger.Provides;

@Module
public class PromptModule {
    private SubmitVersionView localSource;
    private Context context;
    public PromptModule(SubmitVersionView localSource, Context context) {
        this.context = context;
        this.localSource = localSource;
    }
    @ApiScope
    @Provides
    Context provideContext() {
        // Returns the constructor's Context unchanged. ContextFactory throws NullPointerException
        // if it was null.
        return context;
    }
    @ApiScope
    @Provides
    PairNotifyContract provideRemoteSource() {
        return new SearchRemoteSource();
    }
    @ApiScope
    @Provides
    SubmitVersionView provideLocalSource() {
        return localSource;
    }
    @ApiScope
    @Provides
    VersionPresenter provideRepository(SubmitVersionView localSource, PairNotifyContract remoteSource) {
        // A new presenter is built from whatever view and remote source Dagger passes in, not from
        // the fields directly.
        return new VersionPresenter(localSource, remoteSource);
    }
    @ApiScope
    @Provides
    CustomDialog provideDialog(Context context) {
        // The dialog is made cancelable and given a fixed title. Since the chain's result is
        // returned as CustomDialog, setTitle must return a CustomDialog-compatible value.
        return new CustomDialog(context).setCancelable(true).setTitle("\u63d0\u793a");
    }
}
