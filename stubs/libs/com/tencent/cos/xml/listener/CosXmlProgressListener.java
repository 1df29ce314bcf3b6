package com.tencent.cos.xml.listener;

/**
 * Stand-in for the Tencent COS SDK's CosXmlProgressListener: the library is not served; only the
 * members the app calls. Called on the transfer thread with the bytes done and the total.
 */
public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
