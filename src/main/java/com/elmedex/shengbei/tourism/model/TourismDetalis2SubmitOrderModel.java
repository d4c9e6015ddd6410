package com.elmedex.shengbei.tourism.model;

/**
 * 品质跟团游--我的打赏提交订单Model层
 */

public class TourismDetalis2SubmitOrderModel {


}
