/*
 * Static file helpers that pick cache and picture directories, falling back to internal storage
 * when external storage is unavailable, create directories on demand and copy streams. writeStream
 * takes ownership of both streams it is given and closes them on every path; copyFile builds on
 * it.
 */
package com.pellador.baseDev.statusbar;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for caches, downloads and copies. Stream methods close both streams and report
 * failure as false.
 */
public class FileUtils {

    /**
     * 应用缓存目录：外部缓存可用时用外部缓存，否则用内部缓存
     */
    public static File getCacheDir(Application application) {
        File dir = application.getExternalCacheDir();
        return dir != null ? dir : application.getCacheDir();
    }

    public static File getCacheDirectory(Application application) {
        return getCacheDir(application);
    }

    /**
     * 在父目录下创建子目录（已存在则直接返回）
     */
    public static File createDirectory(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 图片保存目录：应用专属的外部图片目录，不可用时用内部文件目录
     */
    public static File getStorageDir(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : activity.getFilesDir();
    }

    public static File getFile(File dir, String name) {
        // Only the directory is created; the returned File itself comes into being when a caller
        // writes to it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    public static boolean writeStream(InputStream input, OutputStream output) {
        // Copies at most 8192 bytes per read until read returns -1; a 20,000-byte file can arrive
        // as 8192, 8192 and 3616 bytes.
        byte[] buffer = new byte[8192];
        try {
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing in finally covers both the success and failure paths, so callers must not
            // reuse either stream.
            close(input);
            close(output);
        }
    }

    public static boolean copyFile(File source, File target) {
        InputStream input = null;
        try {
            input = new FileInputStream(source);
            // From here writeStream owns both streams and closes them.
            return writeStream(input, new FileOutputStream(target));
        } catch (IOException e) {
            e.printStackTrace();
            // Only the input can be open here: the exception came from opening a stream, before
            // writeStream took ownership.
            close(input);
            return false;
        }
    }

    private static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }
}
