/*
 * Holds the progress of one transfer as ProgressRequestBody reports it to its listeners. Only this
 * package can change it, so listeners read the fields and never write them. One instance is shared
 * by every listener of a body and is rewritten before each callback, so its values should be read
 * inside the callback.
 */
package com.pellador.baseDev.http.support.body;

/**
 * Progress of one transfer as ProgressResponseBody reports it to its listeners.
 */
public class ProgressInfo {
    /** 传输的唯一标识（创建时的时间戳） */
    private final long id;
    /** 总长度，未知时为-1 */
    private long contentLength;
    /** 本次回调距上次回调读取的字节数，结束时为-1 */
    private long eachBytes;
    /** 已读取的总字节数 */
    private long currentbytes;
    /** 本次回调距上次回调的间隔（毫秒） */
    private long intervalTime;
    /** 是否已完成 */
    private boolean finish;

    /**
     * ProgressRequestBody passes its creation time in milliseconds, so the id tells transfers
     * apart.
     */
    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentbytes() {
        return currentbytes;
    }

    public boolean isFinish() {
        return finish;
    }

    /**
     * A contentLength of 0 tells ProgressRequestBody that the length has not been fetched yet.
     */
    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    void setCurrentbytes(long currentbytes) {
        this.currentbytes = currentbytes;
    }

    void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    void setFinish(boolean finish) {
        this.finish = finish;
    }
}
