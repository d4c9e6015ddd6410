// Stand-in for the Alibaba Baichuan trade SDK, which can't be had: only what this app calls.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
