/*
 * Reply to registration; code 1 closes the register screen, otherwise msg is toasted.
 */
package com.elmedex.shengbei.login;

public class RegisterEnterModel {

    public int code;
    public String msg;
}
