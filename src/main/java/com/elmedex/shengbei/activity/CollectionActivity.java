/*
 * Shows the user's collected items under three tabs (goods, courses through
 * ProjectCollectionFragment, and shops) by swapping fragments in Collection_Fragment and colouring
 * the active tab's label. onCreate lays the window out under a transparent status bar on API 21
 * and above, then shows the goods tab first. The class plugs into SuperBaseLceActivity through
 * createPresenter, but its load and display callbacks are empty and nothing here calls the
 * presenter.
 */
package com.elmedex.shengbei.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.fragment.GoodsCollectionFragment;
import com.elmedex.shengbei.activity.fragment.ProjectCollectionFragment;
import com.elmedex.shengbei.activity.fragment.ShopCollectionFragment;
import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.persenter.CollectionPersenter;
import com.elmedex.shengbei.activity.persenter.CollectionPersenterlmpl;
import com.elmedex.shengbei.activity.view.CollectionView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;

public class CollectionActivity extends SuperBaseLceActivity<View,CollectionModel,CollectionView,CollectionPersenter> implements CollectionView {
    @BindView(R.id.Collection_Fragment)FrameLayout Collection_Fragment;
    @BindView(R.id.Collection_Goods)TextView Collection_Goods;
    @BindView(R.id.Collection_Course)TextView Collection_Course;
    @BindView(R.id.Collection_Shop)TextView Collection_Shop;
    /**
     * Set in createPresenter, but no other method in this class reads it.
     */
    private CollectionPersenter mPersenter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, hence the guard; LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE lets content draw behind the status bar, which is then made transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Goods is shown first to match the first tab; the labels' starting colours are not set
        // here and come from the layout.
        android.support.v4.app.FragmentTransaction Shippedft=getSupportFragmentManager().beginTransaction();
        Shippedft.replace(R.id.Collection_Fragment,new GoodsCollectionFragment());
        Shippedft.commit();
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
    public void attachData(CollectionModel collectionModel) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void initInject() {
    }
    @Override
    public CollectionPersenter createPresenter() {
        mPersenter=new CollectionPersenterlmpl(this);
        return mPersenter;
    }

    /**
     * Every tab case sets all three label colours (#EB7515 for the tapped tab, #666666 for the
     * other two), so exactly one label is highlighted after any tap. It then replaces the frame
     * content with a new fragment. CollectionBack only finishes the activity.
     */
    @OnClick({R.id.Collection_Goods,R.id.Collection_Course,R.id.Collection_Shop, R.id.CollectionBack})
    public void OnClcik(View view){
        switch (view.getId()){
            case R.id.Collection_Goods:
                Collection_Goods.setTextColor(Color.parseColor("#EB7515"));
                Collection_Course.setTextColor(Color.parseColor("#666666"));
                Collection_Shop.setTextColor(Color.parseColor("#666666"));
                android.support.v4.app.FragmentTransaction Shippedft=getSupportFragmentManager().beginTransaction();
                Shippedft.replace(R.id.Collection_Fragment,new GoodsCollectionFragment());
                Shippedft.commit();
                break;
            case R.id.Collection_Course:
                Collection_Goods.setTextColor(Color.parseColor("#666666"));
                Collection_Course.setTextColor(Color.parseColor("#EB7515"));
                Collection_Shop.setTextColor(Color.parseColor("#666666"));
                android.support.v4.app.FragmentTransaction Courseft=getSupportFragmentManager().beginTransaction();
                Courseft.replace(R.id.Collection_Fragment,new ProjectCollectionFragment());
                Courseft.commit();
                break;
            case R.id.Collection_Shop:
                Collection_Goods.setTextColor(Color.parseColor("#666666"));
                Collection_Course.setTextColor(Color.parseColor("#666666"));
                Collection_Shop.setTextColor(Color.parseColor("#EB7515"));
                android.support.v4.app.FragmentTransaction Shopft=getSupportFragmentManager().beginTransaction();
                Shopft.replace(R.id.Collection_Fragment,new ShopCollectionFragment());
                Shopft.commit();
                break;
            case R.id.CollectionBack:
                finish();
                break;
        }
    }
}
