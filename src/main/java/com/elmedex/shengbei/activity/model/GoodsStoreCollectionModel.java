/*
 * Only an int code and a String msg; code defaults to 0.
 */
package com.elmedex.shengbei.activity.model;

public class GoodsStoreCollectionModel {
    public int code;
    public String msg;
}
