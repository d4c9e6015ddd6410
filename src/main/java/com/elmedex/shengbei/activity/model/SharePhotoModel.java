/*
 * Pairs an image String with a boolean ischioe flag, which defaults to false.
 */
package com.elmedex.shengbei.activity.model;

public class SharePhotoModel {

    public  boolean ischioe;
    public  String image;

}
