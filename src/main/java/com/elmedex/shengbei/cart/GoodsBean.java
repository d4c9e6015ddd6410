/*
 * Holds one cart line item built from a JSON object: the constructor reads name, quantity, price,
 * cover image, stock, SKU and goods ids and attributes, and fixes the rate and extend values. The
 * isChecked flag is the selection that the cart's checkbox listeners toggle and read.
 * getGoodsTotalPrice gives the line amount those listeners add to or subtract from the money
 * total. Fields the constructor does not read stay null unless their setters are called.
 */
package com.elmedex.shengbei.cart;

import java.util.List;

import org.json.JSONObject;

public class GoodsBean  {
    /**
     * These initial name and price values never survive construction, because the only constructor
     * overwrites both from the JSON.
     */
    public String goods_name = "【星诞奇遇】电动牙刷礼盒";
    private int qty;
    private boolean is_choose;
    public double price = 54.1;
    private String goods_img;
    private String extend;
    private String product_id;//库存Id或者商品ID
    private int stock_id;//库存id 或者商品Id
    private int stock_num; //库存
    private double goodsTotalPrice;//总价
    private double rate;  //商品费率
    /**
     * Selection state used by the checkbox listeners through toggle, getChecked and setIsChecked;
     * it is separate from is_choose.
     */
    private boolean isChecked = false;
    private List<SpecificationsNews> list;
    private String Promo;     //是否包邮
    private String ShopID;
    private String Activity_ID;
    private String GoodsStatus;//正常表示状态
    private String product_type;//商品类型
    private String goods_attr;  //商品的规格属性

    /**
     * Missing keys fall back to the org.json defaults: an empty string for text, 0 for the ints
     * and NaN for total_price. A missing stock_num therefore reads as 0, which makes the item
     * unselectable in both checkbox listeners.
     */
    public GoodsBean(JSONObject object) {
        goods_name = object.optString("goods_name");
        qty = object.optInt("total_num");
        is_choose = false;
        price  = object.optDouble("total_price");
        goods_img = object.optString("cover");
        extend = "";
        stock_num = object.optInt("stock_num");
        goodsTotalPrice = 33;
        rate = 0.03;
        // The SKU id is kept as a string in product_id, while stock_id holds goods_id as an int,
        // which is 0 if the key is absent or not numeric.
        product_id = object.optString("goods_sku_id"); //库存Id或者商品ID
        stock_id = object.optInt("goods_id"); //库存Id或者商品ID
        goods_attr=object.optString("goods_attr");
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getGoodsStatus() {
        return GoodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        GoodsStatus = goodsStatus;
    }

    public String getActivity_ID() {
        return Activity_ID;
    }

    public void setActivity_ID(String activity_ID) {
        Activity_ID = activity_ID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setPromo(String Promo) {
        this.Promo = Promo;
    }

    public String getPromo() {
        return Promo;
    }

    public List<SpecificationsNews> getList() {
        return list;
    }

    public void setList(List<SpecificationsNews> list) {
        this.list = list;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * GoodsBeanCheckBox calls this once per click, before it recounts the shop's selected items.
     */
    public void  toggle(){isChecked = ! isChecked;}
    public  boolean isChecked(){return isChecked;}
    public boolean getChecked(){return isChecked;}
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean is_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    /**
     * Computed on each call as qty times price, so it follows quantity changes at once; for
     * example, qty 3 at 54.1 gives about 162.3.
     */
    public double getGoodsTotalPrice() {
        return qty*price;
    }

    public void setGoodsTotalPrice(double goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getStock_id() {
        return stock_id;
    }

    public void setStock_id(int stock_id) {
        this.stock_id = stock_id;
    }



    @Override
    public String toString() {
        return "税率:"+rate+"   "+"库存:"+stock_num;
    }

}
