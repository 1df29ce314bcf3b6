/*
 * Reads a whole assets file into a UTF-8 string. Only read does the work; the other two methods
 * call it, so they also return an empty string on failure.
 */
package com.pellador.training.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets目录下的JSON文件（如省市区数据province.json）
 */
public class AssetJsonReader {

    /**
     * @param fileName assets下的文件名
     * @return 文件内容（UTF-8），读取失败时为空字符串
     */
    public String read(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1, and decodes only once at the end,
            // so a multi-byte character split across two chunks still decodes correctly.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 同read
     */
    public String readJson(Context context, String fileName) {
        return read(context, fileName);
    }

    /**
     * 同read
     */
    public String readAsset(Context context, String fileName) {
        return read(context, fileName);
    }
}
