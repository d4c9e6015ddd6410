/*
 * Holds one shop's group in the cart: the JSON constructor reads the shop id, the name and its
 * goods_list into GoodsBean items, and the other string fields are set only through setters. The
 * checkbox listeners keep the isChecked flag and the goodsspecies counter in step with the items'
 * selection. getGroup_price totals the in-stock items on demand.
 */
package com.elmedex.shengbei.cart;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:一个商家的商品列表
 */
public class ShopBean {
    public List<GoodsBean> goodsList;
    /**
     * This default is kept only by the no-argument constructor; the JSON constructor replaces it,
     * with an empty string when name is missing.
     */
    public String seller_name = "光谷旗舰店";
    private int seller_uid;
    private boolean isChecked = false;
    /**
     * A running count that the checkbox listeners raise and lower; nothing here rebuilds it from
     * the items, so every selection change must go through those listeners.
     */
    private int goodsspecies; //商品种类
    private double group_price;   //每个店铺商品单独的总价格
    private String is_BanktoBank;  //是否支持线上及时到账
    private String is_cashondelivery; //是否支持货到付款
    private String is_shipping; //是否包邮
    private String Promo;    //促销文字
    private String Coupon;     //优惠券文字
    private String shop_status;  //店铺状态
    private String  VoucherCount;//店铺是否可使用乐贝支付
    public ShopBean() {

    }

    /**
     * goodsList stays null when goods_list is missing or empty, so callers that size or iterate
     * it, such as getGroup_price and the checkbox listeners, need a shop with at least one item. A
     * bad entry stops parsing and keeps the items read before it.
     */
    public ShopBean(JSONObject object) {
        seller_uid = object.optInt("shop_id");
        seller_name = object.optString("name");
        // 获取goodsList 列表
        try {
            JSONArray arraydata = object.optJSONArray("goods_list");

            if (arraydata != null && arraydata.length() > 0 ) {
                goodsList = new ArrayList<>();
                for (int i = 0; i < arraydata.length(); i++) {
                    JSONObject jsonObject = arraydata.getJSONObject(i);
                    GoodsBean goodsBean = new GoodsBean(jsonObject);
                    goodsList.add(goodsBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getVoucherCount() {
        return VoucherCount;
    }

    public void setVoucherCount(String voucherCount) {
        VoucherCount = voucherCount;
    }

    public String getShop_status() {
        return shop_status;
    }

    public void setShop_status(String shop_status) {
        this.shop_status = shop_status;
    }

    public String getCoupon() {
        return Coupon;
    }

    public void setCoupon(String coupon) {
        Coupon = coupon;
    }

    public String getIs_BanktoBank() {
        return is_BanktoBank;
    }

    public void setIs_BanktoBank(String is_BanktoBank) {
        this.is_BanktoBank = is_BanktoBank;
    }

    public String getPromo() {
        return Promo;
    }

    public void setPromo(String Promo) {
        this.Promo = Promo;
    }

    public String getIs_cashondelivery() {
        return is_cashondelivery;
    }

    public void setIs_cashondelivery(String is_cashondelivery) {
        this.is_cashondelivery = is_cashondelivery;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public int getGoodsspecies() {
        return goodsspecies;
    }

    public void setGoodsspecies(int goodsspecies) {
        this.goodsspecies = goodsspecies;
    }

    /**
     * Sums qty times price over items with stock above zero and not below their quantity, whether
     * or not they are selected. For example, an in-stock item at 2 × 10.0 and an item at 1 × 5.0
     * with stock 0 give 20.0.
     */
    public double getGroup_price() {
        group_price=0;
        for(int i=0;i<goodsList.size();i++){
            if(goodsList.get(i).getStock_num()==0||goodsList.get(i).getStock_num()<goodsList.get(i).getQty()){
                continue;
            }
            group_price+=goodsList.get(i).getGoodsTotalPrice();
        }
        return group_price;
    }

    public void setGroup_price(double group_price) {
        this.group_price = group_price;
    }


    public boolean isChecked() {
        return isChecked;
    }
    public boolean getChecked() {
        return isChecked;
    }
    public void  toggle(){isChecked = ! isChecked;}
    public void setIsChecked(boolean isChecked){
        this.isChecked =isChecked;
    }
    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public int getSeller_uid() {
        return seller_uid;
    }
    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }
    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
    public void setSeller_uid(int seller_uid) {
        this.seller_uid = seller_uid;
    }
}
