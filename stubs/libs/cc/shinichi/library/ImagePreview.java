// Stand-in for the ImagePreview library (cc.shinichi.library), which can't be had: only what this
// app calls.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Opens a full-screen preview of a list of image URLs at a given index.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private int mIndex;
    private List<String> mImageList;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.mContext = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.mIndex = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.mImageList = imageList;
        return this;
    }

    public void start() {
        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(mImageList));
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, mIndex);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
