/*
 * Writes the upload to a file on this machine rather than sending it over the network to the COS
 * service as the SDK does. The worker thread reads the state, progress and result listeners under
 * the task's lock and calls them outside it, so a listener set mid-transfer is used from its next
 * callback on.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Tencent COS SDK's COSXMLTask: the library is not served; only the members the
 * app calls. Once the service finds its credentials valid, it copies the source file into the
 * local store on its own thread, reporting progress after each chunk, then success, or failure
 * with a CosXmlClientException. The callbacks come on that thread. Listeners may be set after the task has started: a state listener is told the
 * current state at once, and a result listener set after the end is told the result at once.
 */
public class COSXMLTask {

    private static final int CHUNK_SIZE = 64 * 1024;

    private final CosXmlService service;

    private final File source;

    private final File target;

    private final CosXmlRequest request = new CosXmlRequest();

    private TransferStateListener stateListener;

    private CosXmlProgressListener progressListener;

    private CosXmlResultListener resultListener;

    private TransferState state = TransferState.WAITING;

    private boolean finished;

    private CosXmlResult result;

    private CosXmlClientException clientException;

    COSXMLTask(CosXmlService service, File source, File target) {
        this.service = service;
        this.source = source;
        this.target = target;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState current;
        synchronized (this) {
            stateListener = listener;
            current = state;
        }
        if (listener != null) {
            listener.onStateChanged(current);
        }
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean done;
        synchronized (this) {
            resultListener = listener;
            done = finished;
        }
        if (done && listener != null) {
            deliverResult(listener);
        }
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                changeState(TransferState.IN_PROGRESS);
                try {
                    service.checkCredentials();
                    copy();
                    finish(new CosXmlResult(), null);
                } catch (CosXmlClientException e) {
                    finish(null, e);
                }
            }
        }, "cos-upload").start();
    }

    private void copy() throws CosXmlClientException {
        if (!source.isFile()) {
            throw new CosXmlClientException("source file not found: " + source);
        }
        long total = source.length();
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[CHUNK_SIZE];
            long complete = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                complete += read;
                CosXmlProgressListener listener;
                synchronized (this) {
                    listener = progressListener;
                }
                if (listener != null) {
                    listener.onProgress(complete, total);
                }
            }
        } catch (IOException e) {
            throw new CosXmlClientException("upload failed: " + e.getMessage(), e);
        }
    }

    private void changeState(TransferState newState) {
        TransferStateListener listener;
        synchronized (this) {
            state = newState;
            listener = stateListener;
        }
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }

    private void finish(CosXmlResult result, CosXmlClientException exception) {
        changeState(exception == null ? TransferState.COMPLETED : TransferState.FAILED);
        CosXmlResultListener listener;
        synchronized (this) {
            this.result = result;
            this.clientException = exception;
            finished = true;
            listener = resultListener;
        }
        if (listener != null) {
            deliverResult(listener);
        }
    }

    private void deliverResult(CosXmlResultListener listener) {
        if (clientException == null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, null);
        }
    }
}
