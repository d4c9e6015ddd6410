/*
 * Empty data type that fills the register screen's model type parameter.
 */
package com.elmedex.shengbei.login;

public class RegisterModel {
}
