package com.elmedex.shengbei.login;

import android.view.View;

import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;

import java.util.List;

/**
 * Pages of the login screen: each page is one of the given views, in list order (0 quick login,
 * 1 account login).
 */
public class LoginAdpater extends GoodsDetailsPageAdpater {

    public LoginAdpater(List<View> mList) {
        super(mList, null);
    }
}
