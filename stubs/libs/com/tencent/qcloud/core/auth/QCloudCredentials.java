package com.tencent.qcloud.core.auth;

/**
 * Stand-in for the Tencent Cloud SDK's QCloudCredentials: the library is not served; only the
 * members the stand-in store uses.
 */
public interface QCloudCredentials {

    String getSecretId();
}
