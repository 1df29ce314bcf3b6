/*
 * Posts a request body to WebConfig.serverUrl over HTTPS on a new thread and hands one string to
 * the callback. That string is the response body on status 200 or 201; otherwise it describes the
 * failing status code or the caught exception. The worker thread prepares a Looper before the
 * callback runs, so handlers the callback creates can bind to that thread.
 */
package com.example.weblibrary.Net;

import android.os.Looper;

import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpUtils {
    /**
     * Returns at once; the callback runs later on the worker thread, not on the caller's thread.
     */
    public void postJson(String json, LoginCallback callback) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives this thread a message queue, so a Handler created inside the callback has
                // a looper to attach to.
                Looper.prepare();

                InputStream is = null;
                HttpsURLConnection connection = null;
                byte[] responseBody;
                String result = "";
                try {
                    URL urls = new URL(WebConfig.serverUrl);
                    // The cast requires serverUrl to be an https URL; an http URL gives a plain
                    // HttpURLConnection, and the ClassCastException is not one of the caught
                    // types.
                    connection = (HttpsURLConnection) urls.openConnection();
                    // Waits 10 s to connect and 30 s for each read.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(30000);
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    connection.setRequestMethod("POST");
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    connection.addRequestProperty("Connection", "close");

                    connection.connect();
                    DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    dos.write(json.getBytes());
                    dos.flush();
                    dos.close();

                    int responseCode = connection.getResponseCode();
                    // Only 200 and 201 count as success; a 404, for example, yields "request error
                    // responseCode: 404" instead of a body.
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                        is = connection.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        // Copies the body in 1024-byte chunks until read returns -1 at end of
                        // stream.
                        while ((len = is.read(buffer)) != -1) {
                            baos.write(buffer, 0, len);
                        }
                        baos.close();
                        is.close();
                        connection.disconnect();
                        responseBody = baos.toByteArray();
                        result = new String(responseBody);
                    } else {
                        connection.disconnect();
                        result = "request error responseCode: " + responseCode;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    result = "MalformedURLException: " + e.getLocalizedMessage();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    result = "ProtocolException: " + e.getLocalizedMessage();
                } catch (IOException e) {
                    e.printStackTrace();
                    result = "IOException: " + e.getLocalizedMessage();
                } finally {
                    // On the exception paths this is the only cleanup of the stream and
                    // connection.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                Logger.info("loginService result: " + result);

                // Bodies and error texts arrive through the same string, so the callback tells
                // them apart by content; errors start with "request error" or an exception name.
                callback.onComplete(result);

                // Quit first, so loop() handles what the callback has posted and returns, and the
                // thread ends.
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        });
        thread.start();
    }
}
