package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.QuestionApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link QuestionApi}.
 */
public class NoticeApi implements QuestionApi {

    /**
     * Calls examUserErrorChapter with only the session token.
     */
    @Override
    public Observable getQuestionTypes() {
        return ImageLoader.getInstance().create(ApiService.class)
                .examUserErrorChapter(PelladorApplication.getInstance().getToken());
    }

    /**
     * Calls errorLesson with only the session token.
     */
    @Override
    public Observable getQuestionCount() {
        return ImageLoader.getInstance().create(ApiService.class)
                .errorLesson(PelladorApplication.getInstance().getToken());
    }

    // save answer
    @Override
    public Observable saveAnswer(String id, String token) {
        // The session token goes first, then id and the token parameter.
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCorrection(PelladorApplication.getInstance().getToken(),id,token);
    }
    /**
     * Calls questionCollect with the same argument order as saveAnswer.
     */
    @Override
    public Observable collectError(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCollect(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls examUserQuesRemove with the session token, id and the token parameter.
     */
    @Override
    public Observable getAnswerRecords(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .examUserQuesRemove(PelladorApplication.getInstance().getToken(), id,token);
    }

}
