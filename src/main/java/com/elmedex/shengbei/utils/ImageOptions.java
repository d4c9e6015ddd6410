package com.elmedex.shengbei.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Display options of the network images: plain, and rounded for goods pictures.
 */
public class ImageOptions {

    private static DisplayImageOptions.Builder builder() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
    }

    public static DisplayImageOptions options() {
        return builder().build();
    }

    public static DisplayImageOptions optionsRounded() {
        return builder().displayer(new RoundedBitmapDisplayer(10)).build();
    }

    public static DisplayImageOptions optionsRounded1() {
        return builder().displayer(new RoundedBitmapDisplayer(20)).build();
    }
}
