package com.tencent.cos.xml.transfer;

/**
 * Stand-in for the Tencent COS SDK's TransferConfig: the library is not served; only the members
 * the app calls. The stand-in copies every file in one piece, so there is nothing to configure.
 */
public class TransferConfig {

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
