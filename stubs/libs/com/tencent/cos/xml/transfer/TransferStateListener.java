package com.tencent.cos.xml.transfer;

/**
 * Stand-in for the Tencent COS SDK's TransferStateListener: the library is not served; only the
 * members the app calls.
 */
public interface TransferStateListener {

    void onStateChanged(TransferState state);
}
