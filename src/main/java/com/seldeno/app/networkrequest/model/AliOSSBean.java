/*
 * Response wrapper whose data field holds an AliOSS record of upload settings. The record holds an
 * access prefix, a key id and secret, a security token with its expiration, a bucket name, an
 * endpoint, a storeAs value and a media token. Every value is a string passed straight through its
 * setter and getter with no parsing. Expiration stays text and is never turned into a time here,
 * so any expiry check happens outside these classes.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AliOSSBean extends BaseModel implements Serializable{
    private AliOSS data;

    public void setData(AliOSS data) {
        this.data = data;
    }

    public AliOSS getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing AliOSSBean, which
     * is also Serializable.
     */
    public class AliOSS implements Serializable {
        public String getAccessPrefix() {
            return accessPrefix;
        }

        public void setAccessPrefix(String accessPrefix) {
            this.accessPrefix = accessPrefix;
        }

        private String accessPrefix;
        /**
         * These four field names start with a capital letter, but their accessors use camel-case
         * names such as getAccessKeyId. Bean-style mappers take property names from those
         * accessors, not from the private field names.
         */
        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;
        private String Expiration;
        private String bucketName;
        private String endPoint;
        private String storeAs;

        /**
         * This token is stored separately from SecurityToken and has its own getter and setter.
         */
        private String mediaToken;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public String getExpiration() {
            return Expiration;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getEndPoint() {
            return endPoint;
        }
        public String getStoreAs() {
            return storeAs;
        }

        public String getMediaToken() {
            return mediaToken;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.AccessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.AccessKeySecret = accessKeySecret;
        }

        public void setSecurityToken(String securityToken) {
            this.SecurityToken = securityToken;
        }

        public void setExpiration(String expiration) {
            this.Expiration = expiration;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public void setStoreAs(String storeAs) {
            this.storeAs = storeAs;
        }

        public void setMediaToken(String mediaToken) {
            this.mediaToken = mediaToken;
        }

    }

}
