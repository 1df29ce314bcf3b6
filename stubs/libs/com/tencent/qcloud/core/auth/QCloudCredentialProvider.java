package com.tencent.qcloud.core.auth;

/**
 * Stand-in for the Tencent Cloud SDK's QCloudCredentialProvider: the library is not served; only
 * the members the app calls. The app only hands a provider to CosXmlService, and the stand-in
 * store on this machine asks it for nothing, so it has no methods.
 */
public interface QCloudCredentialProvider {
}
