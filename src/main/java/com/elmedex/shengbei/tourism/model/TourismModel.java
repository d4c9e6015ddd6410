/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.elmedex.shengbei.tourism.model;

public class TourismModel {

}
