/*
 * Wraps a ResponseBody so that reading it reports progress. source() layers a counting
 * ForwardingSource over the delegate's source. Each read updates byte totals and, at most once per
 * refresh interval and again at the end, posts a ProgressInfo update to every listener on the
 * given Handler. Read failures are posted to listeners as onProgressError and then rethrown.
 * Listeners are held weakly, so ones already collected are skipped.
 */
package com.pellador.baseDev.http.support.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * <p>用于请求进度监听的ResponseBody
 *
 */
public class ProgressResponseBody extends ResponseBody {
    protected final ResponseBody mDelegate;
    protected final WeakReference<ProgressListener>[] mListeners;
    protected Handler mHandler;
    protected int mRefreshTime;//刷新时间
    protected final ProgressInfo mProgressInfo;

    private BufferedSource mBufferedSource;

    public ProgressResponseBody(Handler handler, ResponseBody responseBody, List<WeakReference<ProgressListener>> listeners, int refreshTime) {
        mDelegate = responseBody;
        // Copies the list into an array, so listeners added to the list later are not seen.
        this.mListeners = listeners.toArray(new WeakReference[listeners.size()]);
        this.mHandler = handler;
        this.mRefreshTime = refreshTime;
        // One ProgressInfo serves every update and every listener of this body; its fields are
        // overwritten on each posted update.
        this.mProgressInfo = new ProgressInfo(System.currentTimeMillis());
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one stream and one set of
        // counters.
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(source(mDelegate.source()));
        }
        return mBufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Counters belong to this one wrapped source, which is created only once per body.
            long totalBytesRead = 0L;
            long lastRefreshTime = 0;//最后一次刷新的时间
            long tempSize = 0;//两次刷新之间的数据量

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead;
                try {
                    bytesRead = super.read(sink, byteCount);
                } catch (final IOException e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mListeners.length; i++) {
                                if(mListeners[i].get()!=null){
                                    mListeners[i].get().onProgressError(mProgressInfo.getId(),e);
                                }

                            }
                        }
                    });
                    // Rethrown after posting, so the reader still fails right away while listeners
                    // hear of it later on the handler's thread.
                    throw e;
                }
                // Zero means not fetched yet, so a body whose contentLength() really is 0 is asked
                // again on every read.
                if (mProgressInfo.getContentLength() == 0) {//避免重复调用contentLength()
                    mProgressInfo.setContentLength(contentLength());
                }
                // -1 marks the end of the stream and is not counted
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                tempSize += bytesRead != -1 ? bytesRead : 0;
                if (mListeners != null) {
                    long curTime = SystemClock.elapsedRealtime();
                    //每次大于刷新间隔才进行刷新
                    if (curTime - lastRefreshTime >= mRefreshTime || bytesRead == -1 || totalBytesRead == mProgressInfo.getContentLength()) {
                        // Final copies let the posted Runnables see this read's values rather than
                        // later ones.
                        final long finalBytesRead = bytesRead;
                        final long finalTotalBytesRead = totalBytesRead;
                        final long finalTempSize = tempSize;
                        final long finalIntervalTime = curTime - lastRefreshTime;
                        for (int i = 0; i < mListeners.length; i++) {
                            // The listener is looked up now, on the reading thread; if it is
                            // already gone, the post still runs and does nothing.
                            final ProgressListener listener = mListeners[i].get();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // At end of stream eachBytes is reported as -1 instead of the
                                    // window size.
                                    mProgressInfo.setEachBytes(finalBytesRead != -1 ? finalTempSize : -1);
                                    mProgressInfo.setCurrentbytes(finalTotalBytesRead);
                                    mProgressInfo.setIntervalTime(finalIntervalTime);
                                    // Finish needs both end of stream and a total equal to the
                                    // known length, so with an unknown length of -1 it stays
                                    // false.
                                    mProgressInfo.setFinish(finalBytesRead == -1 && finalTotalBytesRead == mProgressInfo.getContentLength());
                                    if (listener != null) listener.onProgress(mProgressInfo);
                                }
                            });
                        }
                        lastRefreshTime = curTime;
                        tempSize = 0;
                    }
                }
                return bytesRead;
            }
        };
    }
}
