/*
 * Declares Dagger bindings under ApiScope for OrderPayView. The view given to the constructor and
 * a new LabelApi, bound as PairEditContract, feed PaymentPresenter2. LabelModelFactory reads
 * provideDefault from this module.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.LabelApi;
import com.pellador.training.e.a.l2.contract.PairEditContract;
import com.pellador.training.presenter.PaymentPresenter2;
import com.pellador.training.view.contract.OrderPayView;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPayModule{

    /**
     * 返回一个作用于ApiScope的默认实现
     */
    @Provides @ApiScope
    PairEditContract provideDefault(){
        return new LabelApi();
    }


    /**
     * The stored view is the only per-instance state. getSource returns it unchanged, including
     * when it is null.
     */
    public OrderPayModule(OrderPayView source){
        this.source=source;
    }

    private OrderPayView source;


    @Provides @ApiScope
    OrderPayView getSource(){
        return source;
    }

    @Provides @ApiScope
    PaymentPresenter2 provideBinding(OrderPayView view,PairEditContract source){
        PaymentPresenter2 dep=new PaymentPresenter2(view,source);
        return dep;
    }
}
