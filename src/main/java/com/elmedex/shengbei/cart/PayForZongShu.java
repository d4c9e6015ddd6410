package com.elmedex.shengbei.cart;

/**
 * EventBus event: msg "+", "-" or "groupadd" with a count. The "+" and "-" from
 * single-item clicks carry 0.
 */
public class PayForZongShu   {
  private String mMsg;
  private int count;
  public PayForZongShu(String msg,int count){  
     mMsg = msg;
     this.count=count;
  }  
  public String getMsg(){  
     return mMsg; 
  }

  public int getCount() {
    return count;
  }
}
