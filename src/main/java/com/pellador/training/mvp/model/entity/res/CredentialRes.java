/*
 * Holds a nested key triple and two long time values, which are read only through getters. The
 * class computes nothing from them.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 临时凭证的返回数据：COS的临时密钥和它的有效时间（秒）
 */
public class CredentialRes {

    /**
     * No setter or constructor writes these private fields, so outside reflection they stay null
     * and 0L. An unset getCredentials() returns null, and chaining a call onto it throws
     * NullPointerException.
     */
    private Credentials credentials;
    private long startTime;
    private long expiredTime;

    public Credentials getCredentials() {
        return credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public static class Credentials {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
