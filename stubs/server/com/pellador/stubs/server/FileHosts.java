package com.pellador.stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Stand-in for the two outside hosts of the app's download and upload templates, which can't be
 * had: ucan.25pp.com (an APK download, ApkPresenter) and upload.qiniu.com (a file upload,
 * FileUploadPresenter). The app names them without a port, so they are served over HTTPS on
 * 127.0.0.1:443 (stubs/hosts maps both names there): ChatServer's listener, which chooses by the
 * Host header, hands their requests to {@link #exchange}.
 * <p>
 * A GET on the download host answers any path with a file generated from that path (the same
 * bytes on every request, {@link #file}). A multipart POST on the upload host stores its files with
 * the backend's uploads (served back from api.service.example:9528/uploads/...) and answers their
 * addresses and count as JSON.
 */
public final class FileHosts {
    static final String DOWNLOAD_HOST = "ucan.25pp.com";
    static final String UPLOAD_HOST = "upload.qiniu.com";
    /** Size of a generated download, large enough for several progress reports. */
    public static final int FILE_SIZE = 256 * 1024;

    private FileHosts() {
    }

    /**
     * The file served for a download path: FILE_SIZE bytes from a generator seeded with the path.
     * ApiServer serves the installer of updates.example with it too.
     */
    public static byte[] file(String path) {
        byte[] bytes = new byte[FILE_SIZE];
        new Random(path.hashCode()).nextBytes(bytes);
        return bytes;
    }

    static void exchange(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            ApiServer.Req req = ApiServer.parse(ex);
            if (DOWNLOAD_HOST.equals(host) && "GET".equals(req.method)) {
                out = file(req.path);
                type = "application/vnd.android.package-archive";
            } else if (UPLOAD_HOST.equals(host) && "POST".equals(req.method) && !req.files.isEmpty()) {
                synchronized (ApiServer.state()) {
                    out = ApiServer.GSON.toJson(ApiServer.state().storeUploads(req)).getBytes(StandardCharsets.UTF_8);
                }
            } else if (UPLOAD_HOST.equals(host) && "POST".equals(req.method)) {
                status = 400;
                out = "{\"error\":\"no file\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                out = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            ApiServer.log("error: " + e);
            status = 500;
            out = "{\"error\":\"server error\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
