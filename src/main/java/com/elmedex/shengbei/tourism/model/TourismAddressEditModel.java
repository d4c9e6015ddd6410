/*
 * Reply to the address-edit request, with only a status code and message.
 */
package com.elmedex.shengbei.tourism.model;

public class TourismAddressEditModel {

    public int code;
    public String msg;
}
