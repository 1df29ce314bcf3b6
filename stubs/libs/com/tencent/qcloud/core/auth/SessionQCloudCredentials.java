package com.tencent.qcloud.core.auth;

/**
 * Stand-in for the Tencent Cloud SDK's SessionQCloudCredentials: the library is not served; only
 * the members the app and the stand-in store use. Temporary credentials, valid from startTime to
 * expiredTime (seconds since the epoch).
 */
public class SessionQCloudCredentials implements QCloudCredentials {

    private final String secretId;

    private final String secretKey;

    private final String token;

    private final long startTime;

    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    /**
     * True while now lies in the time the credentials are good for and they are complete.
     */
    public boolean isValid() {
        long now = System.currentTimeMillis() / 1000;
        return secretId != null && secretKey != null && token != null && now >= startTime && now < expiredTime;
    }
}
