package com.tencent.cos.xml.exception;

/**
 * Stand-in for the Tencent COS SDK's CosXmlClientException: the library is not served; only the
 * members the app calls. Reports a failure on this side, such as a missing source file.
 */
public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message) {
        super(message);
    }

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
