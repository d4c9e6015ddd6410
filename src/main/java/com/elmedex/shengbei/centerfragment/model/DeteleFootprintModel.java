/*
 * Reply read by the getDeteleFootprintData observer: only a code and msg.
 */
package com.elmedex.shengbei.centerfragment.model;

public class DeteleFootprintModel {

    public int code;

    public String msg;
}
