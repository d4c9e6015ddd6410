/*
 * EventBus event carrying "+" or "-" and an amount, posted by the cart listeners when the price
 * changes.
 */
package com.elmedex.shengbei.cart;

public class PayForTotalMoney   { 
  private String mMsg;
  private double amount;
  public PayForTotalMoney(String msg, double amount){  
     mMsg = msg;
     this.amount = amount;
  }  
  public String getMsg(){  
     return mMsg; 
  }

  public double getAmount() {
    return amount;
  }
}
