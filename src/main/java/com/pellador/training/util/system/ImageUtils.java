/*
 * Builds gallery and camera intents and afterwards resolves which local file the user picked or
 * captured. Photos are meant to go to timestamped .jpg paths under a fixed external-storage
 * folder. getPathFromResult checks the returned gallery data first, then the EXTRA_OUTPUT URI
 * stored on the camera intent, so the intent that launched the camera must be passed back in.
 */
package com.pellador.training.util.system;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.example.weblibrary.util.FilePathUtils;

import java.io.File;

/**
 * 图片工具类
 */
public class ImageUtils {

    private static final String TAG = "ImageUtil";

    /**
     * 创建调用系统图库的 Intent(Intent.ACTION_GET_CONTENT)
     */
    public static Intent createPickImageIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // A null title gives the chooser its default title.
        return Intent.createChooser(intent, null);
    }

    /**
     * 获取原图存放的目录
     */
    public static String getImageDirectory() {
        // Uses the external storage root, so reading or writing here may require storage
        // permissions.
        String path = Environment.getExternalStorageDirectory().getPath() + "/WebViewUploadImage";
        return path;
    }


    /**
     * 创建原图的路径
     */
    public static String createImageFilePath() {
        // The name is the current time in milliseconds, so two calls in the same millisecond
        // return the same path.
        String path = getImageDirectory() + "/" + System.currentTimeMillis() + ".jpg";
        return path;
    }


    private static boolean fileExists(String path) {
        // A null or empty path counts as missing rather than being passed to File.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        return file.exists();
    }


    private static Uri getFileUri(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        return uri;
    }


    /**
     * 通过处理Intent获取图片的路径
     *
     * @param cameraIntent      调用系统相机的 Intent
     * @param imageReturnIntent 系统图库或系统相机返回的 Intent
     */
    public static String getPathFromResult(Context context, Intent cameraIntent, Intent imageReturnIntent) {
        String resultPath = null;
        // 如果是通过系统图库 Intent.ACTION_GET_CONTENT 获取图片
        if (imageReturnIntent != null) {
            Uri selectedImage = imageReturnIntent.getData();
            if (selectedImage != null) {
                resultPath = FilePathUtils.getPathFromUri(context, selectedImage);
            }

            // A gallery path that resolves but has no file falls through to the camera check, and
            // it may still be returned at the end.
            if (fileExists(resultPath)) {
                return resultPath;
            }
        }

        // 如果是通过相机 MediaStore.ACTION_IMAGE_CAPTURE 获取图片
        if (cameraIntent != null) {
            Uri uri = (Uri) cameraIntent.getParcelableExtra("output");
            if (uri != null) {
                String scheme = uri.getScheme();
                if (scheme != null && scheme.startsWith(ContentResolver.SCHEME_FILE)) {
                    resultPath = uri.getPath();
                }
            }

            if (!TextUtils.isEmpty(resultPath)) {
                File cameraFile = new File(resultPath);
                if (cameraFile.exists() && cameraFile.isFile()) {
                    return resultPath;
                }
            }
        }

        // May be null or point to a file that does not exist, so callers must check.
        return resultPath;
    }


    public static Intent createCameraIntent(Context context, File outDir) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.example.h5demo.fileprovider", outDir));
        return intent;
    }

    // 获取uri地址开启相机
    public static void startCamera(Activity activity, Uri uri, int Camera) {
        Intent photoCaptureIntent = new Intent();
        // From API 24 the camera app needs the read grant to use a content URI passed as output.
        if (Build.VERSION.SDK_INT >= 24) { // 如果sdk版本为7.0以上，则必须加这一个
            photoCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        photoCaptureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (activity != null) {
            // Camera is the request code that comes back in onActivityResult. A null activity
            // starts nothing.
            activity.startActivityForResult(photoCaptureIntent, Camera);
        }
    }
}
