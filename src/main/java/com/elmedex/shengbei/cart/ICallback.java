/*
 * Receives the parsed cart shops from JsonByVolley, possibly as an empty list.
 */
package com.elmedex.shengbei.cart;

import java.util.List;

/**
 * 功能描述:用接口回调的方式解决异步请求的返回值的问题
 */
public interface ICallback {
    void getDat(List<ShopBean> shopBeenList);
}
