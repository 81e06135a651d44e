/*
 * Keeps the user profile, token and NimAccount string only in this instance's fields. They last as
 * long as the object, and each getter returns null until its setter has run.
 */
package com.seldeno.lib.impl;

import android.app.Application;
import android.content.Context;

import com.seldeno.lib.bean.UserInfoModel;
import com.seldeno.lib.service.UserInfoService;

public class UserInfoServiceImpl implements UserInfoService {

    private Context context;
    private String token;

    private UserInfoModel.UserInfo userInfoModel;
    private String nimAccount;

    public UserInfoServiceImpl(Application context) {
        this.context = context;
    }

    @Override
    public void saveUserInfo(UserInfoModel.UserInfo user) {
        // Stores the reference as given, so later changes to that object show through getUserInfo.
        this.userInfoModel = user;
    }

    @Override
    public UserInfoModel.UserInfo getUserInfo() {
        return userInfoModel;
    }

    @Override
    public void updateToken(String token) {
        this.token = token;
    }

    @Override
    public String getUpdateToken() {
        return token;
    }

    @Override
    public void setUserNimAccount(String account) {
        this.nimAccount = account;
    }

    @Override
    public String getUserNimAccount() {
        return nimAccount;
    }


}
