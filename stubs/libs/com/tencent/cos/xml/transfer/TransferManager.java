package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

import java.io.File;

/**
 * Stand-in for the Tencent COS SDK's TransferManager: the library is not served; only the members
 * the app calls.
 */
public class TransferManager {

    private final CosXmlService cosXmlService;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /**
     * Starts copying the file srcPath to the object cosPath of bucket, on its own thread. There
     * are no multipart uploads to resume, so uploadId is not used.
     */
    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLTask task = new COSXMLTask(cosXmlService, new File(srcPath), cosXmlService.getObjectFile(bucket, cosPath));
        task.start();
        return task;
    }
}
