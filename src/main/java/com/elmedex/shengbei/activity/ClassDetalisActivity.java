/*
 * Shows course details as three tabs (introduce, catalog, comment) that share the
 * ClassDetalis_Frame container, plus a button that opens SchoolStoreActivity. Each tab tap
 * replaces whatever fragment is in the frame with a new instance and toggles three indicator
 * images, so only the tapped tab's image stays visible. onCreate adds no fragment itself.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.fragment.ClassDetalisCatalogFragment;
import com.elmedex.shengbei.activity.fragment.ClassDetalisCommentFragment;
import com.elmedex.shengbei.activity.fragment.ClassDetalisIntroduceFragment;

public class ClassDetalisActivity extends AppCompatActivity {
    @BindView(R.id.ClassDetalis_Frame)FrameLayout ClassDetalis_Frame;
    @BindView(R.id.ClassDetalis_IntroduceImage)ImageView ClassDetalis_IntroduceImage;
    @BindView(R.id.ClassDetalis_CatalogImage)ImageView ClassDetalis_CatalogImage;
    @BindView(R.id.ClassDetalis_CommentImage)ImageView ClassDetalis_CommentImage;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classdetalis);
        ButterKnife.bind(this);
    }

    /**
     * Each tab case follows the same order: begin a transaction, replace, commit, then set the
     * three indicators so exactly one is VISIBLE. replace swaps out the current fragment instead
     * of stacking a new one, and because a new fragment is built on every tap, a tab keeps none of
     * its earlier state.
     */
    @OnClick({R.id.ClassDetalis_Introduce,R.id.ClassDetalis_GoShop,R.id.ClassDetalis_Comment,R.id.ClassDetalis_Catalog})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ClassDetalis_Catalog:
                android.support.v4.app.FragmentTransaction Catalog=getSupportFragmentManager().beginTransaction();
                Catalog.replace(R.id.ClassDetalis_Frame,new ClassDetalisCatalogFragment());
                Catalog.commit();
                ClassDetalis_IntroduceImage.setVisibility(View.GONE);
                ClassDetalis_CatalogImage.setVisibility(View.VISIBLE);
                ClassDetalis_CommentImage.setVisibility(View.GONE);
                break;
            case R.id.ClassDetalis_Comment:
                android.support.v4.app.FragmentTransaction Comment=getSupportFragmentManager().beginTransaction();
                Comment.replace(R.id.ClassDetalis_Frame,new ClassDetalisCommentFragment());
                Comment.commit();
                ClassDetalis_IntroduceImage.setVisibility(View.GONE);
                ClassDetalis_CatalogImage.setVisibility(View.GONE);
                ClassDetalis_CommentImage.setVisibility(View.VISIBLE);
                break;
            case R.id.ClassDetalis_Introduce:
                android.support.v4.app.FragmentTransaction Introduce=getSupportFragmentManager().beginTransaction();
                Introduce.replace(R.id.ClassDetalis_Frame,new ClassDetalisIntroduceFragment());
                Introduce.commit();
                ClassDetalis_IntroduceImage.setVisibility(View.VISIBLE);
                ClassDetalis_CatalogImage.setVisibility(View.GONE);
                ClassDetalis_CommentImage.setVisibility(View.GONE);
                break;
            // The store screen opens on top without finishing this one, so Back returns to the
            // details.
            case R.id.ClassDetalis_GoShop:
                Intent intent=new Intent(getApplicationContext(), SchoolStoreActivity.class);
                startActivity(intent);
                break;
        }
    }
}
