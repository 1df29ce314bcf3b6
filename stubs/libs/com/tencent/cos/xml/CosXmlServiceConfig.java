package com.tencent.cos.xml;

/**
 * Stand-in for the Tencent COS SDK's CosXmlServiceConfig: the library is not served; only the
 * members the app calls. The stand-in store is on this machine, so app id, region and debug
 * logging choose nothing.
 */
public class CosXmlServiceConfig {

    public static class Builder {

        public Builder setAppidAndRegion(String appid, String region) {
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
