package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.WideDetailContract;
import io.reactivex.Observable;

/**
 * Required implementation for {@link WideDetailContract}.
 */
public class UserFormApi implements WideDetailContract {

    /**
     * The token is read from the application on each call and is never stored in this class.
     */
    @Override
    public Observable fetchStudentInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentgetinfo(PelladorApplication.getInstance().getToken());
    }

    /**
     * Calls uploadState with the session token and username.
     */
    @Override
    public Observable fetchLessonFile(String username) {
        return ImageLoader.getInstance().create(ApiService.class)
                .uploadState(PelladorApplication.getInstance().getToken(),username);
    }

    /**
     * Arguments are forwarded by position, with the token inserted third after id and lessonUid.
     * Many neighbours are both int or both String, so a swap still compiles. Keep this order
     * matched to studentFill.
     */
    @Override
    public Observable submitWide(int id, String lessonUid,
                                  int startIndex, String title, int sort,
                                  String content, String username, String phone,
                                  int sex, int q1, String email, String city,
                                  String address, String zip, int q2, String opt1, String opt2,
                                  int q3, int q4, int q5, int q6, int q7,
                                  String opt3, String opt4, String opt5, int type, int state) {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentFill(id,lessonUid,PelladorApplication.getInstance().getToken(),
                        startIndex, title, sort, content, username, phone, sex, q1, email, city,
            address, zip, q2, opt1, opt2, q3, q4, q5, q6, q7, opt3, opt4, opt5, type, state);
    }

    /**
     * Sends only the session token to secondSyscode.
     */
    @Override
    public Observable fetchSystemInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .secondSyscode(PelladorApplication.getInstance().getToken());
    }

    /**
     * Sends only the session token to tmpCredential.
     */
    @Override
    public Observable fetchTempCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .tmpCredential(PelladorApplication.getInstance().getToken());
    }
}
