/*
 * Mutable holder for one goods line of a comment form, with a plain getter and setter for each
 * string field. ImageUrl starts as an empty list and has only a getter, so callers add to or clear
 * the returned list in place.
 */
package com.elmedex.shengbei.activity.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods row of a comment form: what is shown (name, cover, price) and what is sent (goods id,
 * text, score and the uploaded image paths).
 */
public class CommentSubmitModel {
    private String Name;
    private String Image;
    private String OrderGoodsID;
    private String Price;
    private String Content;
    /**
     * The score is kept as a string, like the price and the ID. No parsing or range check happens
     * in this class.
     */
    private String Goods_Score;
    /**
     * Created at construction, so getImageUrl never returns null, and the same list object lasts
     * for the life of the model.
     */
    private List<String> ImageUrl = new ArrayList<>();

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getOrderGoodsID() {
        return OrderGoodsID;
    }

    public void setOrderGoodsID(String orderGoodsID) {
        OrderGoodsID = orderGoodsID;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getGoods_Score() {
        return Goods_Score;
    }

    public void setGoods_Score(String goods_Score) {
        Goods_Score = goods_Score;
    }

    public List<String> getImageUrl() {
        return ImageUrl;
    }
}
