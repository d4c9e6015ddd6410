/*
 * Reply read by the getDeteleCouponListData observer: only a code and msg.
 */
package com.elmedex.shengbei.centerfragment.model;

public class DeteleCouponListModel {

    public int code;

    public String msg;
}
