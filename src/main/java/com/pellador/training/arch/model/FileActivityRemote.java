/*
 * Starts one of three capture flows under a request code and turns the matching activity result
 * into a File: the camera writes straight into a cache file kept in cameraFile, while gallery and
 * picker content URIs are copied byte by byte into a new cache file. openCamera has to run on the
 * same instance before its result is handled, since that instance holds the target file.
 * uploadFile sends a file as one request body to a fixed upload address through the shared
 * Retrofit instance.
 */
package com.pellador.training.arch.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.UploadRemoteApi;
import com.pellador.training.e.a.l2.contract.FileActivityContract;
import com.pellador.training.util.system.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件上传: opens the camera, the gallery or a file picker, turns the result into a local file and
 * uploads it to the upload address the presenter's observer is tagged with.
 */
public class FileActivityRemote implements FileActivityContract {

    /**
     * The activity must pass these same codes back to handleResultFile for the result to be
     * recognised.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_GALLERY = 1002;
    public static final int REQUEST_PICKER = 1003;

    private static final String UPLOAD_URL = "https://upload.qiniu.com/";

    private Context context;

    /**
     * The file the camera writes into; set by openCamera and read back by the result handlers.
     */
    private File cameraFile;

    public FileActivityRemote(Context context) {
        this.context = context;
    }

    @Override
    public void openCamera(Activity activity) {
        // Kept so handleResultFile can find the photo; a later camera request replaces it.
        cameraFile = createTempFile();
        // The authority must match the one declared for the FileProvider, and the file must lie in
        // one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.pellador.training.dev.fileprovider", cameraFile);
        ImageUtils.startCamera(activity, uri, REQUEST_CAMERA);
    }

    @Override
    public void openGallery(Activity activity) {
        activity.startActivityForResult(ImageUtils.createPickImageIntent(), REQUEST_GALLERY);
    }

    @Override
    public void openPicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type, but CATEGORY_OPENABLE limits choices to content a ContentResolver can
        // open as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICKER);
    }

    /**
     * The camera photo, or a local copy of the picked content; null after a cancel or an unknown
     * requestCode.
     */
    @Override
    public File handleResultFile(Activity activity, int requestCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            // The camera can return without writing, so a missing or zero-length file is treated
            // as no result.
            return cameraFile != null && cameraFile.exists() && cameraFile.length() > 0 ? cameraFile : null;
        }
        if ((requestCode == REQUEST_GALLERY || requestCode == REQUEST_PICKER) && data != null && data.getData() != null) {
            return copyToFile(activity, data.getData());
        }
        return null;
    }

    @Override
    public void handleResult(Activity activity, int requestCode, Intent data) {
        handleResultFile(activity, requestCode, data);
    }

    //在应用缓存目录下新建一个空文件
    @Override
    public File createTempFile() {
        // Falls back to internal cache when external cache is unavailable; only a path is built,
        // the file appears on disk when something writes to it, and two calls in the same
        // millisecond give the same name.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public Observable uploadFile(File file) {
        // The whole file is one body with a multipart/form-data media type, not wrapped in a
        // MultipartBody part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return ImageLoader.getRetrofit().create(UploadRemoteApi.class).uploadToUrl(UPLOAD_URL, body);
    }

    private File copyToFile(Context context, Uri uri) {
        File file = createTempFile();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null from some providers; that is treated as no result.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The copy keeps the .jpg name from createTempFile whatever type the picked content
            // is.
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed on every path; a close error is only logged and the value
            // already returned stands.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
