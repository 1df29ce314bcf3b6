/*
 * Dagger component interface, scoped with ApiScope, that builds bindings from ApkModule and
 * injects them into DownloadActivity.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ApkModule;
import com.pellador.training.mvp.view.activity.DownloadActivity;

import dagger.Component;

/**
 * 下载专区（DownloadActivity）
 *
 */
@ApiScope
@Component(modules = ApkModule.class)
public interface DownloadComponent {
    void inject(DownloadActivity activity);
}
