package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.KeyContract;

/**
 * Each method reads the token at call time, so results follow the current login.
 */
public class KeyRemote implements KeyContract {
    @Override
    public io.reactivex.z fetchStudentInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getStudentInfo(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchTempCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getTempCredential(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z submitLessonFile(String url) {
        // url goes to uploadLessonFile as given, with no null or empty check here.
        return ImageLoader.getInstance().create(ApiService.class)
                .uploadLessonFile(PelladorApplication.getInstance().getToken(),url);
    }
}
