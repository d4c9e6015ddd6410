/*
 * Declares an empty public AliPay class with no declared members.
 */
package com.elmedex.shengbei.alipay;

public class AliPay {
}
