/*
 * Empty class with no fields or methods.
 */
package com.elmedex.shengbei.model;

public class HomeModel {
}
