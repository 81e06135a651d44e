/*
 * Contract for writing and reading the current user's profile, token and NimAccount, each as a
 * save/get or set/get pair.
 */
package com.seldeno.lib.service;

import com.seldeno.lib.bean.UserInfoModel;

/**
 * desc   : 用户信息 存储 读取
 */
public interface UserInfoService {

    //存放整个UserModel
    void saveUserInfo(UserInfoModel.UserInfo userInfo);

    //获取显示的UserModel
    UserInfoModel.UserInfo getUserInfo();

    //更新TOKEN
    void updateToken(String token);

    //获取TOKEN
    String getUpdateToken();

    void setUserNimAccount(String account);

    String getUserNimAccount();

}
