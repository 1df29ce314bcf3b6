package com.tencent.cos.xml.exception;

/**
 * Stand-in for the Tencent COS SDK's CosXmlServiceException: the library is not served; only the
 * members the app calls. The stand-in store answers no service errors, so it is never raised.
 */
public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
