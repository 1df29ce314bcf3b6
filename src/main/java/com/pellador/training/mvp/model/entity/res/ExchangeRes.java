/*
 * Pairs a title with a list of ExchangeInfoRes records.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class ExchangeRes {
    private String title;
    private List<ExchangeInfoRes> exchangeInfoResList;

    /**
     * This is the only constructor and it takes both values, so Java supplies no no-argument one.
     * The list is stored as given, not copied, and null is accepted.
     */
    public ExchangeRes(String title, List<ExchangeInfoRes> exchangeInfoResList) {
        this.title = title;
        this.exchangeInfoResList = exchangeInfoResList;
    }

    public List<ExchangeInfoRes> getExchangeInfoResList() {
        return exchangeInfoResList;
    }

    public String getTitle() {
        return title;
    }

    public void setExchangeInfoResList(List<ExchangeInfoRes> exchangeInfoResList) {
        this.exchangeInfoResList = exchangeInfoResList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
