package com.elmedex.shengbei.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks pictures before upload.
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * Writes a JPEG copy of the image, scaled down by powers of two until neither side exceeds
     * 1280 px, next to the original as "compress_<name>", and returns its path. Returns the
     * original path when the image can't be read or written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File source = new File(path);
        File target = new File(source.getParentFile(), "compress_" + source.getName());
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return target.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
