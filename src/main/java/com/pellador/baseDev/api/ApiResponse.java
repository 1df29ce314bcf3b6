package com.pellador.baseDev.api;

/**
 * Reply body of ErrorApi.reportError. Nothing reads its content, so it declares no fields.
 */
public class ApiResponse {
}
