/*
 * Hands Tencent COS a temporary credential fetched elsewhere; each instance holds one fixed
 * CredentialRes and builds session credentials from it every time COS asks.
 */
package com.pellador.training.cos;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * 腾讯云COS的凭证提供者：持有/api/tmp/credential返回的临时凭证，上传页面用它创建CosXmlService
 */
public class CredentialProvider implements QCloudCredentialProvider {

    private final CredentialRes credential;

    public CredentialProvider(CredentialRes credential) {
        this.credential = credential;
    }

    /**
     * 把临时密钥交给COS，没有拿到凭证时抛出异常
     */
    @Override
    public QCloudCredentials getCredentials() throws QCloudClientException {
        // A missing response or missing key set fails the COS request with QCloudClientException
        // instead of returning null credentials.
        if (credential == null || credential.getCredentials() == null) {
            throw new QCloudClientException("临时凭证为空");
        }
        CredentialRes.Credentials keys = credential.getCredentials();
        // The secret id, key and session token come from the inner credentials, while start and
        // expiry times come from the outer response.
        return new SessionQCloudCredentials(keys.getTmpSecretId(), keys.getTmpSecretKey(), keys.getSessionToken(),
                credential.getStartTime(), credential.getExpiredTime());
    }
}
