package com.elmedex.shengbei.cart;

/**
 * One specification of a cart goods line. GoodsBean only keeps a list of these; no field is read.
 */
public class SpecificationsNews {
}
