/*
 * Reply to the address-delete request, carrying only a status code and message.
 */
package com.elmedex.shengbei.tourism.model;

public class TourismAddressDeleteModel {

    public int code;
    public String msg;
}
