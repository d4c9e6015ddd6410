/*
 * Declares an empty model type with no fields or behaviour.
 */
package com.elmedex.shengbei.home.model;

public class AllModel {
}
