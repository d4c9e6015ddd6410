/*
 * Shows one drawable resource as a full-screen image page. The constructor records the resource id
 * in the arguments and reads the display size through the application context. onCreateView then
 * reads the id back from the arguments and sizes a new ImageView to the screen height.
 */
package com.elmedex.shengbei.inti;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elmedex.shengbei.MyApplication;

/**
 * Suppresses the lint rule against fragment constructors with arguments; the one taking imageId
 * also keeps it in the arguments, which the framework hands back when it rebuilds the fragment
 * through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class GuideFragment extends Fragment {
    private int imageId;
    private int width ;
    private int heigth ;

    /**
     * Delegates with id 0, so a rebuilt fragment still reads the display size; its real id comes
     * from the restored arguments.
     */
    public GuideFragment() {
        this(0);
    }

    public GuideFragment(int imageId) {
        this.imageId = imageId;
        Bundle args = new Bundle();
        args.putInt("imageId", imageId);
        setArguments(args);
        // The application context is used because no activity is attached while the constructor
        // runs.
        WindowManager wm = (WindowManager)MyApplication.mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // For a fragment rebuilt through the no-argument constructor, the field is 0 up to this
        // line.
        imageId = getArguments().getInt("imageId");
        ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = heigth;
        layoutParams.weight = width;
        imageView.setImageResource(imageId);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
