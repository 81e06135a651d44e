package com.seldeno.lib.service;

import com.seldeno.lib.bean.User;

/**
 * 用户信息的存储和读取用这个接口
 * <p>
 * 规范:
 * 1> 需要传 {@code Context} 类型的都用 Application 即可,避免内存泄漏
 * 2> 存数据叫 save
 * 3> 取数据叫 get
 */
public interface TestService {

    /**
     * May return null. UserDataManager then uses a default name.
     */
    User getUserInfo();

    void saveUserInfo();

}
