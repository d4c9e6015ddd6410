/*
 * Binds a two-level cart list from mList into an ExpandableListView, with shops as groups and
 * their goods as children, and handles the row actions. Checkbox clicks go to ShopBeanCheckBox and
 * GoodsBeanCheckBox. Delete, add and reduce each POST to the cart service through HttpConn on a
 * new thread and hand the reply to the main-thread handler under message codes 1, 2 and 3.
 * Deleting edits mList at once and sends the request afterwards, while a quantity changes only
 * when the server replies with code "1". Price totals, counts and the select-all state are
 * broadcast over EventBus.
 */
package com.elmedex.shengbei.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.GoodsDetailsActivity;
import com.elmedex.shengbei.activity.GoodsStoreActivity;
import com.elmedex.shengbei.utils.HttpConn;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflating rows, toasts, dialogs, starting activities and reading the stored token,
     * including from the request threads.
     */
    private Context mContext;


    public Context getmContext() {
        return mContext;
    }

    /**
     * The caller's list itself, not a copy: every group and child position in this class indexes
     * into it, and removals here change it for the caller as well.
     */
    private List<ShopBean> mList;

    public List<ShopBean> getmList() {
        return mList;
    }

    private LayoutInflater mInflater;
    private DisplayImageOptions options;
    private DisplayImageOptions optionstwo;
    /**
     * One HttpConn instance is shared by every request thread this adapter starts.
     */
    private HttpConn conn = new HttpConn();
    private String Seller_ID;
    private String ShopName;
    /**
     * The most recently shown delete dialog; handler case 1 dismisses whichever dialog this field
     * holds when the reply arrives.
     */
    private Dialog dialog;

    // 1: delete result, 2: increase quantity result, 3: decrease quantity result
    private Handler handler = new Handler() {
        // The no-argument Handler constructor ties this to the Looper of the thread that created
        // the adapter, which must be the UI thread because every case shows toasts or refreshes
        // the list.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String json = (String) msg.obj;
                    JSONObject jc;
                    // The dialog is dismissed and IsClick reset whatever the response is.
                    dialog.dismiss();
                    IsClick = true;
                    // A reply that is not a JSON object or has no "code" field throws
                    // JSONException and only prints a stack trace; the item is already gone
                    // locally either way.
                    try {
                        jc = new JSONObject(json);
                        if (jc.getString("code").equals("1")) {
                            Toast.makeText(mContext, "Success", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // msg.obj is {reply text, GoodsBean} as packed by getAdd.
                case 2:
                    Object[] jiaResult = (Object[]) msg.obj;
                    String jiaJson = (String) jiaResult[0];
                    JSONObject jiaJc;
                    try {
                        jiaJc = new JSONObject(jiaJson);
                        Log.i("aaa", "num" + jiaJc.toString());
                        // isInCart skips the update when the item was deleted while the request
                        // was in flight, so a late reply changes neither the quantity nor the
                        // total.
                        if (jiaJc.getString("code").equals("1") && isInCart((GoodsBean) jiaResult[1])) {
                            // Uses the item that getAdd captured when the request was sent.
                            GoodsBean goodsBean = (GoodsBean) jiaResult[1];
                            int num = goodsBean.getQty();
                            // The local count still stops at stock: qty 4 with stock 5 becomes 5
                            // and, if checked, adds one unit price to the total; qty 5 with stock
                            // 5 stays 5 and shows the out-of-stock toast.
                            if (num < goodsBean.getStock_num()) {
                                num++;
                                if (goodsBean.getChecked()) {
                                    EventBus.getDefault().post(new PayForTotalMoney("+", goodsBean.getPrice()));
                                }
                            } else {
                                num = goodsBean.getStock_num();
                                Toast.makeText(mContext, "库存不足", Toast.LENGTH_SHORT).show();
                            }
                            goodsBean.setQty(num);
                            notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                // Mirror of case 2 for getReduction, with a floor of 1 instead of the stock
                // ceiling.
                case 3:
                    Object[] reductionResult = (Object[]) msg.obj;
                    String ReductionJson = (String) reductionResult[0];
                    JSONObject jc3;
                    try {
                        jc3 = new JSONObject(ReductionJson);
                        if (jc3.getString("code").equals("1") && isInCart((GoodsBean) reductionResult[1])) {
                            GoodsBean goodsBean = (GoodsBean) reductionResult[1];
                            int num = goodsBean.getQty();
                            // qty 3 becomes 2 and, if checked, subtracts one unit price; qty 1
                            // stays 1 and the total is left unchanged.
                            if (num <= 1) {
                                num = 1;
                            } else {
                                num--;
                                if (goodsBean.getChecked()) {
                                    EventBus.getDefault().post(new PayForTotalMoney("-", goodsBean.getPrice()));
                                }
                            }
                            goodsBean.setQty(num);
                            notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Searches every shop's goods list; List.contains compares with equals, which is reference
     * identity unless GoodsBean overrides it.
     */
    private boolean isInCart(GoodsBean goodsBean) {
        for (ShopBean shopBean : mList) {
            if (shopBean.getGoodsList().contains(goodsBean)) {
                return true;
            }
        }
        return false;
    }

    public ExpandableListViewAdapter(Context context, List<ShopBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).goodsList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).goodsList.get(childPosition);
    }

    /**
     * Ids are plain positions, so they shift after any removal; hasStableIds returning false tells
     * the list not to rely on them across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * True when every shop's checked flag is set. An empty list also returns true, which
     * removeItem overrides by posting false afterwards.
     */
    public boolean isGroupAllTrue() {
        for (int i = 0; i < getGroupCount(); i++) {
            if (mList.get(i).getChecked() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reuses convertView through the ViewHolder stored in its tag, then rebinds the checked state
     * and listeners on every call, since a recycled view may last have shown a different group.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ShopBean shopBean = mList.get(groupPosition);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.cartshop, null);
            holder.tvshopname = (TextView) convertView.findViewById(R.id.CartShopName);
            holder.cbshop = (CheckBox) convertView.findViewById(R.id.ChoiceShop);
            holder.Cart_shop = (RelativeLayout) convertView.findViewById(R.id.Cart_GoShop);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.cbshop.setEnabled(true);
        holder.cbshop.setOnClickListener(new ShopBeanCheckBox(ExpandableListViewAdapter.this, groupPosition));
        holder.cbshop.setChecked(shopBean.getChecked());
        holder.tvshopname.setText(mList.get(groupPosition).getSeller_name());
        holder.Cart_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, GoodsStoreActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("ShopID", "" + mList.get(groupPosition).getSeller_uid());
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });


        return convertView;

    }

    /**
     * Builds or reuses a goods row and wires its checkbox, row tap, delete, reduce and add
     * actions; the listeners keep the groupPosition and childPosition of this bind.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final GoodsBean goodsBean = mList.get(groupPosition).getGoodsList().get(childPosition);
        ViewHolder holderChild;
        if (convertView == null) {
            holderChild = new ViewHolder();
            convertView = mInflater.inflate(R.layout.cartgoods, null);
            holderChild.ivgoods = (ImageView) convertView.findViewById(R.id.CartGoodsImage);
            holderChild.tvgoodsname = (TextView) convertView.findViewById(R.id.CartGoodsName);
            holderChild.tvprice = (TextView) convertView.findViewById(R.id.CartGoodsPrice);
            holderChild.CartGoods_Delete = (ImageView) convertView.findViewById(R.id.CartGoods_Delete);
            holderChild.tv_goods_num = (TextView) convertView.findViewById(R.id.CartGoods_BuyNum);
            holderChild.cbgoods = (CheckBox) convertView.findViewById(R.id.CartGoodsCB);
            holderChild.btn_reduce = (ImageView) convertView.findViewById(R.id.CartGoods_Reduce);
            holderChild.btn_add = (ImageView) convertView.findViewById(R.id.CartGoods_Add);
            holderChild.cbgoods.setChecked(goodsBean.getChecked());
            holderChild.CartGoodsSpecifications = (TextView) convertView.findViewById(R.id.CartGoodsSpecifications);
            holderChild.CartGoods = (LinearLayout) convertView.findViewById(R.id.CartGoods);
            convertView.setTag(holderChild);
        } else {
            holderChild = (ViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().displayImage("https://cart-images.example/" + goodsBean.getGoods_img(), holderChild.ivgoods);
        // Shop names arrive with "&" encoded as "&amp;", which is turned back into a plain
        // ampersand here.
        holderChild.tvgoodsname.setText(goodsBean.getGoods_name().replace("&amp;", "&"));
        // Shows the absolute price with two decimals; for example -12.5 and 12.5 both display as
        // 12.50 after the ￥ sign in a locale that uses a dot.
        holderChild.tvprice.setText("￥" + String.format("%.2f", Math.abs(goodsBean.getPrice())));
        // The reduce and add handlers parse this text back, so it must stay a plain integer.
        holderChild.tv_goods_num.setText(goodsBean.getQty() + "");
        holderChild.CartGoodsSpecifications.setText(goodsBean.getGoods_attr());

        // Goods with no stock (stock_num of 0 or less) get a disabled checkbox that still shows
        // their stored checked state but cannot be toggled.
        if (goodsBean.getStock_num() > 0) {
            holderChild.cbgoods.setEnabled(true);
            holderChild.cbgoods.setOnClickListener(new GoodsBeanCheckBox(ExpandableListViewAdapter.this, groupPosition, childPosition));
            holderChild.cbgoods.setChecked(goodsBean.getChecked());
        } else {
            holderChild.cbgoods.setEnabled(false);
            holderChild.cbgoods.setChecked(goodsBean.getChecked());
        }

        // Looks the item up by position at tap time and opens its detail page with stock_id as the
        // goods ID.
        holderChild.CartGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("aaa", mList.get(groupPosition).getGoodsList().get(childPosition).getStock_id() + "");
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("GoodsID", mList.get(groupPosition).getGoodsList().get(childPosition).getStock_id() + "");
                mContext.startActivity(intent);

            }
        });

        holderChild.CartGoods_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(ExpandableListViewAdapter.this, groupPosition, childPosition);

            }
        });

        // A final copy lets the anonymous listeners read the quantity text shown in this row.
        final ViewHolder holder = holderChild;
        holderChild.btn_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reduce is refused locally when the shown quantity is 1 or less: "1" shows the
                // toast and sends no request.
                if (Integer.parseInt(holder.tv_goods_num.getText().toString()) > 1) {
                    getReduction(ExpandableListViewAdapter.this, groupPosition, childPosition);
                } else {
                    Toast.makeText(mContext, "你的数量必须大于1", Toast.LENGTH_SHORT).show();
                }


            }
        });

        holderChild.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add is sent only while stock exceeds the shown quantity, so stock 5 with "5"
                // shows the out-of-stock toast instead; handler case 2 checks stock again against
                // the bean.
                if (goodsBean.getStock_num() > Integer.parseInt(holder.tv_goods_num.getText().toString())) {
                    getAdd(ExpandableListViewAdapter.this, groupPosition, childPosition);
                } else {
                    Toast.makeText(mContext, "库存不足", Toast.LENGTH_SHORT).show();

                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Removes the item from mList, updates totals and selection state and refreshes the list
     * before the server is told. The delete request then runs on a new thread, and its reply comes
     * back as message 1.
     */
    private void removeItem(ExpandableListViewAdapter expandableListViewAdapter, int groupPosition, int childPosition) {
        ShopBean shopBean = expandableListViewAdapter.getmList().get(groupPosition);
        /**当删除一件商品的时候商品的种类-1*/
        final GoodsBean goodsBean = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition);

        // Only checked goods are part of the total and of the shop's species count, so only they
        // are subtracted, using getGoodsTotalPrice rather than the unit price getPrice.
        if (goodsBean.getChecked()) {
            EventBus.getDefault().post(new PayForTotalMoney("-", goodsBean.getGoodsTotalPrice()));
            int temp = shopBean.getGoodsspecies();
            temp--;
            shopBean.setGoodsspecies(temp);
            EventBus.getDefault().post(new PayForZongShu("-",0));

        }
        shopBean.getGoodsList().remove(childPosition);
        // Must run while the group is still in mList, since it reads the shop by groupPosition; an
        // emptied group is removed only afterwards.
        childrenAllIsChecked(expandableListViewAdapter, groupPosition, childPosition);

        if (shopBean.getGoodsList().size() == 0) {
            expandableListViewAdapter.getmList().remove(groupPosition);
        }

        // Re-announces select-all from the remaining shops; when none are left, the extra false
        // event below replaces the true that isGroupAllTrue returns for an empty list.
        EventBus.getDefault().post(new CBoxAllChoose(expandableListViewAdapter.isGroupAllTrue()));

        if (expandableListViewAdapter.getmList().size() == 0) {
            EventBus.getDefault().post(new CBoxAllChoose(false));
        }
        expandableListViewAdapter.notifyDataSetChanged();
        Log.i("aaa", "user_id=" + PreferenceManager.getDefaultSharedPreferences(mContext).getString("ID", "") + "&id=" + goodsBean.getStock_id() + goodsBean.getProduct_type());
        // Network I/O runs on a new thread because Android throws NetworkOnMainThreadException for
        // it on the main thread. goodsBean is final, so the thread still holds the item after it
        // has left the list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The body carries the token from default SharedPreferences, stock_id as goods_id
                // and product_id as goods_sku_id; add and reduce send the same fields.
                StringBuffer buffer = conn.postArray("cart/delete", "token=" + PreferenceManager.getDefaultSharedPreferences(mContext).getString(
                        "Token", "") + "&goods_id=" + goodsBean.getStock_id() + "&goods_sku_id=" + goodsBean.getProduct_id());
                Message message = new Message();
                message.what = 1;
                message.obj = buffer.toString();
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Positions of the latest add or reduce request. Handler cases 2 and 3 use the item sent
     * with each response instead.
     */
    private int GroupPosition;
    private int ChildPosition;

    /**
     * Asks the server to raise the quantity by one; nothing changes locally until handler case 2
     * sees code "1".
     */
    public void getAdd(ExpandableListViewAdapter expandableListViewAdapter, int groupPosition, int childPosition) {
        this.GroupPosition = groupPosition;
        this.ChildPosition = childPosition;

        ShopBean shopBean = expandableListViewAdapter.getmList().get(groupPosition);
        final GoodsBean goodsBean = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition);


        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = conn.postArray("cart/inc", "token=" + PreferenceManager.getDefaultSharedPreferences
                        (mContext).getString("Token", "") + "&goods_id=" + goodsBean.getStock_id() + "&goods_sku_id=" + goodsBean.getProduct_id());
                Message message = new Message();
                message.what = 2;
                message.obj = new Object[]{buffer.toString(), goodsBean};
                handler.sendMessage(message);
            }
        }).start();

    }


    /**
     * Same as getAdd but posts to cart/sub and replies as message 3, which case 3 applies with its
     * floor of 1.
     */
    public void getReduction(ExpandableListViewAdapter expandableListViewAdapter, int groupPosition, int childPosition) {
        GroupPosition = groupPosition;
        ChildPosition = childPosition;
        ShopBean shopBean = expandableListViewAdapter.getmList().get(groupPosition);
        final GoodsBean goodsBean = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition);

        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = conn.postArray("cart/sub", "token=" + PreferenceManager.getDefaultSharedPreferences
                        (mContext).getString("Token", "") + "&goods_id=" + goodsBean.getStock_id() + "&goods_sku_id=" + goodsBean.getProduct_id());
                Message message = new Message();
                message.what = 3;
                message.obj = new Object[]{buffer.toString(), goodsBean};
                handler.sendMessage(message);
            }
        }).start();

    }


    /**
     * Called from removeItem after the goods item is gone, so it judges only the remaining goods:
     * [true, true] gives true and [true, false] gives false. An empty shop gives true, but
     * removeItem drops it right after.
     */
    public void childrenAllIsChecked(ExpandableListViewAdapter expandableListViewAdapter, int groupPosition, int childPosition) {

        int childrenCount = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().size();

        boolean AllIsChecked = true;

        for (int i = 0; i < childrenCount; i++) {

            if (expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getChecked() == false) {
                AllIsChecked = false;
                break;
            }
        }
        expandableListViewAdapter.getmList().get(groupPosition).setIsChecked(AllIsChecked);
    }


    /**
     * Builds a new custom dialog on each call and stores it in dialog so handler case 1 can
     * dismiss it once the delete reply arrives.
     */
    public void getDialog(final ExpandableListViewAdapter expandableListViewAdapter, final int groupPosition, final int childPosition) {

        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.cartdelete);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView CartDelete_Canle = (TextView) dialog.findViewById(R.id.CartDelete_Canle);
        TextView CartDelete_True = (TextView) dialog.findViewById(R.id.CartDelete_True);
        CartDelete_True.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IsClick stays false from the first confirm until handler case 1 runs, so further
                // taps in that window do not remove another item at the same positions.
                if (IsClick) {
                    IsClick = false;
                    removeItem(expandableListViewAdapter, groupPosition, childPosition);

                }
            }
        });

        // Cancel only closes the dialog; IsClick is left as it is.
        CartDelete_Canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shared by getDialog and handler case 1, both on the UI thread; true means a delete may be
     * started.
     */
    private Boolean IsClick = true;

    /**
     * One holder type serves both row kinds. Group rows set tvshopname, cbshop and Cart_shop;
     * goods rows set the image, name, price, quantity, checkbox, button, specification and
     * CartGoods fields.
     */
    class ViewHolder {


        public ImageView Invalid;
        public RelativeLayout Goods_RelativeLayout;
        public LinearLayout Goods_specifications;
        public CheckBox cbshop;

        LinearLayout home_discount;
        private LinearLayout CartGoods;


        public LinearLayout Cart_Is_cashondelivery;
        private TextView CashonDelivery;
        public TextView BankToBank;

        public ImageView ivgoods;
        public TextView tvshopname;
        public TextView tvgoodsname;
        public TextView tvgoodsspecies;
        private TextView CartGoodsSpecifications;
        public TextView tvprice;
        public ImageView CartGoods_Delete;
        public TextView inventory;
        private TextView Stock;

        // 增添商品的数量
        public TextView tv_goods_num;

        public CheckBox cbgoods;

        // 减少按钮
        public ImageView btn_reduce;
        // 增加按钮
        public ImageView btn_add;

        public RelativeLayout Cart_shop;
        private TextView ShoppingCart_FlashSale;
        private LinearLayout linearLayout1;
        private ImageView inactive;

    }
}
