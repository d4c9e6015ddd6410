package com.elmedex.shengbei.cart;

/**
 * EventBus event: msg "+", "-" or "groupadd" with a count in temp. The "+" and "-" from
 * single-item clicks carry 0.
 */
public class PayForZongShu   {
  private String mMsg;
  private int temp;
  public PayForZongShu(String msg,int temp){  
     mMsg = msg;
     this.temp=temp;
  }  
  public String getMsg(){  
     return mMsg; 
  }

  public int getTemp() {
    return temp;
  }
}
