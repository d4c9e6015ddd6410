package com.elmedex.shengbei.cart;

/**
 * EventBus message carrying the checked state for the cart's select-all checkbox.
 */
public class CBoxAllChoose {
    private boolean b ;
    public CBoxAllChoose(boolean b ){
        this.b = b;
    }
    public boolean isB() {
        return b;
    }
}
