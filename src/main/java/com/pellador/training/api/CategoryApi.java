package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ItemContract;
import io.reactivex.Observable;

/**
 * Required implementation for {@link ItemContract}.
 */
public class CategoryApi implements ItemContract {

  /**
   * Reads the session token on every call, so a token replaced after login is picked up. size and
   * type are passed through unchanged.
   */
  @Override
  public Observable fetchExamMasterView(int size, int type) {
    return ImageLoader.getInstance().create(ApiService.class)
            .classroomStudyProcess(PelladorApplication.getInstance().getToken(),size,type);
  }

  //get exam lesson detail
  @Override
  public Observable fetchLessonDetail(int mId){
    // Sends the token first, then mId, to notJoinDetail.
    return ImageLoader.getInstance().create(ApiService.class)
            .notJoinDetail(PelladorApplication.getInstance().getToken(),mId);
  }
}
