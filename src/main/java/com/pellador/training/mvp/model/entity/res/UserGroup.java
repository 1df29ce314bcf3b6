/*
 * Wraps a single user-group String; the getter returns whatever the setter stored, or null if it
 * was never set.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 用户分组。
 */
public class UserGroup {
    private String usergroup;

    public String getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(String usergroup) {
        this.usergroup = usergroup;
    }
}
