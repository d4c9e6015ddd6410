/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.elmedex.shengbei.activity.model;

public class PayModel {
}
