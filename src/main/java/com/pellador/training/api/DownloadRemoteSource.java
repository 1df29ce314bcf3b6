package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.CacheRemoteApi;
import com.pellador.training.e.a.l2.contract.PullContract;
import io.reactivex.Observable;

public class DownloadRemoteSource implements PullContract {

    @Override
    public Observable download() {
        // Uses CacheRemoteApi. The address is fixed, and download takes no argument to change it.
        return ImageLoader.getRetrofit().create(CacheRemoteApi.class).fetchUrl("https://ucan.25pp.com/Wandoujia_web_seo_baidu_homepage.apk");
    }


}
