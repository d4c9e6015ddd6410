package com.elmedex.shengbei.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.config.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UploadHelperTest {

    /** Callers strip the host from the result, so a failed upload must give "" rather than null. */
    @Test
    public void returnsTheUrlOrEmpty() throws Exception {
        TestSupport.server();
        File file = File.createTempFile("photo", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        assertTrue(UploadHelper.uploadImage(file.getPath()).startsWith("http://images.example/uploads/"));

        Api.BASE_URL = "http://127.0.0.1:1/";
        assertEquals("", UploadHelper.uploadImage(file.getPath()));
        TestSupport.server();
    }
}
