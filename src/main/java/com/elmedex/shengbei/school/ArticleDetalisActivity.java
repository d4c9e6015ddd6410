/*
 * Shows one article. loadData reads the article id from the intent's "ID" extra and the token from
 * default shared preferences, then passes both to the presenter. OnArticleDetalisDataCallBack acts
 * on the reply by its code: code 1 fills the title, date and HTML content views, code 2 opens
 * LoginActivity, and any other code shows msg in a toast. The loading, content, error, empty and
 * attachData hooks have empty bodies.
 */
package com.elmedex.shengbei.school;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.model.ArticleDetalisModel;
import com.elmedex.shengbei.school.persenter.ArticleDetalisPersenter;
import com.elmedex.shengbei.school.persenter.ArticleDetalisPersenterlmpl;
import com.elmedex.shengbei.school.view.ArticleDetalisView;

import java.util.HashMap;

public class ArticleDetalisActivity extends SuperBaseLceActivity<View, ArticleDetalisModel, ArticleDetalisView, ArticleDetalisPersenter>
        implements ArticleDetalisView {
    @BindView(R.id.ArticleDetalis_Title)
    TextView ArticleDetalis_Title;
    @BindView(R.id.ArticleDetalis_Time)
    TextView ArticleDetalis_Time;
    @BindView(R.id.ArticleDetalis_Contont)
    WebView ArticleDetalis_Contont;
    /**
     * Assigned only in createPresenter, and loadData dereferences it, so createPresenter must run
     * before loadData.
     */
    private ArticleDetalisPersenter mPersenter;
    /**
     * loadData overwrites this with the "ID" extra, which is null when the intent lacks it.
     */
    private String ID = "";

    @Override

    public void OnArticleDetalisDataCallBack(ArticleDetalisModel data) {
        // On code 1, data.data.archivesInfo must be non-null, or the setText calls throw.
        if (data.code==1) {
            ArticleDetalis_Title.setText(data.data.archivesInfo.title);
            ArticleDetalis_Time.setText(data.data.archivesInfo.create_date);
            if (android.os.Build.VERSION.SDK_INT >= 19) {
                // 只支持api 19或者更高的版本
                ArticleDetalis_Contont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                ArticleDetalis_Contont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // The content is wrapped by getHtmlData first. With about:blank as the base URL,
            // relative links and image paths in the content have no real address to resolve
            // against.
            ArticleDetalis_Contont.loadDataWithBaseURL("about:blank", getHtmlData(
                    data.data.archivesInfo.content), "text/html", "utf-8", null);
        } else if (data.code == 2) {
            // Login starts without finishing this activity, so this screen stays on the back stack
            // beneath it.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Wraps the body in minimal HTML. The viewport is fixed to device width with zooming off, and
     * an img rule caps width at 100% with automatic height. For example, a 2000px-wide image on a
     * 400px-wide screen is drawn 400 wide, with its height scaled to match.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
    @Override
    protected void initInject() {

    }

    @Override
    public ArticleDetalisPersenter createPresenter() {
        // The presenter is kept in a field as well as returned, because loadData calls it
        // directly.
        mPersenter = new ArticleDetalisPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.articledetalis);
        // Binding must follow setContentView, because the view lookups search the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(ArticleDetalisModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Builds the request parameters "token" and "id". If no token is stored, an empty string
        // is sent in its place.
        ID = getIntent().getStringExtra("ID");
        HashMap<String, String> map = new HashMap<String, String>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        map.put("token", preferences.getString("Token", ""));
        map.put("id", ID);
        mPersenter.getArticleDetalisData(map);
    }

    @OnClick({R.id.ArticleDetalisBack})
    public void OnBack(View view) {
        // The back button only closes this screen.
        finish();
    }
}
