package com.tencent.cos.xml.transfer;

/**
 * Stand-in for the Tencent COS SDK's TransferState: the library is not served; only the states
 * the stand-in transfer goes through.
 */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
