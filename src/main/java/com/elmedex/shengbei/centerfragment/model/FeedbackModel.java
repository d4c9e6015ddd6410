/*
 * Feedback reply that holds only a numeric code and a msg string.
 */
package com.elmedex.shengbei.centerfragment.model;

public class FeedbackModel {

    public int code;

    public String msg;
}
