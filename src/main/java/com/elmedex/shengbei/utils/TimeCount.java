package com.elmedex.shengbei.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a get-code button: the button is disabled and shows the seconds left, then is
 * enabled again to ask for a new code.
 */
public class TimeCount extends CountDownTimer {

    private TextView mButton;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false);
        mButton.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mButton.setText("重新获取");
        mButton.setClickable(true);
    }
}
