package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * Stand-in for the Tencent Cloud SDK's QCloudCredentialProvider: the library is not served; only
 * the members the app and the stand-in store use. The store asks it for the credentials before
 * each upload.
 */
public interface QCloudCredentialProvider {

    QCloudCredentials getCredentials() throws QCloudClientException;
}
