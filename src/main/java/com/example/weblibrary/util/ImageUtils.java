/*
 * Builds the intents and paths used when a web page asks to upload an image, either picked from
 * content or taken with the camera. Camera output goes to a timestamped JPEG path under an upload
 * folder on external storage. The camera file is exposed through a FileProvider content URI.
 * getSelectedImagePath then recovers a file path from whichever result came back.
 */
package com.example.weblibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.example.weblibrary.config.WebConfig;

import java.io.File;

public class ImageUtils {

    private static final String TAG = "ImageUtil";

    public static Intent createImagePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser is given a null title, so the system default title is used.
        return Intent.createChooser(intent, null);
    }

    public static String getUploadDirectory() {
        // The folder is only named here and is not created.
        return Environment.getExternalStorageDirectory().getPath() + "/WebViewUploadImage";
    }

    /**
     * @description: 判断路径是否存在
     */
    private static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    private static Uri uriFromPath(String path) {

        return Uri.fromFile(new File(path));
    }

    /**
     * The path from the picked content URI wins if that file exists. Otherwise the camera's output
     * URI is used, but only when its scheme starts with "file". If neither applies, the result may
     * be null or a path that does not exist, such as the resolved pick path.
     */
    public static String getSelectedImagePath(Context context, Intent cameraData, Intent intent) {
        String path = null;
        // Tries to get the image path from the data of the retrieve intent
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                path = FilePathUtils.getPathFromUri(context, uri);
            }

            if (fileExists(path)) {
                return path;
            }
        }

        // Then try to get the image path from the output intent
        if (cameraData != null) {
            Uri uriFromPath = cameraData.getParcelableExtra("output");
            if (uriFromPath != null) {
                String scheme = uriFromPath.getScheme();
                if (scheme != null && scheme.startsWith("file")) {
                    path = uriFromPath.getPath();
                }
            }

            if (!TextUtils.isEmpty(path)) {
                File cameraFile = new File(path);
                if (cameraFile.exists()) {
                    cameraFile.isFile();
                }
            }
        }
        return path;
    }

    public static String createImageFilePath() {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // give the same path.
        return getUploadDirectory() + "/" + System.currentTimeMillis() + ".jpg";
    }

    public static Intent createCaptureIntent(Context context, File file) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // WebConfig.fileProviderAuthority must match a provider declared in the manifest,
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, WebConfig.fileProviderAuthority, file);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return captureIntent;
    }

    public static void takePicture(Activity activity, Uri imageUri, int code) {
        Intent intent = new Intent();
        Logger.info("takePicture: " + imageUri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.info("临时授权");
            // From Android N the camera app receives a content URI, and it needs these grants to
            // write the photo into it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // With a null activity the intent is built but never started.
        if (activity != null) {
            activity.startActivityForResult(intent, code);
        }
    }
}
