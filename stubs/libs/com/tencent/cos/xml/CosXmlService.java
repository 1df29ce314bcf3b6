package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

/**
 * Stand-in for the Tencent COS SDK's CosXmlService: the library is not served; only the members
 * the app calls. Objects are stored on this machine, as files bucket/cosPath under the directory
 * named by the system property cos.store.dir, or else under "cos" in the app's files directory.
 */
public class CosXmlService {

    private final File storeDir;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        String dir = System.getProperty("cos.store.dir");
        storeDir = dir != null ? new File(dir) : new File(context.getFilesDir(), "cos");
    }

    /**
     * The file that holds the object cosPath of bucket.
     */
    public File getObjectFile(String bucket, String cosPath) {
        return new File(new File(storeDir, bucket), cosPath);
    }
}
