package com.pellador.training.cos;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * 腾讯云COS的临时密钥提供者
 * 由接口/api/tmp/credential返回的临时凭证构造，创建CosXmlService时传入
 */
public class CredentialProvider implements QCloudCredentialProvider {
    /**
     * 服务端返回的临时凭证
     */
    private final CredentialRes credentialRes;

    public CredentialProvider(CredentialRes credentialRes) {
        this.credentialRes = credentialRes;
    }
}
