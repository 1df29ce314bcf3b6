package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;

/**
 * Stand-in for the Tencent COS SDK's CosXmlService: the library is not served; only the members
 * the app calls. Objects are stored on this machine, as files named by their key cosPath (the bucket
 * aside, as in the addresses media.example serves them at) under the directory named by the system
 * property cos.store.dir, which the backend stand-in sets at start, or else under "cos" in the app's
 * files directory.
 * Like the real service, it takes an upload only with valid credentials from the provider.
 */
public class CosXmlService {

    private final File storeDir;

    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
        String dir = System.getProperty("cos.store.dir");
        storeDir = dir != null ? new File(dir) : new File(context.getFilesDir(), "cos");
    }

    /**
     * The file that holds the object cosPath, in whichever bucket.
     */
    public File getObjectFile(String bucket, String cosPath) {
        return new File(storeDir, cosPath);
    }

    /**
     * Fails unless the provider gives credentials that are valid now.
     */
    public void checkCredentials() throws CosXmlClientException {
        QCloudCredentials credentials;
        try {
            credentials = credentialProvider == null ? null : credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException("no credentials: " + e.getMessage(), e);
        }
        if (credentials == null || credentials instanceof SessionQCloudCredentials && !((SessionQCloudCredentials) credentials).isValid()) {
            throw new CosXmlClientException("credentials missing or expired");
        }
    }
}
