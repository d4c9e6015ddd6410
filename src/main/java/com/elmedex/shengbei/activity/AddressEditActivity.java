/*
 * Edits an existing address picked by the "AddressID" intent extra. loadData requests the record,
 * and AddressDetalisCallBack fills the form and seeds the ids and is_default. The province, city
 * and area pickers and the default toggle can then overwrite those values, and the save handler
 * copies them into the submit map. The popup works as a chain: getInitPop builds a bottom popup
 * and asks for provinces, and each pick requests the next level, whose callback swaps the list's
 * adapter. AdressEditCallBack closes the screen when the submit returns code 1.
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
import com.elmedex.shengbei.activity.model.AddressDetalisModel;
import com.elmedex.shengbei.activity.model.AddressEditModel;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.activity.persenter.AddressEditPersenter;
import com.elmedex.shengbei.activity.persenter.AddressEditPersenterlmpl;
import com.elmedex.shengbei.activity.view.AddressEditView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;

import java.util.HashMap;

public class AddressEditActivity extends SuperBaseLceActivity<View, AddressEditModel, AddressEditView, AddressEditPersenter> implements AddressEditView {
    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * activity. backgroundAlpha uses it to apply changes later.
     */
    private Handler handler = new Handler();
    private AddressEditPersenter mPersenter;
    private PopupWindow AddressDetalisWindow;
    private View AddressDetalisView;
    private TextView AddAddressProvince, AddAddressCity, AddAddressArea;
    /**
     * Each time the popup opens, this list and the three popup labels are created again. The
     * callbacks always set adapters on the latest list.
     */
    RecyclerView AddressPCARe;
    /**
     * All of these are null until AddressDetalisCallBack gets code 1. The default toggle treats a
     * null is_default as not "1".
     */
    private String Province_id, City_id, Area_id, is_default, address_id;
    @BindView(R.id.AddressEditName)
    EditText AddressEditName;
    @BindView(R.id.AddressEditPhone)
    EditText AddressEditPhone;
    @BindView(R.id.AddressEditAddress)
    TextView AddressEditAddress;
    @BindView(R.id.AddressEditDetalis)
    EditText AddressEditDetalis;
    @BindView(R.id.AddressEditDefault_Image)
    ImageView AddressEditDefault_Image;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addressedit);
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

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(AddressEditModel data) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // Stored in a field because the save handler sends the same id back with the edited
        // values.
        address_id = getIntent().getStringExtra("AddressID");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("address_id", address_id);
        // The record arrives in AddressDetalisCallBack. Until then, the form and the ids stay
        // empty.
        mPersenter.getAddressDetalis(map);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public AddressEditPersenter createPresenter() {
        // Keeps the presenter in mPersenter as well as returning it, because loadData, the clicks
        // and the popup call it directly.
        return mPersenter = new AddressEditPersenterlmpl(this);
    }

    @Override
    public void AddressDetalisCallBack(AddressDetalisModel model) {
        if (model.code == 1) {
            is_default = model.data.is_default;
            Province_id = model.data.province_id;
            City_id = model.data.city_id;
            Area_id = model.data.region_id;
            AddressEditName.setText(model.data.name);
            AddressEditPhone.setText(model.data.mobile);
            // Builds the address line from the record's names with single spaces, for example
            // province, city and region joined as "A B C".
            AddressEditAddress.setText(model.data.province + " " + model.data.city + " " + model.data.region);
            AddressEditDetalis.setText(model.data.detail);
            // Shows the pressed checkbox for "1" and the default icon for any other value,
            // matching the toggle in OnClick.
            if (model.data.is_default.equals("1")) {
                AddressEditDefault_Image.setBackgroundResource(R.drawable.cart_icon_checkbox_pressed);
            } else {
                AddressEditDefault_Image.setBackgroundResource(R.drawable.cart_icon_checkbox_default);
            }
        } else {
            // On any code other than 1, only the message is shown. The form and all ids stay as
            // they were.
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void AddressProvinceCallBack(final AddressPCAModel model) {
        // Each level's callback installs a new adapter on the one list. The listener keeps this
        // model to map positions back to ids.
        AddressPCAAdpater addressPCAAdpater = new AddressPCAAdpater(model.data, getApplicationContext());
        AddressPCARe.setAdapter(addressPCAAdpater);
        addressPCAAdpater.setItemClickListener(new AddressPCAAdpater.OnItemClickListener() {
            @Override

            public void onItemClick(int position) {
                // Picking a province loads its cities. City_id and Area_id are cleared until new
                // ones are picked.
                Province_id = model.data.get(position).id;
                City_id = null;
                Area_id = null;
                AddAddressProvince.setText(model.data.get(position).name);
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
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
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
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

    @Override
    public void AdressEditCallBack(AddressEditModel model) {
        if (model.code == 1) {
            // Code 1 shows the server message and closes the screen. Any other code shows the
            // message and keeps the screen open.
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({
            R.id.AddressEditBack,
            R.id.AddressEditRela,
            R.id.AddressEditKeep,
            R.id.AddressEditDefault
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.AddressEditBack:
                finish();
                break;
            case R.id.AddressEditDefault:
                // For example, a record loaded with "0" becomes "1" on the first tap and shows the
                // pressed icon. A null value also becomes "1".
                if ("1".equals(is_default)) {
                    is_default = "0";
                    AddressEditDefault_Image.setBackgroundResource(R.drawable.cart_icon_checkbox_default);
                } else {
                    is_default = "1";
                    AddressEditDefault_Image.setBackgroundResource(R.drawable.cart_icon_checkbox_pressed);
                }
                break;
            case R.id.AddressEditKeep:
                // Any id not re-picked in the popup is still the one loaded from the record, unless
                // picking a province cleared it.
                // address_id comes from the intent extra.
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                // Sends the edited values for the record the screen was opened with.
                map.put("address_id", address_id);
                map.put("name", AddressEditName.getText().toString());
                map.put("mobile", AddressEditPhone.getText().toString());
                map.put("province_id", Province_id);
                map.put("city_id", City_id);
                map.put("region_id", Area_id);
                map.put("detail", AddressEditDetalis.getText().toString());
                map.put("is_default", is_default);
                // The reply arrives in AdressEditCallBack.
                mPersenter.getAddressEditSubmit(map);
                break;
            case R.id.AddressEditRela:
                // Builds a new popup on every open and requests the province list. The form text
                // and ids loaded from the record keep their values until a pick changes them.
                getInitPop();
                // AddressEditName serves only as the anchor that supplies a window token.
                // Gravity.BOTTOM with zero offsets places the popup at the bottom of the screen.
                AddressDetalisWindow.showAtLocation(AddressEditName, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    public void getInitPop() {
        // Dims the activity window to half opacity while the popup is open. The dismiss listener
        // sets it back to 1.0.
        backgroundAlpha(0.5f);
        AddressDetalisView = getLayoutInflater().inflate(R.layout.addaddresswindow, null);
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
                // the text is that name followed by two spaces. The ids were already set by the
                // picks themselves.
                AddressEditAddress.setText(AddAddressProvince.getText().toString() + " " + AddAddressCity.getText().toString() + " " + AddAddressArea.getText().toString());
                AddressDetalisWindow.dismiss();
            }
        });
        TextView AddressPCA_Reset = (TextView) AddressDetalisView.findViewById(R.id.AddressPCA_Reset);
        AddressPCA_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the three labels and reloads provinces with pid "0". Province_id,
                // City_id and Area_id keep their values until new picks.
                AddAddressProvince.setText("");
                AddAddressCity.setText("");
                AddAddressArea.setText("");
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                map.put("pid", "0");
                mPersenter.getAddressProvince(map);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        AddressPCARe.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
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

    public void backgroundAlpha(float bgAlpha) {
        // Changes the window's own attribute object and applies it again through the handler. It
        // is 0.5 while the popup is open and 1.0 after dismissal.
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
}
