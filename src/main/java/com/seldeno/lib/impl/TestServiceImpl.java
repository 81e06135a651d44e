/*
 * Implements TestService with fixed sample data: each getUserInfo call builds a new User with a
 * hard-coded age, id and name, and saveUserInfo does nothing.
 */
package com.seldeno.lib.impl;

import android.content.Context;

import com.seldeno.lib.bean.User;
import com.seldeno.lib.service.TestService;

public class TestServiceImpl implements TestService {

    private Context context;

    public TestServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public User getUserInfo() {
        User user = new User();
        user.setAge("30");
        user.setUserId("100001");
        user.setUserName("张小明");
        return user;
    }

    @Override
    public void saveUserInfo() {

    }
}
