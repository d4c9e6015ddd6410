/*
 * Runs the search entry screen: it shows saved search history and hot words for the selected
 * platform tab (TB or JD), and it fetches suggestions as the user types. History rows come from a
 * greenDAO table into mSearchList, and every duplicate check reads that list. Hot words are
 * requested in loadData and cached in mModel by OnSearchHotCallBack, so tab switches can redraw
 * them without another request. Each way of searching (editor action, Search_Sure button, a
 * history tag or a hot-word tag) can save the keyword and then starts SearchGoodsListActivity with
 * PlatformType and Keyword extras. Suggestions go out through mPersenter on each text change and
 * come back in OnSearchListCallBack.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.greendao.gen.SearchHistoryClassDao;
import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.SearchListAdpater;
import com.elmedex.shengbei.activity.model.SearchHistoryClass;
import com.elmedex.shengbei.activity.model.SearchHotModel;
import com.elmedex.shengbei.activity.model.SearchListModel;
import com.elmedex.shengbei.activity.model.SearchModel;
import com.elmedex.shengbei.activity.persenter.SearchPerenter;
import com.elmedex.shengbei.activity.persenter.SearchPerenterlmpl;
import com.elmedex.shengbei.activity.view.SearchView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.widget.MyGropView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends SuperBaseLceActivity<View, SearchModel, SearchView, SearchPerenter> implements SearchView
{
    @BindView(R.id.Seacrch_Li)
    ListView Seacrch_Li;          //可滚动的listview
    @BindView(R.id.Search_Edit)
    EditText Search_Edit;        //获取输入框
    @BindView(R.id.iv_delete_history)
    ImageView iv_delete_history; //删除历史记录

    @BindView(R.id.Seacrch_history)
    MyGropView Seacrch_history; //历史记录
    @BindView(R.id.Search_TaoBaoImage) ImageView Search_TaoBaoImage; //淘宝下面的点
    @BindView(R.id.Search_JinDongImage) ImageView Search_JinDongImage;//京东下面的点
    @BindView(R.id.Seacrch_view) MyGropView Seacrch_view; //存放搜索热词

    /**
     * Suggestion adapter behind Seacrch_Li; OnSearchListCallBack fills it with results or with an
     * empty list.
     */
    SearchListAdpater adpater;
    @BindView(R.id.Seacrch_Linear) LinearLayout Seacrch_Linear;
    private View SearchListView;
    private PopupWindow SearchListWindow;
    /**
     * Last hot-word response whose code was 1. It stays null until then, so tab clicks before it
     * arrives only move the dot.
     */
    private SearchHotModel mModel;
    ListView SearchList_List;
    private SearchPerenter mPersenter;
    private SearchListModel searchListModel;

    private String keywords = "";     //搜索的内容
    /**
     * In-memory copy of the history table. loadAll replaces it, and the delete button resets it to
     * empty. It is read for duplicate checks and, by index, when a history tag is clicked.
     */
    private List<SearchHistoryClass> mSearchList = new ArrayList<>();
    /**
     * One shared entity whose name is overwritten before each save, so every insert reuses this
     * same object.
     */
    SearchHistoryClass searchHistoryClass = new SearchHistoryClass();
    private SearchHistoryClassDao dao = MyApplication.getInstances().getDaoSession().getSearchHistoryClassDao();
    private boolean ishade = false; //判断数据库中是否有搜索内容如果有就不插入如果没有就插入
    /**
     * "TB" or "JD". Searches send PlatformType "1" for TB and "2" otherwise. A "Type" extra of "2"
     * (from the JD tab) opens the screen on JD.
     */
    private String Type = "TB";//根据点击 判断不同进入不同列表
    private boolean isClicl = true;
    /**
     * Created during field initialisation on the main thread, so runnables posted by
     * backgroundAlpha run on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        ButterKnife.bind(this);
        // setStatusBarColor needs API 21. The layout flags let the content draw behind the now
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 21)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        loadSearchHistory();
        getInitView();
        // Routing through OnClick sets Type and the dots only. mModel is still null here, so the
        // JD hot words are drawn later by OnSearchHotCallBack, which reads Type.
        if ("2".equals(getIntent().getStringExtra("Type")))
        {
            OnClick(findViewById(R.id.Search_JinDong));
        }

    }

    /**
     * Binds the suggestion adapter and attaches the editor-action and text-change listeners to
     * Search_Edit.
     */
    public void getInitView()
    {
        adpater = new SearchListAdpater(getApplicationContext());
        Seacrch_Li.setAdapter(adpater);
        Search_Edit.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // IME_NULL is the action id delivered for an Enter key press. Other IME action ids
                // fall through and only return false.
                if (actionId == EditorInfo.IME_NULL)
                {
                    String trim = Search_Edit.getText().toString().trim();
                    // The trimmed text is used only for the emptiness test. The untrimmed text is
                    // saved and sent, so " shoes" is stored as " shoes".
                    if (!TextUtils.isEmpty(trim) && !trim.equals(""))
                    {
                        searchHistoryClass.setName(Search_Edit.getText().toString());
                        ishade = false;
                        // The duplicate check scans the in-memory list from the last loadSearchHistory or
                        // clear, not the database. A name saved since then is only seen after the
                        // next reload.
                        for (SearchHistoryClass searchhistoryclass : mSearchList)
                        {
                            if (searchhistoryclass.getName().equals(Search_Edit.getText().toString()))
                            {
                                ishade = true;

                            }
                        }
                        if (!ishade)
                        {
                            // The row is written only when no entry in mSearchList has exactly the
                            // same name.
                            dao.insertOrReplace(searchHistoryClass);
                        }

                        Intent intent = new Intent(getApplicationContext(), SearchGoodsListActivity.class);
                        intent.putExtra("PlatformType", Type.equals("TB") ? "1" : "2");
                        intent.putExtra("Keyword", Search_Edit.getText().toString());
                        startActivity(intent);
                    } else
                    {
                        Toast.makeText(getApplicationContext(), "请输入搜素内容", Toast.LENGTH_LONG).show();
                    }
                }
                // Returning false tells the framework the action was not consumed, so default
                // handling still runs.
                return false;
            }
        });
        Search_Edit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {


            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // An empty box shows the history and hot-word panel and hides suggestions. Any
                // other text hides the panel and sends one request per change, keyed "q".
                if (s.toString().length() == 0)
                {
                    Seacrch_Linear.setVisibility(View.VISIBLE);
                    Seacrch_Li.setVisibility(View.GONE);
                } else
                {

                    Seacrch_Linear.setVisibility(View.GONE);
                    Seacrch_Li.setVisibility(View.VISIBLE);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("q", s.toString());
                    // mPersenter is assigned only in createPresenter, so this listener depends on
                    // that having run first.
                    mPersenter.getSearchListData(map);
                }
            }
        });

    }

    @Override
    protected void initInject()
    {

    }

    /**
     * The presenter is also kept in mPersenter so that listeners and loadData can reach it
     * directly.
     */
    @Override
    public SearchPerenter createPresenter()
    {
        mPersenter = new SearchPerenterlmpl(this);
        return mPersenter;
    }


    //搜索点击事件
    @OnClick({R.id.Search_TaoBao, R.id.Search_JinDong, R.id.iv_delete_history})
    public void OnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.Search_TaoBao:
                Type = "TB";
                Search_TaoBaoImage.setVisibility(View.VISIBLE);//显示点
                Search_JinDongImage.setVisibility(View.GONE);//隐藏点
                // Redraws from the cached response, so the hot words switch with no network call.
                if (mModel != null && mModel.data != null)
                {
                    getHotKeyword(mModel.data.result.tb);
                }
                break;
            case R.id.Search_JinDong:
                Type = "JD";
                Search_TaoBaoImage.setVisibility(View.GONE);
                Search_JinDongImage.setVisibility(View.VISIBLE);
                if (mModel != null && mModel.data != null)
                {
                    getHotKeyword(mModel.data.result.jd);
                }
                break;
            /*清楚全部的历史搜索*/
            case R.id.iv_delete_history:
                 // Besides clearing the table and the tags, mSearchList is reset so later
                 // duplicate checks see no history.
                 dao.deleteAll();
                mSearchList = new ArrayList<>();
                Seacrch_history.removeAllViews();
                break;
            default:
                break;
        }
    }

    //加载搜索记录
    public void loadSearchHistory()
    {
        mSearchList = dao.loadAll();


        Seacrch_history.removeAllViews();

        for (int i = 0; i < mSearchList.size(); i++)
        {

            if (!"".equals(mSearchList.get(i)))
            {
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.searchcontent, null, false);//获得View
                LinearLayout lin = (LinearLayout) view.findViewById(R.id.Search_Lin);
                TextView te = (TextView) view.findViewById(R.id.Search_Content);//查找控件
                ImageView Search_HotImage = (ImageView) view.findViewById(R.id.Search_HotImage);//查找控件

                if (i > -1)
                {
                    Search_HotImage.setVisibility(View.GONE);
                } else
                {
                    Search_HotImage.setVisibility(View.VISIBLE);
                }
                te.setText(mSearchList.get(i).getName());

                // Only the index is captured. The name is looked up in the current mSearchList
                // when the tag is clicked.
                final int finalI = i;
                lin.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(getApplicationContext(), SearchGoodsListActivity.class);
                        // The platform is read from Type at click time, so the same tag searches
                        // TB or JD depending on the tab selected then.
                        if (Type.equals("TB"))
                        {
                            intent.putExtra("PlatformType", "1");
                        } else
                        {
                            intent.putExtra("PlatformType", "2");
                        }
                        intent.putExtra("Keyword", mSearchList.get(finalI).getName());
                        startActivity(intent);
                    }
                });
                Seacrch_history.addView(view);
            }
        }


    }

    //加载搜索热词
    public void getHotKeyword(final List<String> mList)
    {
        Seacrch_view.removeAllViews();    //情况所有的view避免出现重复

        TextView[] views = new TextView[mList.size()];

        for (int i = 0; i < mList.size(); i++)
        {

            if (!"".equals(mList.get(i)))
            {
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.searchcontent, null, false);//获得View
                LinearLayout lin = (LinearLayout) view.findViewById(R.id.Search_Lin);
                TextView te = (TextView) view.findViewById(R.id.Search_Content);//查找控件
                ImageView Search_HotImage = (ImageView) view.findViewById(R.id.Search_HotImage);//查找控件
                if (i > 1)
                {
                    Search_HotImage.setVisibility(View.GONE);
                } else
                {
                    Search_HotImage.setVisibility(View.VISIBLE);
                }
                te.setText(mList.get(i));

                final int finalI = i;
                lin.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Saves the hot word through the same duplicate check as typed searches,
                        // then searches it on the current platform.
                        searchHistoryClass.setName(mList.get(finalI));
                        ishade = false;
                        for (SearchHistoryClass searchhistoryclass : mSearchList)
                        {
                            if (searchhistoryclass.getName().equals(mList.get(finalI)))
                            {
                                ishade = true;
                            }
                        }
                        if (!ishade)
                        {
                            dao.insertOrReplace(searchHistoryClass);
                        }
                        Intent intent = new Intent(getApplicationContext(), SearchGoodsListActivity.class);
                        if (Type.equals("TB"))
                        {
                            intent.putExtra("PlatformType", "1");
                        } else
                        {
                            intent.putExtra("PlatformType", "2");
                        }
                        intent.putExtra("Keyword", mList.get(finalI));
                        startActivity(intent);
                    }
                });
                Seacrch_view.addView(view);
            }
        }
    }


    //判断输入框是否为空
    @OnClick(R.id.Search_Sure)
    public void Search()
    {


        String trim = Search_Edit.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !trim.equals(""))
        {
            searchHistoryClass.setName(Search_Edit.getText().toString());

            ishade = false;
            for (SearchHistoryClass searchhistoryclass : mSearchList)
            {
                if (searchhistoryclass.getName().equals(Search_Edit.getText().toString()))
                {
                    ishade = true;

                }
            }
            if (!ishade)
            {
                // The duplicate check runs against mSearchList, which is reloaded in onResume
                // after the results screen closes.
                dao.insert(searchHistoryClass);
            }

            Intent intent = new Intent(getApplicationContext(), SearchGoodsListActivity.class);
            intent.putExtra("PlatformType", Type.equals("TB") ? "1" : "2");
            intent.putExtra("Keyword", Search_Edit.getText().toString());
            startActivity(intent);
        } else
        {
            Toast.makeText(getApplicationContext(), "请输入搜素内容", Toast.LENGTH_LONG).show();
        }

    }

    @OnClick(R.id.Search_Back)
    public void OnBack()
    {
        finish();
    }

    //保存搜索过的数据
    public void saveAccount(String info)
    {
        File file = new File("data/data/com.elmedex.shengbei/info.txt");

        try
        {
            // 获得一个输出 流，控制字符的输出
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(info.getBytes());
            fos.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(boolean isRefresh)
    {

    }

    @Override
    public void showContent()
    {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh)
    {

    }

    @Override
    public void showEmpty()
    {

    }

    @Override
    public void attachData(SearchModel model)
    {

    }

    /**
     * Sends an empty parameter map for hot words. The reply arrives in OnSearchHotCallBack.
     */
    @Override
    public void loadData(boolean isRefresh)
    {
        //搜索热词接口
        HashMap<String, String> map = new HashMap<>();
        mPersenter.getSearchHotData(map);
    }

    @Override
    public void OnSearchHotCallBack(SearchHotModel model)//搜索热词数据
    {
        // code 1 is success. The model is kept so the tabs can redraw without another request.
        // The words of the current tab (Type) are shown.
        if (model.code == 1)
        {
            mModel = model;
            getHotKeyword(Type.equals("TB") ? model.data.result.tb : model.data.result.jd);
        } else
        {
            // On failure mModel keeps its earlier value, or stays null, and the server message is
            // shown.
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }


    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloading here pulls in rows saved before the results screen opened. Only then do those
        // names count as duplicates for the next search.
        loadSearchHistory();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void OnSearchListCallBack(SearchListModel model)   // listview列表回调
    {
        // On failure the suggestion list is cleared with an empty list, so old suggestions do not
        // linger.
        if (model.code == 1)
        {
            searchListModel = model;
            adpater.getData(model.data.result);
        } else
        {
            List<String> list = new ArrayList<>();
            adpater.getData(list);
        }

    }

    /**
     * Builds a full-width, non-focusable popup around its own ListView, so it does not take focus
     * away from the edit box.
     */
    public void getSearchListPopupWindow()
    {
        SearchListView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.searchlistwindow, null, false);
        SearchListWindow = new PopupWindow(SearchListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        SearchList_List = (ListView) SearchListView.findViewById(R.id.SearchList_List);
        SearchListWindow.setOutsideTouchable(false);
        SearchListWindow.setFocusable(false);
    }

    //透明的圆形背景
    private Drawable getDrawable()
    {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    /**
     * Sets the alpha of the whole window (0.0 to 1.0). The change is posted to the handler, so it
     * runs after the current UI work.
     */
    public void backgroundAlpha(final float bgAlpha)
    {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                lp.alpha = bgAlpha; //0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
    }
}
