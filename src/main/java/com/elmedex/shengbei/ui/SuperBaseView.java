package com.elmedex.shengbei.ui;

/**
 * Marker for every view a presenter can be attached to.
 */
public interface SuperBaseView {
}
