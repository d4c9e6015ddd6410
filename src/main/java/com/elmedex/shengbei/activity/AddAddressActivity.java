/*
 * Lets the user enter a new address and submit it through the presenter. Name, phone and detail
 * come from the bound text fields. Province, city and area ids come from a bottom popup built by
 * getInitPop: each pick in the list sends a request for the next level, and the matching callback
 * swaps the list's adapter. Province_id, City_id, Area_id and is_default are shared between the
 * popup listeners and the save handler, which copies them into the request map. Every request goes
 * through mPersenter, which is set only in createPresenter, and AddAddressCallBack closes the
 * screen on code 1.
 */
package com.elmedex.shengbei.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.AddressPCAAdpater;
import com.elmedex.shengbei.activity.model.AddAddressModel;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.activity.persenter.AddAddressPersenter;
import com.elmedex.shengbei.activity.persenter.AddAddressPersenterlmpl;
import com.elmedex.shengbei.activity.view.AddAddressView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;

import java.util.HashMap;

public class AddAddressActivity extends SuperBaseLceActivity<View, AddAddressModel, AddAddressView, AddAddressPersenter> implements AddAddressView {
    /**
     * Starts as "1", so a new address is sent as the default unless the user toggles it off. The
     * toggle flips it between "1" and "0".
     */
    private String is_default = "1";
    private AddAddressPersenter mPersenter;
    private PopupWindow AddressDetalisWindow;
    private View AddressDetalisView;
    private TextView AddAddressProvince, AddAddressCity, AddAddressArea;
    /**
     * Each time the popup opens, this list and the three popup labels are created again. The
     * callbacks always set adapters on the latest list.
     */
    RecyclerView AddressPCARe;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * activity. backgroundAlpha uses it to apply changes later.
     */
    private Handler handler = new Handler();
    /**
     * Each id is null until a row is picked at that level. Picking a new province clears City_id
     * and Area_id.
     */
    private String Province_id, City_id, Area_id;
    @BindView(R.id.AddAddressName)
    EditText AddAddressName;
    @BindView(R.id.AddAddressPhone)
    EditText AddAddressPhone;
    @BindView(R.id.AddAddressAddress)
    TextView AddAddressAddress;
    @BindView(R.id.AddAddressDetalis)
    EditText AddAddressDetalis;
    @BindView(R.id.AddAddressSetDefault_Image)
    ImageView AddAddressSetDefault_Image;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addaddress);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {
        // Shows the same fixed failure text whatever the throwable is.
        Toast.makeText(getApplicationContext(),"添加失败",Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(AddAddressModel data) {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    protected void initInject() {

    }

    @Override
    public AddAddressPersenter createPresenter() {
        // Keeps the presenter in mPersenter as well as returning it, because the click handlers
        // and callbacks call it directly.
        return mPersenter = new AddAddressPersenterlmpl(this);
    }

    @OnClick({
            R.id.AddAddressBack,
            R.id.AddAddressAddressRela,
            R.id.AddAddressKeep,
            R.id.AddAddressSetDefault
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.AddAddressBack:
                finish();
                break;
            case R.id.AddAddressAddressRela:
                // Builds a new popup on every open and requests the province list, so the popup
                // labels start empty. Ids picked during an earlier opening stay in the fields.
                getInitPop();
                // AddAddressName serves only as the anchor that supplies a window token.
                // Gravity.BOTTOM with zero offsets places the popup at the bottom of the screen.
                AddressDetalisWindow.showAtLocation(AddAddressName, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.AddAddressKeep:
                HashMap<String, String> Addmap = new HashMap<>();
                // Reads the token stored under "Token" in the default shared preferences, or an
                // empty string if there is none.
                Addmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                Addmap.put("name", AddAddressName.getText().toString());
                Addmap.put("mobile", AddAddressPhone.getText().toString());
                // These ids are null if the user never picked that level. HashMap stores null
                // values as they are.
                Addmap.put("province_id", Province_id);
                Addmap.put("city_id", City_id);
                Addmap.put("region_id", Area_id);
                Addmap.put("detail", AddAddressDetalis.getText().toString());
                Addmap.put("is_default", is_default);
                // The reply arrives in AddAddressCallBack.
                mPersenter.getAddAddress(Addmap);
                break;
            case R.id.AddAddressSetDefault:
                // The pressed checkbox image means "1". For example, the first tap moves from the
                // starting "1" to "0" and shows the default icon.
                if (is_default.equals("1")) {
                    AddAddressSetDefault_Image.setBackgroundResource(R.drawable.cart_icon_checkbox_default);
                    is_default = "0";
                } else {
                    AddAddressSetDefault_Image.setBackgroundResource(R.drawable.cart_icon_checkbox_pressed);
                    is_default = "1";
                }
                break;
        }
    }

    public void getInitPop() {
        // Dims the activity window to half opacity while the popup is open. The dismiss listener
        // sets it back to 1.0.
        backgroundAlpha(0.5f);
        AddressDetalisView = getLayoutInflater().inflate(R.layout.addaddresswindow, null);
        // Full width, a fixed height of 800 pixels, and focusable from the start.
        AddressDetalisWindow = new PopupWindow(AddressDetalisView, ViewGroup.LayoutParams.MATCH_PARENT, 800, true);
        AddressPCARe = (RecyclerView) AddressDetalisView.findViewById(R.id.AddAddressWindowList);
        AddAddressProvince = (TextView) AddressDetalisView.findViewById(R.id.AddAddressProvince);
        AddAddressCity = (TextView) AddressDetalisView.findViewById(R.id.AddAddressCity);
        AddAddressArea = (TextView) AddressDetalisView.findViewById(R.id.AddAddressArea);
        TextView AddressPCA_Sure = (TextView) AddressDetalisView.findViewById(R.id.AddressPCA_Sure);
        AddressPCA_Sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the three label texts with single spaces. If only a province was picked,
                // the text is that name followed by two spaces.
                AddAddressAddress.setText(AddAddressProvince.getText().toString() + " " + AddAddressCity.getText().toString() + " " + AddAddressArea.getText().toString());
                AddressDetalisWindow.dismiss();
            }
        });
        TextView AddressPCA_Reset = (TextView) AddressDetalisView.findViewById(R.id.AddressPCA_Reset);
        AddressPCA_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the labels together with Province_id, City_id and Area_id.
                Province_id = null;
                City_id = null;
                Area_id = null;
                AddAddressProvince.setText("");
                AddAddressCity.setText("");
                AddAddressArea.setText("");
                // Reloads the top level, using pid "0", into the same list.
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                map.put("pid", "0");
                mPersenter.getAddressProvince(map);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        AddressPCARe.setLayoutManager(layoutManager);
        // Sets the orientation after the manager is attached. Vertical layout applies either way,
        // since it is the manager's default.
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
        map.put("pid", "0");
        // The first request sent. The list fills only when AddressProvinceCallBack arrives.
        mPersenter.getAddressProvince(map);
        // The transparent background drawable works together with setOutsideTouchable, so a touch
        // outside the popup dismisses it.
        AddressDetalisWindow.setBackgroundDrawable(getDrawable());
        AddressDetalisWindow.setOutsideTouchable(true);
        AddressDetalisWindow.setFocusable(true);
        AddressDetalisWindow.setAnimationStyle(R.style.AnimBottom);
        AddressDetalisWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // A touch delivered to the popup's root view dismisses the window. Returning false leaves
        // the event unconsumed.
        AddressDetalisView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AddressDetalisWindow != null && AddressDetalisWindow.isShowing()) {
                    AddressDetalisWindow.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Changes the window's own attribute object and applies it again through the handler. It is
     * 0.5 while the popup is open and 1.0 after dismissal.
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        handler.post(new Runnable() {
            public void run() {
                lp.alpha = bgAlpha; //0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * An oval painted with the transparent color, so it draws nothing visible.
     */
    private Drawable getDrawable() {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    @Override
    public void AddAddressCallBack(AddAddressModel model) {
        // Code 1 shows the server message and closes the screen. Code 2 shows nothing and keeps
        // the screen open. Any other code shows the message.
        if(model.code == 1){
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
            finish();
        }else if(model.code == 2){

        }else{
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void AddressProvinceCallBack(final AddressPCAModel model) {
        // Each level's callback installs a new adapter on the one list, so it shows provinces,
        // then cities, then areas. The listener keeps this model to map positions back to ids.
        AddressPCAAdpater addressPCAAdpater = new AddressPCAAdpater(model.data, getApplicationContext());
        AddressPCARe.setAdapter(addressPCAAdpater);
        addressPCAAdpater.setItemClickListener(new AddressPCAAdpater.OnItemClickListener() {
            @Override

            public void onItemClick(int position) {
                // The picked province id becomes the pid of the city request.
                Province_id = model.data.get(position).id;
                City_id = null;
                Area_id = null;
                AddAddressProvince.setText(model.data.get(position).name);
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                map.put("pid", model.data.get(position).id);
                mPersenter.getAddressCtiy(map);
            }
        });
    }

    @Override
    public void AddressCtiyCallBack(final AddressPCAModel model) {
        AddressPCAAdpater addressPCAAdpater = new AddressPCAAdpater(model.data, getApplicationContext());
        AddressPCARe.setAdapter(addressPCAAdpater);
        addressPCAAdpater.setItemClickListener(new AddressPCAAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The picked city id becomes the pid of the area request, whose reply arrives in
                // AddressAreaCallBack.
                City_id = model.data.get(position).id;
                AddAddressCity.setText(model.data.get(position).name);
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                map.put("pid", model.data.get(position).id);
                mPersenter.getAddressArea(map);
            }
        });
    }

    @Override
    public void AddressAreaCallBack(final AddressPCAModel model) {
        AddressPCAAdpater addressPCAAdpater = new AddressPCAAdpater(model.data, getApplicationContext());
        AddressPCARe.setAdapter(addressPCAAdpater);
        addressPCAAdpater.setItemClickListener(new AddressPCAAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Area is the last level. A pick stores the id and label and sends no request, and
                // AddressPCA_Sure copies the labels to the form.
                Area_id = model.data.get(position).id;
                AddAddressArea.setText(model.data.get(position).name);
            }
        });
    }
}
