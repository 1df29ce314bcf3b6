/*
 * Drives the user profile screen through FormContract: it loads the user info, the sign (icon)
 * state, the store list, the employee groups and the certificate, and it saves edited profile
 * fields. Each method starts one request with ImageLoader.getInstance().execute, using an
 * HttpDataObserver whose callbacks log and then forward to UserProfileView, bound to the
 * activity's DESTROY event. The calls keep no shared state, so the screen can start several of
 * them together, and each answer arrives through its own view callback.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.FormContract;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.IconStateRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.mvp.model.entity.res.UserInfoRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.UserProfileView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class UserPresenter extends BasePresenter<UserProfileView, FormContract> {
    /**
     * Log tag for every callback in this presenter.
     */
    private static final String TAG = UserPresenter.class.getSimpleName();

    public UserPresenter(UserProfileView view, FormContract model) {
        super(view, model);
    }

    /**
     * 1.获取用户信息
     * */
    public void getUserData() {
        // Loads the current user's profile; no arguments are sent, so the model decides which user
        // it is.
        ImageLoader.getInstance().execute(model.getUserData(),
                new HttpDataObserver<UserInfoRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getUserData-------fail");
                        if (view != null) {
                            // User-info failures are reported through onGroupError, with startCode
                            // and description; errorCode is dropped.
                            view.onGroupError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, UserInfoRes userInfoRes) {
                        Logger.print(TAG, "getUserData-------success");
                        Logger.print(TAG, "getUserData-------data:" + new Gson().toJson(userInfoRes));
                        if (view != null) {
                            view.showUserInfo(userInfoRes);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 2.获取招牌状态
     * */
    public void submitIconStatus() {
        // Despite the submit in its name, no data is sent; the model request takes no arguments,
        // and the answer is read as IconStateRes.
        ImageLoader.getInstance().execute(model.submitIconStatus(),
                new HttpDataObserver<IconStateRes>(){

                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "SubmitIconStatus-------fail");
                        if (view != null) {
                            // Failures here are reported through onStoreError.
                            view.onStoreError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, IconStateRes iconStateRes) {
                        Logger.print(TAG, "SubmitIconStatus-------success");
                        Logger.print(TAG, "SubmitIconStatus-------data:" + new Gson().toJson(iconStateRes));
                        if (view != null) {
                            // The result goes to showIconStateList, whereas modifyUserInfo sends
                            // the same response type to showIconState.
                            view.showIconStateList(iconStateRes);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 3.获得店别
     * */
    public void getStore() {
        // The response is typed as a List<StoreRes>, so the observer hands over the whole list at
        // once, with no paging here.
        ImageLoader.getInstance().execute(model.getStore(),
                new HttpDataObserver<List<StoreRes>>(){

                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getStore-------fail");
                        if (view != null) {
                            // Store-list failures are reported through onUserInfoError.
                            view.onUserInfoError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, List<StoreRes> storeList) {
                        Logger.print(TAG, "getStore-------success");
                        // Gson turns the whole list into JSON for the log; a long list gives a
                        // long log line on every success.
                        Logger.print(TAG, "getStore-------data:" + new Gson().toJson(storeList));
                        if (view != null) {
                            view.showStores(storeList);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 4.修改个人信息
     * */
    public void modifyUserInfo(String avatar, String name, String store, String storeAge,
                               String signature, String groupId, String authNo) {
        // The seven strings go to the model in the same order as the parameters, so callers must
        // keep that order; the presenter neither checks nor trims any of them.
        ImageLoader.getInstance().execute(model.modifyUserInfo(avatar, name, store, storeAge,
                        signature, groupId, authNo),
                new HttpDataObserver<IconStateRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "modifyUserInfo-------fail");
                        if (view != null) {
                            // Save failures are reported through onProfileError.
                            view.onProfileError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, IconStateRes baseBean) {
                        Logger.print(TAG, "modifyUserInfo-------success");
                        Logger.print(TAG, "modifyUserInfo-------data:" + new Gson().toJson(baseBean));
                        if (view != null) {
                            // The save answer is read as IconStateRes and shown through
                            // showIconState.
                            view.showIconState(baseBean);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 5.员工组列表
     * */
    public void getUserGroup() {
        // Loads the list of employee groups; an entry from it is presumably what modifyUserInfo
        // receives as groupId, though nothing here links the two.
        ImageLoader.getInstance().execute(model.getUserGroup(),
                new HttpDataObserver<UserGroup>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "usergroup-------fail");
                        if (view != null) {
                            // Group-list failures are reported through onIconError.
                            view.onIconError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, UserGroup usergroupResponse) {
                        Logger.print(TAG, "usergroup-------success");
                        Logger.print(TAG, "usergroup-------data:" + new Gson().toJson(usergroupResponse));
                        if (view != null) {
                            view.showUserGroup(usergroupResponse);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
    /**
     * 6.获取证书
     * */
    public void getCredential() {
        // Loads the user's certificate and hands it to the profile view.
        ImageLoader.getInstance().execute(model.getCredential(),
                new HttpDataObserver<CredentialRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getCredential-------fail");
                        if (view != null) {
                            // Certificate failures are reported through onCredentialErrorProfile.
                            view.onCredentialErrorProfile(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, CredentialRes authPicRes) {
                        // Unlike the other successes in this presenter, only the event is logged
                        // here, not the response body.
                        Logger.print(TAG, "getCredential-------success");
                        if (view != null) {
                            view.showCredentialProfile(authPicRes);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
