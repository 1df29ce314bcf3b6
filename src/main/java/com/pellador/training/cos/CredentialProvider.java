package com.pellador.training.cos;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * 腾讯云COS的凭证提供者：持有/api/tmp/credential返回的临时凭证，上传页面用它创建CosXmlService
 */
public class CredentialProvider implements QCloudCredentialProvider {

    private final CredentialRes credential;

    public CredentialProvider(CredentialRes credential) {
        this.credential = credential;
    }
}
