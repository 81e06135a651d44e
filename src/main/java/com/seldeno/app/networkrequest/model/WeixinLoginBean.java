/*
 * Holds a login response that extends BaseModel with one data object carrying a token and a
 * regUuid, both public strings that also have accessors.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

public class WeixinLoginBean extends BaseModel implements Serializable
{


    private WeixinLogin data;

    public void setData(WeixinLogin data)
    {
        this.data = data;
    }

    public WeixinLogin getData()
    {
        return data;
    }

    /**
     * Inner class, not static: each instance needs an enclosing WeixinLoginBean, so outside code
     * creates one as bean.new WeixinLogin().
     */
    public class WeixinLogin implements Serializable
    {
        public String token;
        public String regUuid;

        public String getToken()
        {
            return token;
        }

        public String getRegUuid()
        {
            return regUuid;
        }

        public void setToken(String token)
        {
            this.token = token;
        }

        public void setRegUuid(String regUuid)
        {
            this.regUuid = regUuid;
        }
    }
}
