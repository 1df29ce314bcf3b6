/*
 * Turns a Uri into a file path when it can. file: Uris give their path directly. Document Uris
 * from the external-storage provider are rebuilt from the storage root, and media-provider
 * documents are mapped to a row of a MediaStore table. Other content: Uris are queried for their
 * _data column. Any other scheme, and anything these lookups cannot resolve, gives null.
 */
package com.example.weblibrary.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由Uri取得文件路径
 */
public class FilePathUtils {

    /**
     * file:的Uri直接取路径；content:的Uri（包括文档选择器返回的外部存储和媒体文档）查_data列；
     * 取不到时返回null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // equalsIgnoreCase on a null scheme is false, so a Uri without a scheme falls through to
        // the null return below.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 文档id形如 "primary:DCIM/a.jpg" 或 "image:12"
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            // "primary:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg"; ids
            // on any other volume give null.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            // "image:12" becomes row 12 of the Images table; any type other than image, video or
            // audio is looked up in the Files table.
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Files.getContentUri("external");
                }
                return getDataColumn(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
            }
        }
        // Plain content Uris, and documents from other providers, are queried as they are.
        return getDataColumn(context, uri);
    }

    /**
     * 查询Uri的_data列，没有该列或查询失败时返回null
     */
    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and the null check covers a query that returns no
        // cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider has no _data column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // Any failure in the query is logged and ends in the null return.
            Logger.error("getDataColumn: " + e.getLocalizedMessage());
        }
        return null;
    }
}
