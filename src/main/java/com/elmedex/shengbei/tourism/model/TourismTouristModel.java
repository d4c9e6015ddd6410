/*
 * Reply with only a status code and a message, and no data.
 */
package com.elmedex.shengbei.tourism.model;

public class TourismTouristModel {

    public int code;
    public String msg;
}
