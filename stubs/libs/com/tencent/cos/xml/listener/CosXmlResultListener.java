package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * Stand-in for the Tencent COS SDK's CosXmlResultListener: the library is not served; only the
 * members the app calls. Called once, on the transfer thread, when the transfer ends.
 */
public interface CosXmlResultListener {

    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException);
}
