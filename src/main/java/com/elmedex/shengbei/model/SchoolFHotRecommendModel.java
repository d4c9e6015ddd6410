/*
 * Plain holder of five string fields: a name, a score, two prices and sales.
 */
package com.elmedex.shengbei.model;

public class SchoolFHotRecommendModel {
    public String Name;
    public String Score;
    public String SellPrice;
    public String MaketPrice;
    public String Sales;
}
