package com.elmedex.shengbei.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Saving shared images to the phone.
 */
public class ShareUtlis {

    /**
     * Downloads the image on a worker thread into the public Pictures folder and tells the media
     * scanner about it. Failures are only logged.
     */
    public static void saveImgToSD(final String imageUrl, final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    File file = new File(dir, System.currentTimeMillis() + ".jpg");
                    InputStream in = null;
                    FileOutputStream out = null;
                    try {
                        in = new URL(imageUrl).openStream();
                        out = new FileOutputStream(file);
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                        out.close();
                        out = null;
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException ignored) {
                            }
                            file.delete();
                        }
                    }
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
