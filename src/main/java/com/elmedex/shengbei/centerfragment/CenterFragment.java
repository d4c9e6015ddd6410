/*
 * Shows the logged-in user's profile page and sends its menu taps to other screens. On each resume
 * loadData reads the login flag and token from the default shared preferences and asks the
 * presenter for profile data. The presenter calls OnInformationCallBack on the main thread, which
 * fills the name, level, avatar and invite code views and keeps the model in Model. Most menu
 * entries read URLs or user fields from Model, so they do nothing until one successful response
 * has arrived. getDialog builds a logout confirmation that wipes the stored login state and
 * returns to the login screen.
 */
package com.elmedex.shengbei.centerfragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CollectionActivity;
import com.elmedex.shengbei.activity.CustmerSettingActivty;
import com.elmedex.shengbei.activity.MessageActivity;
import com.elmedex.shengbei.centerfragment.activity.CouponListActivity;
import com.elmedex.shengbei.centerfragment.activity.FeedbackActivity;
import com.elmedex.shengbei.centerfragment.activity.FootprintActivity;
import com.elmedex.shengbei.centerfragment.activity.NoviceCourseActivity;
import com.elmedex.shengbei.centerfragment.activity.ShareAppActivity;
import com.elmedex.shengbei.faceverify.AppayDresserActivity;
import com.elmedex.shengbei.faceverify.VerificationResultActivity;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.model.CenterFModel;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class CenterFragment extends SuperBaseLceFragment<View, CenterFModel, CenterFView, CenterFPersenter> implements CenterFView {

    private View view;
    /**
     * The host activity, set in onCreateView; loadData, the click intents and the logout dialog
     * all use it, so it is null before the view is created.
     */
    private Context mContext;

    /**
     * Set only in createPresenter; loadData calls it directly, so createPresenter must have run
     * before the first onResume.
     */
    private CenterFPersenter mPersenter;
    /**
     * Kept in a field so both button listeners can dismiss it; each getDialog call replaces it.
     */
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied
        // at inflation time.
        view = inflater.inflate(R.layout.centerfragment, null);
        // Binding must follow inflation and precede any use of the @BindView fields, which
        // OnInformationCallBack writes to.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // These flags and the colour are set on the host activity's window, so they affect the
        // whole activity, not just this fragment, and nothing here undoes them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //内容延伸到状态栏下，状态栏背景设为透明
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in a screen opened from this page show up on
        // return.
        loadData(true);
    }

    /**
     * Filled by ButterKnife.bind in onCreateView; they are null before that and are read by
     * OnInformationCallBack.
     */
    @BindView(R.id.CenterF_Name)
    TextView CenterF_Name;
    @BindView(R.id.CenterF_Grade)
    TextView CenterF_Grade;
    @BindView(R.id.CenterF_Role)
    TextView CenterF_Role;
    @BindView(R.id.CenterF_HeadImage)
    CircleImageView CenterF_HeadImage;
    private String nouser;

    @Override
    public void attachData(CenterFModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // "IsLogin" defaults to false when the key is absent, so a fresh install takes the else
        // branch.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Boolean isLogin = preferences.getBoolean("IsLogin", false);
        if (isLogin == true) {//已经登录
            HashMap<String, String> map = new HashMap<>();
            SharedPreferences tokenPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            // A missing token is sent as an empty string, and the server's reply decides what
            // follows; code 2 sends the user to the login screen.
            String token = tokenPreferences.getString("Token", "");
            map.put("token", token);
            // Returns at once; the result arrives later through OnInformationCallBack.
            mPersenter.getInformation(map);
        } else {
            // Not logged in. With no MainActivity.nouser value, MainActivity has already opened
            // the login screen over itself. The value "nouser" leaves the page as it is.
            nouser = MainActivity.nouser;
            if (TextUtils.isEmpty(nouser)) {
            } else if (nouser.equals("nouser")) {

            }
        }

    }

    @Override
    protected void initInject() {

    }

    @Override
    public CenterFPersenter createPresenter() {
        // Stores the presenter in mPersenter as well as returning it, so loadData can call
        // getInformation without going through the base class.
        return mPersenter = new CenterFPersenterlmpl(this);
    }

    /**
     * Null until the first response with code 1 and replaced by each later one; code 2, other
     * codes and errors leave it as it was, so older data stays in use.
     */
    private CenterFModel Model;

    @OnClick({R.id.CenterF_Message, R.id.CenterF_Setting, R.id.Center_CouponList, R.id.Center_Collection,
            R.id.Center_Footprint, R.id.CenterF_Renren, R.id.CenterF_NoviceCourse, R.id.CenterF_FeedbackRe,
            R.id.Center_TaobaoOrderList, R.id.CenterF_ShareApp, R.id.CenterF_About, R.id.CenterF_KeFu,
            R.id.CenterF_CopyRole, R.id.CenterF_Problem})
    public void OnClick(View view) {
        // Entries that read Model stop at a null check, so before the first successful load they
        // ignore the tap instead of opening a screen with missing data.
        switch (view.getId()) {
            case R.id.CenterF_Message://消息
                Intent messageintent = new Intent(mContext, MessageActivity.class);
                startActivity(messageintent);
                break;
            case R.id.Center_TaobaoOrderList://淘宝订单
                Map<String, String> exParams = new HashMap<>();
                AlibcMyCartsPage mcartpage = new AlibcMyCartsPage();
                AlibcShowParams showParams = new AlibcShowParams();
                // Asks the trade SDK to open natively in the "taobao" client; the callback ignores
                // success and logs the failure code and message under the tag "why".
                showParams.setOpenType(OpenType.Native);
                showParams.setClientType("taobao");
                Map<String, String> trackParams = new HashMap<>();
                // Opens the shopping cart page under the "cart" business code, with the current
                // activity as host.
                AlibcTrade.openByBizCode(getActivity(), mcartpage, null, new WebViewClient(), new WebChromeClient(), "cart", showParams, null, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Log.i("why", i + "  s==" + s);
                    }
                });
                break;
            case R.id.Center_Footprint://我的足迹
                Intent footprintintent = new Intent(getActivity(), FootprintActivity.class);
                startActivity(footprintintent);
                break;
            case R.id.Center_Collection://收藏夹
                Intent collectionIntent = new Intent(mContext, CollectionActivity.class);
                startActivity(collectionIntent);
                break;
            case R.id.Center_CouponList://优惠券
                Intent Couponintent = new Intent(mContext, CouponListActivity.class);
                startActivity(Couponintent);
                break;
            case R.id.CenterF_Setting://设置
                if (Model == null) break;
                Intent setIntent = new Intent(mContext, CustmerSettingActivty.class);
                // The receiving activity reads these values by key, so renaming a key here needs
                // the same change where it is read.
                setIntent.putExtra("Moble", Model.data.user_info.mobile);
                setIntent.putExtra("NickName", Model.data.user_info.nickname);
                setIntent.putExtra("Avatar", Model.data.user_info.avatar);
                setIntent.putExtra("bind_wechat", Model.data.user_info.bind_wechat);
                startActivity(setIntent);
                break;
            case R.id.CenterF_Renren://招募美主播
                if (Model == null) break;
                // A value of "1" opens VerificationResultActivity with identify_status.url; any
                // other value, for example "0", opens AppayDresserActivity with menu.recruit.
                if (Model.data.identify_status.value.equals("1")) {//如果已经进入招募的流程
                    Intent VerificationResultintent = new Intent(getActivity(), VerificationResultActivity.class);
                    VerificationResultintent.putExtra("Url", Model.data.identify_status.url);
                    startActivity(VerificationResultintent);
                } else {
                    Intent Appayintents = new Intent(getActivity(), AppayDresserActivity.class);
                    Appayintents.putExtra("Url", Model.data.menu.recruit);
                    startActivity(Appayintents);//申请美容师
                }

                break;

            case R.id.CenterF_ShareApp://分享app
                Intent ShareAppIntent = new Intent(getActivity(), ShareAppActivity.class);
                startActivity(ShareAppIntent);
                break;
            case R.id.CenterF_Problem://常见问题
                if (Model == null) break;
                // Problem, novice course, customer service and about all reuse
                // NoviceCourseActivity and differ only in the "Url" extra taken from
                // Model.data.menu.
                Intent ProblemIntent = new Intent(getActivity(), NoviceCourseActivity.class);
                ProblemIntent.putExtra("Url", Model.data.menu.ques);
                startActivity(ProblemIntent);
                break;
            case R.id.CenterF_NoviceCourse://新手教程
                if (Model == null) break;
                Intent NoviceIntent = new Intent(getActivity(), NoviceCourseActivity.class);
                NoviceIntent.putExtra("Url", Model.data.menu.newcome);
                startActivity(NoviceIntent);
                break;
            case R.id.CenterF_KeFu://客服
                if (Model == null) break;
                Intent kefuIntent = new Intent(getActivity(), NoviceCourseActivity.class);
                kefuIntent.putExtra("Url", Model.data.menu.kefu);
                startActivity(kefuIntent);
                break;
            case R.id.CenterF_About://关于
                if (Model == null) break;
                Intent aboutIntent = new Intent(getActivity(), NoviceCourseActivity.class);
                aboutIntent.putExtra("Url", Model.data.menu.about);
                startActivity(aboutIntent);
                break;
            case R.id.CenterF_FeedbackRe://意见反馈
                Intent feedbackintent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(feedbackintent);
                break;
            case R.id.CenterF_CopyRole://复制邀请码
                if (Model == null) break;

                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", Model.data.user_info.invite_code);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // Shown after setPrimaryClip returns, as confirmation that the code was copied.
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_LONG).show();
                break;
        }
    }


    public void getDialog() {
        // Builds a new dialog on every call from the logout layout, centred in its window.
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.logout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView LoginLog_Canle = (TextView) dialog.findViewById(R.id.Logout_Cancel);
        TextView LoginLog_True = (TextView) dialog.findViewById(R.id.Logout_Sure);

        LoginLog_True.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the login flag, token and "VIP" value, so the next loadData takes the
                // not-logged-in branch.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("IsLogin", false);
                editor.putString("Token", "");
                editor.putString("VIP", "");
                // commit writes synchronously, so the cleared values are stored before the login
                // screen starts.
                editor.commit();
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                // Finishes the host activity, so going back from the login screen does not return
                // to the logged-in page.
                getActivity().finish();
                dialog.dismiss();
            }
        });
        LoginLog_Canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void OnInformationCallBack(CenterFModel model) {
        // Code 1 stores the model and fills the widgets; for example, an invite_code of "AB12"
        // shows as "邀请码 AB12". Code 2 opens login, and any other code shows the server's msg as a
        // toast.
        if (model.code == 1) {
            Model = model;
            CenterF_Name.setText(model.data.user_info.nickname);

            // ImageLoader fetches the avatar asynchronously, so the image may appear after the
            // text fields.
            ImageLoader.getInstance().displayImage(model.data.user_info.avatar, CenterF_HeadImage, ImageOptions.options());
            CenterF_Grade.setText(model.data.user_info.level.text);
            CenterF_Role.setText("邀请码 " + model.data.user_info.invite_code);
        } else if (model.code == 2) {
            // Starts the login screen without finishing the host activity and leaves Model
            // unchanged.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            // Any code other than 1 or 2 is shown to the user only through the server's message
            // text.
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }
}
