/*
 * Wraps a request body so that its upload can be watched. writeTo sends the delegate's output
 * through a counting ForwardingSink. That sink adds up the bytes passed down. At most once per
 * mRefreshTime milliseconds, and also when the total reaches the content length, it posts one
 * update per listener to mHandler. A failed write posts onProgressError to every live listener,
 * then rethrows. All updates go through the single mProgressInfo on the handler's thread.
 */
package com.pellador.baseDev.http.support.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * <p>用于上传进度监听的RequestBody: reports the bytes written to its listeners on the Handler,
 * as ProgressResponseBody reports the bytes read.
 */
public class ProgressRequestBody extends RequestBody {
    protected final RequestBody mDelegate;
    protected final WeakReference<ProgressListener>[] mListeners;
    protected Handler mHandler;
    protected int mRefreshTime;//刷新时间
    protected final ProgressInfo mProgressInfo;

    public ProgressRequestBody(Handler handler, RequestBody requestBody, List<WeakReference<ProgressListener>> listeners, int refreshTime) {
        mDelegate = requestBody;
        // The list is copied here, so listeners added to it later are not told about this body.
        // Each weak reference is checked when a callback runs.
        this.mListeners = listeners.toArray(new WeakReference[listeners.size()]);
        this.mHandler = handler;
        this.mRefreshTime = refreshTime;
        this.mProgressInfo = new ProgressInfo(System.currentTimeMillis());
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Counters are kept per writeTo call, so a body written twice counts again from 0. The
        // counting sink sits behind a buffer and sees data as the buffer hands it on, not per
        // write of the delegate.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long totalBytesWritten = 0L;
            // It starts at 0 and is compared with elapsedRealtime, so the first write reports at
            // once unless the device booted less than mRefreshTime ms ago. The interval of that
            // first report is then the time since boot.
            long lastRefreshTime = 0;//最后一次刷新的时间
            long tempSize = 0;//两次刷新之间的数据量

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                try {
                    super.write(source, byteCount);
                } catch (final IOException e) {
                    // The error is posted before rethrowing, so listeners hear of it on the
                    // handler's thread while OkHttp still sees the failure.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mListeners.length; i++) {
                                if (mListeners[i].get() != null) {
                                    mListeners[i].get().onProgressError(mProgressInfo.getId(), e);
                                }
                            }
                        }
                    });
                    throw e;
                }
                // If the delegate returns -1 (unknown), it is stored and not fetched again. The
                // total then never equals it, so only the timer triggers reports and finish stays
                // false.
                if (mProgressInfo.getContentLength() == 0) {//避免重复调用contentLength()
                    mProgressInfo.setContentLength(contentLength());
                }
                totalBytesWritten += byteCount;
                tempSize += byteCount;
                long curTime = SystemClock.elapsedRealtime();
                //每次大于刷新间隔才进行刷新
                if (curTime - lastRefreshTime >= mRefreshTime || totalBytesWritten == mProgressInfo.getContentLength()) {
                    // Example with refresh 150 and length 1000: writes of 300, 300 and 400 bytes
                    // at 1000, 1100 and 1200 ms report (300, 300 total) and then (700, 1000 total,
                    // finished). The copies are needed because the counters change before the
                    // posted runnable runs.
                    final long finalTotalBytesWritten = totalBytesWritten;
                    final long finalTempSize = tempSize;
                    final long finalIntervalTime = curTime - lastRefreshTime;
                    for (int i = 0; i < mListeners.length; i++) {
                        final ProgressListener listener = mListeners[i].get();
                        // A runnable is posted even for a collected listener; it updates the
                        // shared info but calls nothing.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mProgressInfo.setEachBytes(finalTempSize);
                                mProgressInfo.setCurrentbytes(finalTotalBytesWritten);
                                mProgressInfo.setIntervalTime(finalIntervalTime);
                                mProgressInfo.setFinish(finalTotalBytesWritten == mProgressInfo.getContentLength());
                                if (listener != null) listener.onProgress(mProgressInfo);
                            }
                        });
                    }
                    lastRefreshTime = curTime;
                    tempSize = 0;
                }
            }
        });
        // The flush pushes the buffer's tail through the counting sink, so the final bytes are
        // counted.
        mDelegate.writeTo(counting);
        counting.flush();
    }
}
