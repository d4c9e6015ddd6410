package com.elmedex.shengbei.tourism;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;

/**
 * 用户须知: shows the HTML text passed as the "UserInstructions" extra.
 */
public class TourismUserInstructionsActivity extends AppCompatActivity {
    @BindView(R.id.TourismUserInstructions)
    WebView TourismUserInstructions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismuserinstructions);
        ButterKnife.bind(this);
        TourismUserInstructions.loadDataWithBaseURL("about:blank", getHtmlData(getIntent().getStringExtra("UserInstructions")), "text/html", "utf-8", null);
    }

    @OnClick(R.id.TourismUserInstructionsBack)
    public void OnClick() {
        finish();
    }

    //加载图片不全问题
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
