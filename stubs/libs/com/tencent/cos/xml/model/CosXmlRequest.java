package com.tencent.cos.xml.model;

/**
 * Stand-in for the Tencent COS SDK's CosXmlRequest: the library is not served; only the members
 * the app calls. The app only receives it in result callbacks.
 */
public class CosXmlRequest {
}
