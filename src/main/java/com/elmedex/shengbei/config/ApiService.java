/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation,
 * and each method's path is resolved against the base URL of the Retrofit instance that creates
 * it. Nearly every method is a form-encoded POST that sends one HashMap as the request body and
 * returns an RxJava Observable of the parsed response model. Some paths are declared more than
 * once with different response types, so one server route can be read as different models. For
 * example, order/pay, store/buy, user/payvip, tour/grouptourpay and order/secondpay each have an
 * AliPayModel and a WeChatModel variant.
 */
package com.elmedex.shengbei.config;

import com.elmedex.shengbei.activity.adpater.MessageModel;
import com.elmedex.shengbei.activity.model.AddAddressModel;
import com.elmedex.shengbei.activity.model.AddressDeleteModel;
import com.elmedex.shengbei.activity.model.AddressDetalisModel;
import com.elmedex.shengbei.activity.model.AddressEditModel;
import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.activity.model.AliPayModel;
import com.elmedex.shengbei.activity.model.CanleOrderModel;
import com.elmedex.shengbei.activity.model.ChangePwyModel;
import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.CommentModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsImageModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsModel;
import com.elmedex.shengbei.activity.model.FansListModel;
import com.elmedex.shengbei.activity.model.FansModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.activity.model.GetTaobaoShopDataModel;
import com.elmedex.shengbei.activity.model.GoodListModel;
import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.activity.model.GoodsCollectionModel;
import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsAddCartModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsModel;
import com.elmedex.shengbei.activity.model.GoodsStoreCollectionModel;
import com.elmedex.shengbei.activity.model.GoodsStoreGoodsModel;
import com.elmedex.shengbei.activity.model.GoodsStoreModel;
import com.elmedex.shengbei.activity.model.GoodsStorePicModel;
import com.elmedex.shengbei.activity.model.OrderDetalisModel;
import com.elmedex.shengbei.activity.model.OrderModel;
import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.activity.model.PriceIsZeroModel;
import com.elmedex.shengbei.activity.model.ProjectCollectionModel;
import com.elmedex.shengbei.activity.model.ProjectOrderListModel;
import com.elmedex.shengbei.activity.model.ReportformModel;
import com.elmedex.shengbei.activity.model.SchoolStoreModel;
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.activity.model.SearchHotModel;
import com.elmedex.shengbei.activity.model.SearchListModel;
import com.elmedex.shengbei.activity.model.SettlementGoodsModel;
import com.elmedex.shengbei.activity.model.ShareGoodsModel;
import com.elmedex.shengbei.activity.model.ShopCollectionListDeleteModel;
import com.elmedex.shengbei.activity.model.ShopCollectionModel;
import com.elmedex.shengbei.activity.model.SpecificationsValueModel;
import com.elmedex.shengbei.activity.model.SubmitCommentModel;
import com.elmedex.shengbei.activity.model.SubmitSettlementModel;
import com.elmedex.shengbei.activity.model.SystemNotificationDetalisModel;
import com.elmedex.shengbei.activity.model.SystemNotificationModel;
import com.elmedex.shengbei.activity.model.UpgradeVIPModel;
import com.elmedex.shengbei.activity.model.WeChatModel;
import com.elmedex.shengbei.beautiful.model.BeautifulClassifyModel;
import com.elmedex.shengbei.beautiful.model.BeautifulDetalisModel;
import com.elmedex.shengbei.beautiful.model.BeautifulGoodsModel;
import com.elmedex.shengbei.beautiful.model.BeautifulPicModel;
import com.elmedex.shengbei.beautiful.model.BeautifulShopDetalisModel;
import com.elmedex.shengbei.beautiful.model.TechnicianModel;
import com.elmedex.shengbei.cart.CartModel;
import com.elmedex.shengbei.centerfragment.model.CouponListModel;
import com.elmedex.shengbei.centerfragment.model.DeteleCouponListModel;
import com.elmedex.shengbei.centerfragment.model.DeteleFootprintModel;
import com.elmedex.shengbei.centerfragment.model.FeedbackModel;
import com.elmedex.shengbei.centerfragment.model.FootprintModel;
import com.elmedex.shengbei.centerfragment.model.SetPhoneNumberModel;
import com.elmedex.shengbei.centerfragment.model.ShareAppCodeModel;
import com.elmedex.shengbei.centerfragment.model.ShareAppModel;
import com.elmedex.shengbei.faceverify.model.FaceOnlineVerifyModel;
import com.elmedex.shengbei.find.model.FindModel;
import com.elmedex.shengbei.find.model.FindPasswordModel;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.ClassifyModel;
import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.home.model.HomeFProjectListModel;
import com.elmedex.shengbei.home.model.TaoBaoNewGoodsModel;
import com.elmedex.shengbei.home.model.YouLikeModel;
import com.elmedex.shengbei.inti.IntiModel;
import com.elmedex.shengbei.inti.WXModel;
import com.elmedex.shengbei.jingdong.model.JDClassifyModel;
import com.elmedex.shengbei.jingdong.model.JDGoodsDetailsModel;
import com.elmedex.shengbei.jingdong.model.JDHotGoodsModel;
import com.elmedex.shengbei.jingdong.model.JDRecommendModel;
import com.elmedex.shengbei.jingdong.model.JDSelectedBannerModel;
import com.elmedex.shengbei.jingdong.model.JDSelectedListModel;
import com.elmedex.shengbei.jingdong.model.SelectedModel;
import com.elmedex.shengbei.login.ForgetPasswordModel;
import com.elmedex.shengbei.login.InvitationModel;
import com.elmedex.shengbei.login.LoginModel;
import com.elmedex.shengbei.login.RegisterEmsCheckCodeModel;
import com.elmedex.shengbei.login.RegisterEmsCodeModel;
import com.elmedex.shengbei.login.RegisterEnterModel;
import com.elmedex.shengbei.login.RegisterRoleModel;
import com.elmedex.shengbei.login.SmSLoginModel;
import com.elmedex.shengbei.model.CenterFModel;
import com.elmedex.shengbei.school.SchoolModel;
import com.elmedex.shengbei.school.model.ArticleDetalisModel;
import com.elmedex.shengbei.school.model.ClassVideoModel;
import com.elmedex.shengbei.school.model.SchoolFArticleModel;
import com.elmedex.shengbei.school.model.SchoolFProjectModel;
import com.elmedex.shengbei.school.model.SchoolFVideoModel;
import com.elmedex.shengbei.sharefragment.model.ShareModel;
import com.elmedex.shengbei.shoppage.shopfmodel.HotGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFClassifyModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFPicModel;
import com.elmedex.shengbei.tourism.model.CommentProjectModel;
import com.elmedex.shengbei.tourism.model.TourismAddressDeleteModel;
import com.elmedex.shengbei.tourism.model.TourismAddressEditModel;
import com.elmedex.shengbei.tourism.model.TourismAddressModel;
import com.elmedex.shengbei.tourism.model.TourismClassifyGoodsModel;
import com.elmedex.shengbei.tourism.model.TourismClassifyModel;
import com.elmedex.shengbei.tourism.model.TourismCommentModel;
import com.elmedex.shengbei.tourism.model.TourismDetalis2Model;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.tourism.model.TourismPagerModel;
import com.elmedex.shengbei.tourism.model.TourismSubmitModel;
import com.elmedex.shengbei.tourism.model.TourismTouristModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiService {


    //手机号码和验证码登录
    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<LoginModel> getPhoneLogin(@FieldMap() HashMap<String, String> map);

    //用户账号密码登录
    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginModel> getLogin(@FieldMap() HashMap<String, String> map);

    //校验短信验证码
    @FormUrlEncoded
    @POST("sms/check")
    Observable<RegisterEmsCheckCodeModel> getRegisterEmsCheckCode(@FieldMap() HashMap<String, String> map);

    //发送手机验证码
    @FormUrlEncoded
    @POST("sms/send")
    Observable<RegisterEmsCodeModel> getRegisterEmsCode(@FieldMap() HashMap<String, String> map);


    /**
     * 省市区地址选择
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("common/getregion")
    Observable<AddressPCAModel> getAddressPCA(@FieldMap() HashMap<String, String> map);


    /**
     * 用户注册第一步，选择注册的角色
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/usergroup")
    Observable<RegisterRoleModel> getRegisterRole(@FieldMap() HashMap<String, String> map);

    /**
     * 淘宝商品描述数据
     *
     * @param map
     * @return
     */
    @GET("index/desc/tb/?data=")
    Observable<GetTaobaoShopDataModel> getGetTaoBaoShopData(@QueryMap HashMap<String, String> map);

    /**
     * 商品品类
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("goods/category")
    Observable<ShopFClassifyModel> getHomeFClassify(@FieldMap() HashMap<String, String> map);

    /**
     * 商城首页商品列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("mall/index")
    Observable<ShopFGoodsModel> getHomeFGoods(@FieldMap() HashMap<String, String> map);

    /**
     * 商城首页热销商品列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("mall/gethotlist")
    Observable<HotGoodsModel> getHomeFHotGoods(@FieldMap() HashMap<String, String> map);

    /**
     * 商城首页轮播图
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("mall/banner")
    Observable<ShopFPicModel> getHomeFPic(@FieldMap() HashMap<String, String> map);

    //注册第二步，填写注册信息
    @FormUrlEncoded
    @POST("user/register")
    Observable<RegisterEnterModel> getRegisterEnter(@FieldMap() HashMap<String, String> map);

    //验证码登录
    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<SmSLoginModel> getSmSEnterLogin(@FieldMap() HashMap<String, String> map);

    //发送登录验证码
    @FormUrlEncoded
    @POST("sms/send")
    Observable<RegisterEmsCodeModel> getSmSEnterCode(@FieldMap() HashMap<String, String> map);


    //首页数据接口
    @FormUrlEncoded
    @POST("index/index")
    Observable<HomeDataModel> getHomeData(@FieldMap() HashMap<String, String> map);

    //首页店铺项目列表
    @FormUrlEncoded
    @POST("index/store")
    Observable<HomeFProjectListModel> getHomeFProjectList(@FieldMap() HashMap<String, String> map);

    //京东精选商品
    @FormUrlEncoded
    @POST("jdgoods/jingfenelite")
    Observable<SelectedModel> getSelectedData(@FieldMap() HashMap<String, String> map);

    //轮播
    @FormUrlEncoded
    @POST("college/coursebanner")
    Observable<SchoolModel> getSchoolFPic(@FieldMap() HashMap<String, String> map);

    //轮播
    @FormUrlEncoded
    @POST("store/banner")
    Observable<TourismPagerModel> getTourismPic(@FieldMap() HashMap<String, String> map);

    //课程视频列表
    @FormUrlEncoded
    @POST("college/courselist")
    Observable<SchoolFVideoModel> getSchoolFVideoData(@FieldMap() HashMap<String, String> map);

    //文章列表
    @FormUrlEncoded
    @POST("college/archives")
    Observable<SchoolFArticleModel> getSchoolFArticle(@FieldMap() HashMap<String, String> map);

    //文章详情
    @FormUrlEncoded
    @POST("college/archivesdetail")
    Observable<ArticleDetalisModel> getArticleDetalis(@FieldMap() HashMap<String, String> map);

    //课程视频详情
    @FormUrlEncoded
    @POST("college/coursedetail")
    Observable<ClassVideoModel> getClassVideoData(@FieldMap() HashMap<String, String> map);

    //精品单品数据
    @FormUrlEncoded
    @POST("jdgoods/detail")
    Observable<JDGoodsDetailsModel> getJDGoodsDetailsData(@FieldMap() HashMap<String, String> map);

    //京东精选banner数据
    @FormUrlEncoded
    @POST("jdgoods/index")
    Observable<JDSelectedBannerModel> getJDSelectedBannerData(@FieldMap() HashMap<String, String> map);

    //京东菜单数据
    @FormUrlEncoded
    @POST("jdgoods/cats")
    Observable<JDClassifyModel> getJDClassifyData(@FieldMap() HashMap<String, String> map);

    //京东推荐数据
    @FormUrlEncoded
    @POST("jdgoods/items")
    Observable<JDRecommendModel> getJDRecommendData(@FieldMap() HashMap<String, String> map);

    //精选数据
    @FormUrlEncoded
    @POST("jdgoods/jinfengoods")
    Observable<JDSelectedListModel> getJDSelectedListData(@FieldMap() HashMap<String, String> map);

    //爆品数据
    @FormUrlEncoded
    @POST("jdgoods/jinfengoods")
    Observable<JDHotGoodsModel> getJDHotGoodsData(@FieldMap() HashMap<String, String> map);

    //学院项目列表
    @FormUrlEncoded
    @POST("college/projects")
    Observable<SchoolFProjectModel> getSchoolFProjectData(@FieldMap() HashMap<String, String> map);

    //二级分类数据
    @FormUrlEncoded
    @POST("tbgoods/secondgoodscats")
    Observable<ClassifyModel> getTwoClassify(@FieldMap() HashMap<String, String> map);

    //首页菜单数据
    @FormUrlEncoded
    @POST("tbgoods/allgoodscats")
    Observable<HomeFClassifyModel> getHomeClassify(@FieldMap() HashMap<String, String> map);

    //分类选择商品列表
    @FormUrlEncoded
    @POST("tbgoods/goodslist")
    Observable<ClassifyGoodsListModel> getClassifyGoodsList(@FieldMap() HashMap<String, String> map);

    //首页猜你喜欢
    @FormUrlEncoded
    @POST("tbgoods/guesslike")
    Observable<YouLikeModel> getYouLike(@FieldMap() HashMap<String, String> map);

    //填写邀请码
    @FormUrlEncoded
    @POST("user/inputinvitecode")
    Observable<InvitationModel> getInvitation(@FieldMap() HashMap<String, String> map);

    //分享App
    @FormUrlEncoded
    @POST("share/app")
    Observable<ShareAppModel> getShareAppData(@FieldMap() HashMap<String, String> map);

    //分享App海报
    @FormUrlEncoded
    @POST("share/getappposter")
    Observable<ShareAppCodeModel> getShareAppCodeData(@FieldMap() HashMap<String, String> map);

    //获取分享链接
    @FormUrlEncoded
    @POST("user/getshareurl")
    Observable<ShareModel> getShareCode(@FieldMap() HashMap<String, String> map);

    //美容项目详情
    @FormUrlEncoded
    @POST("store/projectdetail")
    Observable<BeautifulDetalisModel> getBeautifulDetalisData(@FieldMap() HashMap<String, String> map);

    //查询是否是新人首单是否免费
    @FormUrlEncoded
    @POST("user/freevip")
    Observable<PriceIsZeroModel> getPriceIsZeroData(@FieldMap() HashMap<String, String> map);

    //用户重置密码接口
    @FormUrlEncoded
    @POST("user/resetpwd")
    Observable<ForgetPasswordModel> getConfirm(@FieldMap() HashMap<String, String> map);

    //淘口令文本
    @FormUrlEncoded
    @POST("share/tkntext")
    Observable<FindPasswordModel> getFindPasswordData(@FieldMap() HashMap<String, String> map);

    //发现首页发现展示
    @FormUrlEncoded
    @POST("suggest/index")
    Observable<FindModel> getFindListData(@FieldMap() HashMap<String, String> map);

    //订单列表
    @FormUrlEncoded
    @POST("order/getorderlist")
    Observable<OrderModel> getOrderList(@FieldMap() HashMap<String, String> map);

    //粉丝数量
    @FormUrlEncoded
    @POST("user/userfans")
    Observable<FansModel> getFansInformation(@FieldMap() HashMap<String, String> map);

    //粉丝列表
    @FormUrlEncoded
    @POST("user/usersubslist")
    Observable<FansListModel> getFansList(@FieldMap() HashMap<String, String> map);

    //个人首页接口
    @FormUrlEncoded
    @POST("user/index")
    Observable<CenterFModel> getCenterInformation(@FieldMap() HashMap<String, String> map);

    //登录接口查询用户token
    @FormUrlEncoded
    @POST("token/check")
    Observable<IntiModel> getCheckToken(@FieldMap() HashMap<String, String> map);


    //个人信息接口
    @FormUrlEncoded
    @POST("user/profile")
    Observable<PersonalInformationModel> getPersonalInformation(@FieldMap() HashMap<String, String> map);

    //分享页数据
    @FormUrlEncoded
    @POST("share/index")
    Observable<ShareGoodsModel> getShareGoodsData(@FieldMap() HashMap<String, String> map);

    //支付宝支付
    @FormUrlEncoded
    @POST("order/pay")
    Observable<AliPayModel> getAliPayData(@FieldMap() HashMap<String, String> map);

    //微信支付
    @FormUrlEncoded
    @POST("order/pay")
    Observable<WeChatModel> getWeChatData(@FieldMap() HashMap<String, String> map);

    //个人信息意见反馈
    @FormUrlEncoded
    @POST("common/suggest")
    Observable<FeedbackModel> getFeedbackData(@FieldMap() HashMap<String, String> map);

    //修改密码接口
    @FormUrlEncoded
    @POST("user/changepassword")
    Observable<ChangePwyModel> getChangePwyData(@FieldMap() HashMap<String, String> map);

    //升级vip所需接口
    @FormUrlEncoded
    @POST("user/getvipprice")
    Observable<UpgradeVIPModel> getUpgradeVIPData(@FieldMap() HashMap<String, String> map);

    //购物车下单结算接口
    @FormUrlEncoded
    @POST("order/createcartorder")
    Observable<SubmitSettlementModel> getCartSettlement(@FieldMap() HashMap<String, String> map);

    //立即下单结算接口
    @FormUrlEncoded
    @POST("order/createnoworder")
    Observable<SubmitSettlementModel> getBuyNowSettlement(@FieldMap() HashMap<String, String> map);

    //立即购买结算商品
    @FormUrlEncoded
    @POST("order/buynow")
    Observable<SettlementGoodsModel> getSettlementGoods(@FieldMap() HashMap<String, String> map);

    //项目收藏列表接口
    @FormUrlEncoded
    @POST("collect/getgoodscollectlist")
    Observable<ProjectCollectionModel> getProjectCollectionData(@FieldMap() HashMap<String, String> map);

    //商品收藏列表接口
    @FormUrlEncoded
    @POST("collect/getlist")
    Observable<GoodsCollectionModel> getGoodsCollection(@FieldMap() HashMap<String, String> map);

    //系统通知接口
    @FormUrlEncoded
    @POST("user/msglist")
    Observable<SystemNotificationModel> getSystemNotificationData(@FieldMap() HashMap<String, String> map);

    //系统通知详情接口
    @FormUrlEncoded
    @POST("user/pushmsgdetail")
    Observable<SystemNotificationDetalisModel> getSystemNotificationDetalisData(@FieldMap() HashMap<String, String> map);

    //推送消息列表接口
    @FormUrlEncoded
    @POST("user/pushmsgs")
    Observable<MessageModel> getMessageData(@FieldMap() HashMap<String, String> map);

    //添加或取消收藏接口
    @FormUrlEncoded
    @POST("collect/addcancel")
    Observable<CollectionModel> getCollectionData(@FieldMap() HashMap<String, String> map);

    //评论预览列表接口
    @FormUrlEncoded
    @POST("comment/precommentlist")
    Observable<CommentModel> getCommentData(@FieldMap() HashMap<String, String> map);

    //获取微信token
    @FormUrlEncoded
    @POST("user/wechatlogin")
    Observable<WXModel> getWXToken(@FieldMap() HashMap<String, String> map);

    //绑定账号
    @FormUrlEncoded
    @POST("user/bindthird")
    Observable<WXModel> bindthird(@FieldMap() HashMap<String, String> map);

    //解绑账号
    @FormUrlEncoded
    @POST("user/unbindthird")
    Observable<WXModel> unbindthird(@FieldMap() HashMap<String, String> map);

    /**
     * 收货地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/useraddresslist")
    Observable<AddressListmodel> getAddAddressList(@FieldMap() HashMap<String, String> map);

    /**
     * 添加收货地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/adduseraddress")
    Observable<AddAddressModel> getAddAddress(@FieldMap() HashMap<String, String> map);

    //删除收货地址
    @FormUrlEncoded
    @POST("user/deluseraddress")
    Observable<AddressDeleteModel> getAddressDelete(@FieldMap() HashMap<String, String> map);

    /**
     * 编辑收货地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/edituseraddress")
    Observable<AddressEditModel> getAddressEdit(@FieldMap() HashMap<String, String> map);

    /**
     * 收货地址详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/useraddressinfo")
    Observable<AddressDetalisModel> getAddressDetalis(@FieldMap() HashMap<String, String> map);

    //设置手机号码接口
    @FormUrlEncoded
    @POST("user/changemobile")
    Observable<SetPhoneNumberModel> getSetPhoneNumberData(@FieldMap() HashMap<String, String> map);

    //分享足迹列表接口
    @FormUrlEncoded
    @POST("collect/history")
    Observable<FootprintModel> getFootprintData(@FieldMap() HashMap<String, String> map);

    //删除全部接口
    @FormUrlEncoded
    @POST("collect/destoryallhis")
    Observable<DeteleFootprintModel> getDeteleFootprintData(@FieldMap() HashMap<String, String> map);

    //用户已领取优惠券列表接口
    @FormUrlEncoded
    @POST("collect/usercoupon")
    Observable<CouponListModel> getCouponListData(@FieldMap() HashMap<String, String> map);

    //用户已领取优惠券 删除接口
    @FormUrlEncoded
    @POST("collect/delusercoupon")
    Observable<DeteleCouponListModel> getDeteleCouponListData(@FieldMap() HashMap<String, String> map);

    /**
     * 加入购物车
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cart/add")
    Observable<GoodsDetailsAddCartModel> getAddCart(@FieldMap() HashMap<String, String> map);

    /**
     * 商品详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("goods/detail")
    Observable<GoodsDetailsModel> getGoodsDetails(@FieldMap() HashMap<String, String> map);

    /**
     * 商品规格
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("goods/getgoodssku")
    Observable<SpecificationsValueModel> getSpecificationsValue(@FieldMap() HashMap<String, String> map);


    /**
     * 取消、删除订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/cancel")
    Observable<CanleOrderModel> getCanleOrder(@FieldMap() HashMap<String, String> map);

    /**
     * 确认收货
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/receipt")
    Observable<CanleOrderModel> getOrderReceipt(@FieldMap() HashMap<String, String> map);


    /**
     * 购物车结算
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/cart")
    Observable<SettlementGoodsModel> geCartSettlement(@FieldMap() HashMap<String, String> map);

    //商品列表接口
    @FormUrlEncoded
    @POST("goods/goodslist")
    Observable<GoodListModel> getGoodList(@FieldMap() HashMap<String, String> map);

    //优惠券商品详情
    @FormUrlEncoded
    @POST("tbgoods/goodsdetail")
    Observable<CouponGoodsDetailsModel> getCouponGoodsDetailsData(@FieldMap() HashMap<String, String> map);

    //优惠券商品图文详情
    @FormUrlEncoded
    @POST("tbgoods/imgtextinfo")
    Observable<CouponGoodsDetailsImageModel> getCouponGoodsDetailsImageData(@FieldMap() HashMap<String, String> map);

    //获取优惠券数据
    @FormUrlEncoded
    @POST("collect/addcoupon")
    Observable<GetCouponModel> getGetCouponData(@FieldMap() HashMap<String, String> map);

    //热门搜索
    @FormUrlEncoded
    @POST("search/suggest")
    Observable<SearchHotModel> getSearchHotData(@FieldMap() HashMap<String, String> map);

    //搜索列表展示数据
    @FormUrlEncoded
    @POST("search/tb_sug")
    Observable<SearchListModel> getSearchListData(@FieldMap() HashMap<String, String> map);

    //商品搜索页接口
    @FormUrlEncoded
    @POST("search/index")
    Observable<SearchGoodsListModel> getSearchGoodsListData(@FieldMap() HashMap<String, String> map);

    //美容分类数据
    @FormUrlEncoded
    @POST("store/getsecondtcategory")
    Observable<BeautifulClassifyModel> getBeautifulClassify(@FieldMap() HashMap<String, String> map);

    //美容府店铺商品列表
    @FormUrlEncoded
    @POST("store/storelist")
    Observable<BeautifulGoodsModel> getBeautifulGoods(@FieldMap() HashMap<String, String> map);

    //美容店铺详情
    @FormUrlEncoded
    @POST("store/storedetail")
    Observable<BeautifulShopDetalisModel> getBeautifulShopDetalis(@FieldMap() HashMap<String, String> map);

    //获得店铺街轮播图
    @FormUrlEncoded
    @POST("store/banner")
    Observable<BeautifulPicModel> getBeautifulPic(@FieldMap() HashMap<String, String> map);

    //旅游分类商品列表
    @FormUrlEncoded
    @POST("tour/tourlist")
    Observable<TourismClassifyGoodsModel> getTourismClassifyGoodsData(@FieldMap() HashMap<String, String> map);

    //旅游分类数据
    @FormUrlEncoded
    @POST("store/getsecondtcategory")
    Observable<TourismClassifyModel> getTourismClassifyData(@FieldMap() HashMap<String, String> map);

    //商品评论列表接口
    @FormUrlEncoded
    @POST("comment/goodscommentlist")
    Observable<GoodsCommentModel> getGoodsCommentData(@FieldMap() HashMap<String, String> map);

    //商品收藏接口
    @FormUrlEncoded
    @POST("collect/goodscollect")
    Observable<GoodsCollectModel> getGoodsCollect(@FieldMap() HashMap<String, String> map);

    //项目购买接口
    @FormUrlEncoded
    @POST("store/buy")
    Observable<AliPayModel> getBeautifulOrderAliPayData(@FieldMap() HashMap<String, String> map);

    //项目购买接口
    @FormUrlEncoded
    @POST("store/buy")
    Observable<WeChatModel> getBeautifulOrderWeChatData(@FieldMap() HashMap<String, String> map);

    //查看美容技师详情页接口
    @FormUrlEncoded
    @POST("store/employeedetail")
    Observable<TechnicianModel> getTechnicianData(@FieldMap() HashMap<String, String> map);

    //店铺品类接口
    @FormUrlEncoded
    @POST("shop/index")
    Observable<GoodsStoreModel> getGoodsStoreData(@FieldMap() HashMap<String, String> map);

    //店铺商品列表接口
    @FormUrlEncoded
    @POST("shop/goodslist")
    Observable<GoodsStoreGoodsModel> getGoodsStoreGoodsList(@FieldMap() HashMap<String, String> map);

    //店铺收藏接口
    @FormUrlEncoded
    @POST("collect/shopcollect")
    Observable<GoodsStoreCollectionModel> getGoodsStoreCollection(@FieldMap() HashMap<String, String> map);

    //店铺收藏列表接口
    @FormUrlEncoded
    @POST("collect/getshopcollectlist")
    Observable<ShopCollectionModel> getShopCollectionList(@FieldMap() HashMap<String, String> map);

    //店铺收藏列表删除接口
    @FormUrlEncoded
    @POST("collect/shopcollect")
    Observable<ShopCollectionListDeleteModel> getShopCollectionListDelete(@FieldMap() HashMap<String, String> map);

    //店铺轮播图
    @FormUrlEncoded
    @POST("shop/banner")
    Observable<GoodsStorePicModel> getGoodsStorePic(@FieldMap() HashMap<String, String> map);

    //订单详情
    @FormUrlEncoded
    @POST("order/detail")
    Observable<OrderDetalisModel> getOrderDetalis(@FieldMap() HashMap<String, String> map);

    //订单列表
    @FormUrlEncoded
    @POST("user/projectorders")
    Observable<ProjectOrderListModel> getProjectOrderListData(@FieldMap() HashMap<String, String> map);

    //学校进储商铺列表
    @FormUrlEncoded
    @POST("college/college_shop")
    Observable<SchoolStoreModel> getSchoolStoreModelInformation(@FieldMap() HashMap<String, String> map);

    //VIP充值支付宝支付
    @FormUrlEncoded
    @POST("user/payvip")
    Observable<AliPayModel> getRechargeOrderAliPayData(@FieldMap() HashMap<String, String> map);

    //VIP充值微信支付
    @FormUrlEncoded
    @POST("user/payvip")
    Observable<WeChatModel> getRechargeOrderWeChatData(@FieldMap() HashMap<String, String> map);

    //项目收藏接口
    @FormUrlEncoded
    @POST("collect/goodscollect")
    Observable<GoodsCollectModel> getProjectCollectData(@FieldMap() HashMap<String, String> map);

    //游客列表接口
    @FormUrlEncoded
    @POST("tour/touristlist")
    Observable<TourismAddressModel> getTourismAddressModelData(@FieldMap() HashMap<String, String> map);

    //按地址获取淘宝商品数据
    @GET("{url}")
    Call<GetTaobaoShopDataModel> getTaobaoShopData(@Path(value = "url", encoded = true) String url);

    //淘宝最新商品
    @FormUrlEncoded
    @POST("index/newest")
    Observable<TaoBaoNewGoodsModel> getTaoBaoNewGoodsData(@FieldMap() HashMap<String, String> map);

    //发布评价
    @FormUrlEncoded
    @POST("comment/addgoodscomment")
    Observable<SubmitCommentModel> getSubmitCommentData(@FieldMap() HashMap<String, String> map);

    //发布项目评价
    @FormUrlEncoded
    @POST("comment/addprojectcomment")
    Observable<SubmitCommentModel> getSubmitProjectCommentData(@FieldMap() HashMap<String, String> map);

    //添加游客
    @FormUrlEncoded
    @POST("tour/addtourist")
    Observable<TourismTouristModel> getTourismTouristModelData(@FieldMap() HashMap<String, String> map);

    //下单
    @FormUrlEncoded
    @POST("tour/grouptourorder")
    Observable<TourismSubmitModel> getTourismSubmitData(@FieldMap() HashMap<String, String> map);

    //项目评论预览接口
    @FormUrlEncoded
    @POST("comment/preprojectcomment")
    Observable<CommentProjectModel> getCommentProjectModelData(@FieldMap() HashMap<String, String> map);

    //项目评论列表接口
    @FormUrlEncoded
    @POST("comment/projectcommentlist")
    Observable<TourismCommentModel> getTourismCommentData(@FieldMap() HashMap<String, String> map);

    //旅游可预订日期
    @FormUrlEncoded
    @POST("tour/orderdays")
    Observable<TourismDetalisDateModel> getTourismDetalisDateModelData(@FieldMap() HashMap<String, String> map);

    //删除游客
    @FormUrlEncoded
    @POST("tour/deltourist")
    Observable<TourismAddressDeleteModel> getTourismAddressDeleteData(@FieldMap() HashMap<String, String> map);

    //编辑游客
    @FormUrlEncoded
    @POST("tour/edittourist")
    Observable<TourismAddressEditModel> getTourismAddressEditData(@FieldMap() HashMap<String, String> map);

    //达人升级
    @FormUrlEncoded
    @POST("user/darenupgrade")
    Observable<FaceOnlineVerifyModel> getFaceOnlineVerifyData(@FieldMap() HashMap<String, String> map);

    //旅游详情
    @FormUrlEncoded
    @POST("tour/detail")
    Observable<TourismDetalis2Model> getTourismDetalis2Data(@FieldMap() HashMap<String, String> map);


    //报表中心
    @FormUrlEncoded
    @POST("user/profitreport")
    Observable<ReportformModel> getReportformData(@FieldMap() HashMap<String, String> map);

    //旅游模块支付宝支付
    @FormUrlEncoded
    @POST("tour/grouptourpay")
    Observable<AliPayModel> getTourismOrderAliPayData(@FieldMap() HashMap<String, String> map);

    //旅游模块微信支付
    @FormUrlEncoded
    @POST("tour/grouptourpay")
    Observable<WeChatModel> getTourismOrdereChatData(@FieldMap() HashMap<String, String> map);

    //购物车列表
    @FormUrlEncoded
    @POST("cart/lists")
    Observable<CartModel> getCartList(@FieldMap() HashMap<String, String> map);

    //订单列表支付宝支付
    @FormUrlEncoded
    @POST("order/secondpay")
    Observable<AliPayModel> getOrderListAliPayData(@FieldMap() HashMap<String, String> map);

    //订单列表微信支付
    @FormUrlEncoded
    @POST("order/secondpay")
    Observable<WeChatModel> getOrderListWeChatData(@FieldMap() HashMap<String, String> map);


}
