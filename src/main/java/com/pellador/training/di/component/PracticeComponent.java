/*
 * Dagger component interface, scoped with ApiScope, that injects PracticeActivity using bindings
 * supplied by ShippingModule.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ShippingModule;
import com.pellador.training.mvp.view.activity.PracticeActivity;

import dagger.Component;

/**
 * 练习试卷（PracticeActivity）
 *
 */
@ApiScope
@Component(modules = ShippingModule.class)
public interface PracticeComponent {
    public void inject(PracticeActivity activity);
}
