/*
 * Holds a login response: a token, a user uuid and an isRegister value, all strings stored as
 * received.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginBean extends BaseModel implements Serializable {

	private String token;
	private String userUuid;
	private String isRegister;
	public void setToken(String token) {
		this.token = token;
	}
	public String getToken() {
		return token;
	}


	/**
	 * The uuId accessors read and write the userUuid field.
	 */
	public String getUuId() {
		return userUuid;
	}

	public void setUuId(String uuId) {
		this.userUuid = uuId;
	}
	public String getIsRegister() {
		return isRegister;
	}

	public void setIsRegister(String isRegister) {
		this.isRegister = isRegister;
	}
}
