/*
 * Plain holder of two string fields: a name and a look count.
 */
package com.elmedex.shengbei.model;

public class SchoolFVideoListModel {
    public String Name;
    public String LookNumber;
}
