/*
 * Declares callbacks for user info, a user group, stores, credential data and icon state. Icon
 * state can arrive through either showIconState or showIconStateList, which both take
 * IconStateRes. The failure callbacks each take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.IconStateRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.mvp.model.entity.res.UserInfoRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface UserProfileView extends EmptyMarker {

    /**
     * 请求失败
     */
    void onProfileError(int code, String msg);

    /**
     * 获取认证状态成功
     */
    void showIconState(IconStateRes res);

    /**
     * 获取认证状态失败
     */
    void onIconError(int code, String msg);

    /**
     * 查询门店信息失败
     */
    void onStoreError(int code, String msg);

    /**
     * Failure path for the group request, whose success is delivered through showUserGroup with a
     * UserGroup.
     */
    void onGroupError(int code, String msg);

    /**
     * 获取门店名称成功
     */
    void showStores(List<StoreRes> res);

    /**
     * The Profile suffix keeps these credential callbacks apart from the similarly named
     * onCredentialError and showCredential in UserInfoView.
     */
    void onCredentialErrorProfile(int code, String msg);

    void showCredentialProfile(CredentialRes res);

    /**
     * Takes the same IconStateRes type as showIconState, so an implementer may receive icon state
     * through either method.
     */
    void showIconStateList(IconStateRes res);

    void showUserGroup(UserGroup userGroup);

    /**
     * 获取用户信息错误
     */
    void onUserInfoError(int code, String msg);

    /**
     * 成功获取用户信息
     */
    void showUserInfo(UserInfoRes res);
}
