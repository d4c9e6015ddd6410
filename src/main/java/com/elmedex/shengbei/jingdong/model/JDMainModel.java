/*
 * Declares an empty class with no fields and no methods of its own.
 */
package com.elmedex.shengbei.jingdong.model;

public class JDMainModel {
}
