// Stand-in for the Alibaba Baichuan trade SDK, which can't be had: only what this app calls.
package com.alibaba.baichuan.trade.biz.context;

/** Result of a successful trade call (never produced here). */
public class AlibcTradeResult {
}
