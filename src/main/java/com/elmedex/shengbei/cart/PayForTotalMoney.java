package com.elmedex.shengbei.cart;

/**
 * EventBus event: msg "+" or "-" with an amount added to or subtracted from the running total.
 */
public class PayForTotalMoney   { 
  private String mMsg;
  private double temp;
  public PayForTotalMoney(String msg, double temp){  
     mMsg = msg;
     this.temp = temp;
  }  
  public String getMsg(){  
     return mMsg; 
  }

  public double getTemp() {
    return temp;
  }
}
