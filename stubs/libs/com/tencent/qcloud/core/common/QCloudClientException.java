package com.tencent.qcloud.core.common;

/**
 * Stand-in for the Tencent Cloud SDK's QCloudClientException: the library is not served; only the
 * members the app calls. A failure on this side, such as credentials that could not be had.
 */
public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }
}
