/*
 * Reads a file in fixed-size chunks and returns each chunk as Base64 bytes. setInputFile must be
 * called first to open the stream. Each encode call reads the next chunk, and returns null once
 * the file ends or a read fails, closing the stream at that point.
 */
package com.elmedex.shengbei.faceverify.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileBase64Encoder {
    /*分块读取文件并进行Base64编码 */
    private InputStream inputStream;
    /**
     * 16 * 1536 = 24576 bytes, a multiple of three, so a full chunk encodes without padding.
     */
    private byte[] buffer = new byte[16 * 1536];

    public void setInputFile(File file) throws FileNotFoundException {
        inputStream = new FileInputStream(file);
    }

    public byte[] encode() {
        int temp = -1;
        byte[] buf = null;
        try {
            temp = inputStream.read(buffer);
            if (temp == -1) {
                closeInputStream();
                return buf;
            }
        } catch (IOException e) {
            closeInputStream();
            e.printStackTrace();
            return buf;
        }
        buf = Base64.encode(buffer, 0, temp, Base64.DEFAULT);
        return buf;
    }


    private void closeInputStream() {
        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
