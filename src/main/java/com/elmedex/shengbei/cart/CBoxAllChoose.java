/*
 * Immutable event carrying a select-all state that CartActivity copies onto its checkbox.
 */
package com.elmedex.shengbei.cart;

public class CBoxAllChoose {
    private boolean allChecked ;
    public CBoxAllChoose(boolean allChecked ){
        this.allChecked = allChecked;
    }
    public boolean isAllChecked() {
        return allChecked;
    }
}
