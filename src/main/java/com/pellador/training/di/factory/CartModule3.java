/*
 * A Dagger module that carries a FeedbackView passed in at construction and combines it with a
 * fresh NameLookupRemote into a FeedbackPresenter. Dagger fills createCartItem's parameters from
 * the graph, where this module binds both types through getSource and createDefaultCart.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.NameLookupRemote;
import com.pellador.training.e.a.l2.contract.ExchangeContract;
import com.pellador.training.presenter.FeedbackPresenter;
import com.pellador.training.view.contract.FeedbackView;
import dagger.Module;
import dagger.Provides;

@Module
public class CartModule3 {

    /**
     * Set only by the constructor; if it is null, CartFactory throws when it reads getSource.
     */
    private FeedbackView source;

    public CartModule3(FeedbackView source) {
        this.source = source;
    }

    @ApiScope
    @Provides
    ExchangeContract createDefaultCart() {
        return new NameLookupRemote();
    }

    @ApiScope
    @Provides
    FeedbackView getSource() {
        return source;
    }

    @ApiScope
    @Provides
    FeedbackPresenter createCartItem(FeedbackView feedbackView, ExchangeContract contract) {
        return new FeedbackPresenter(feedbackView, contract);
    }
}
