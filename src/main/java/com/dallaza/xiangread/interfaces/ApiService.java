/*
 * Declares the Retrofit endpoints for the reading app's server: accounts, home page, book details
 * and comments, bookshelf, search, sign-in and prize wheel, VIP and recharge, coins, gifts and
 * audiobooks. Nearly every method returns an RxJava Observable, which sends its request only when
 * subscribed, and the response body is converted into the declared bean type. Form POSTs put their
 * parameters in the body through @FieldMap, and GETs put them in the query string through
 * @QueryMap. The single upload method returns a Retrofit Call instead, so its caller must execute
 * or enqueue it.
 */
package com.dallaza.xiangread.interfaces;

import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.BookLikedBean;
import com.dallaza.xiangread.bean.BookShelfAddBean;
import com.dallaza.xiangread.bean.BookShelfDeleteBean;
import com.dallaza.xiangread.bean.BookShelfLieBiaoBean;
import com.dallaza.xiangread.bean.BookShelfTuiJianBean;
import com.dallaza.xiangread.bean.CaiXiHuanBean;
import com.dallaza.xiangread.bean.CollectBean;
import com.dallaza.xiangread.bean.ConsumptionBean;
import com.dallaza.xiangread.bean.ContinuousSignBean;
import com.dallaza.xiangread.bean.DSBangBean;
import com.dallaza.xiangread.bean.DetailsBean;
import com.dallaza.xiangread.bean.DetermineBean;
import com.dallaza.xiangread.bean.DownLoadBean;
import com.dallaza.xiangread.bean.DurationBean;
import com.dallaza.xiangread.bean.ExchangeBean;
import com.dallaza.xiangread.bean.FLBean;
import com.dallaza.xiangread.bean.FLListBean;
import com.dallaza.xiangread.bean.FeedBackBean;
import com.dallaza.xiangread.bean.FenLeiGDBean;
import com.dallaza.xiangread.bean.FenLeiGDZhanKaiBean;
import com.dallaza.xiangread.bean.ForgetBean;
import com.dallaza.xiangread.bean.GoldGetBean;
import com.dallaza.xiangread.bean.GoldJData;
import com.dallaza.xiangread.bean.HisRotaryBean;
import com.dallaza.xiangread.bean.HomePagerInfo;
import com.dallaza.xiangread.bean.HotSearchBean;
import com.dallaza.xiangread.bean.HuanYiPiBean;
import com.dallaza.xiangread.bean.InviteBean;
import com.dallaza.xiangread.bean.InviteCodeBean;
import com.dallaza.xiangread.bean.LWLieBiaoBean;
import com.dallaza.xiangread.bean.LiJiDaShangBean;
import com.dallaza.xiangread.bean.LiWuBean;
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.bean.LikeBean;
import com.dallaza.xiangread.bean.LoginBean;
import com.dallaza.xiangread.bean.LotteryBean;
import com.dallaza.xiangread.bean.MineData;
import com.dallaza.xiangread.bean.MoreBean;
import com.dallaza.xiangread.bean.MuLuBean;
import com.dallaza.xiangread.bean.PayBean;
import com.dallaza.xiangread.bean.PhoneBean;
import com.dallaza.xiangread.bean.PingLunBean;
import com.dallaza.xiangread.bean.QqLoginBean;
import com.dallaza.xiangread.bean.ReadTimeBean;
import com.dallaza.xiangread.bean.ReaddtoShelfBean;
import com.dallaza.xiangread.bean.RechargeListBean;
import com.dallaza.xiangread.bean.RegisterBean;
import com.dallaza.xiangread.bean.RotaryBean;
import com.dallaza.xiangread.bean.SearchBean;
import com.dallaza.xiangread.bean.SearchTuiJianBean;
import com.dallaza.xiangread.bean.SignBean;
import com.dallaza.xiangread.bean.SignInBean;
import com.dallaza.xiangread.bean.SubmitBean;
import com.dallaza.xiangread.bean.TSYinPinXinXiBean;
import com.dallaza.xiangread.bean.TianJiaTSPLBean;
import com.dallaza.xiangread.bean.TianjiaPingLunBean;
import com.dallaza.xiangread.bean.TimeBean;
import com.dallaza.xiangread.bean.TingShuCaiXiHuanBean;
import com.dallaza.xiangread.bean.TingShuDetailsBean;
import com.dallaza.xiangread.bean.TingShuMoreBean;
import com.dallaza.xiangread.bean.TingShuQuanBuBean;
import com.dallaza.xiangread.bean.TingShuShouYeBean;
import com.dallaza.xiangread.bean.TingshuDetailsPLBean;
import com.dallaza.xiangread.bean.UpLoadBean;
import com.dallaza.xiangread.bean.VerificationBean;
import com.dallaza.xiangread.bean.VideoBean;
import com.dallaza.xiangread.bean.VipBean;
import com.dallaza.xiangread.bean.XiangQingPingLunBean;
import com.dallaza.xiangread.bean.XiaoShuoFLBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Most methods take two maps: "map" for the call's own parameters and "comm" for parameters shared
 * across calls. Retrofit writes both into the same form body or query string, so a key present in
 * both is sent twice. Retrofit rejects a null map, or a null key or value inside one. Paths that
 * begin with "/" resolve from the host root and drop any path in the base URL, while the few
 * without it resolve relative to that base. Some paths are bound to two methods with different
 * bean types, and each method parses the same response into its own type.
 */
public interface ApiService {

    //获取验证码
    @FormUrlEncoded
    @POST("/v1/getverifycode")
    public Observable<VerificationBean> getVerificationData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //注册
    @FormUrlEncoded
    @POST("v1/mobilereg")
    public Observable<RegisterBean> getRegisterData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //手机验证码登录
    @FormUrlEncoded
    @POST("v1/mobilelogin")
    public Observable<PhoneBean> getPhoneData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //用户名密码登录
    @FormUrlEncoded
    @POST("/uroralogin")
    public Observable<LoginBean> getLoginData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //忘记密码
    @FormUrlEncoded
    @POST("v1/findpass")
    public Observable<ForgetBean> getForgetData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //QQ登录
    @FormUrlEncoded
    @POST("/qqlogin")
    public Observable<QqLoginBean> getQqLoginData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //微信登录
    @FormUrlEncoded
    @POST("/wxlogin")
    public Observable<QqLoginBean> getWXLoginData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //用户中心
    @GET("/v1/getusercenterinfo")
    public Observable<MineData> getMineData(@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //意见反馈
    @FormUrlEncoded
    @POST("/v1/submitfeedback")
    public Observable<FeedBackBean> getFeedBackData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);

    //设置->修改昵称
    @FormUrlEncoded
    @POST("/v1/editnickname")
    public Observable<SubmitBean> getSubmitData(@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //设置->上传头像
    @Multipart
    @POST("/v1/editheadimg")
    public Call<UpLoadBean> getUploadData(@Part MultipartBody.Part file, @Part("userid") RequestBody userid);
    //设置->检测新版本
    @GET("/v1/getupdateinfo")
    public Observable<DownLoadBean> getDownLoadData(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

//-------------------------首页-----------------------------------------------------------------------------------
    //首页
    @GET("/v1/gethomepageinfo")
    public Observable<HomePagerInfo> getHomePagerInfo(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

    //广告
    @GET("/AdvMan/getAdvContentForFreshman")
    public Observable<AdvertiseBean> getAdvertiseData(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

    //二级列表详情页（小说区分类）
    @GET("/v1/getbookcatesindex")
    public Observable<XiaoShuoFLBean> getXiaoShuoFLData(@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);

    //二级列表详情页 (排行榜)
    @GET("/v1/getrankinglist")
    public Observable<LianGengBean> getLianGengData(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

    //二级列表详情页(更多页)
    @GET("/v1/getmore")
    public Observable<MoreBean> getMore(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

    //二级列表详情页(换一批)
    @GET("/v1/getanotherbatch")
    public Observable<HuanYiPiBean> getHuanYiPiData(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

//---------------------------------------书籍详情页-------------------------------------------------------------------
    //书籍详情
    @GET("/v1/getbookdetails")
    public Observable<DetailsBean>getDetailsData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //评论所有
    @GET("/v1/getbookcomment")
    public Observable<XiangQingPingLunBean>getPingLun (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //猜你喜欢
    @GET("/v1/getguesslike")
    public Observable<CaiXiHuanBean>getCaiXiHuanData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

    //评论页所有
    @GET("/v1/getbookcomment")
    public Observable<PingLunBean>getPingLunAllData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //发表评论
    @FormUrlEncoded
    @POST("/v1/addbookcomment")
    public Observable<TianjiaPingLunBean>getTianJiaPingLun (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //赞和踩
    @GET("/v1/bookcommentlike")
    public Observable<LikeBean>getLikeData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

    //书籍支付
    @FormUrlEncoded
    @POST("/v1/buychapter")
    public Observable<PayBean>getPayData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);

    //目录
    @GET("/v1/getbookchaptercommon")
    public Observable<MuLuBean>getMuluData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //赞赏榜
    @GET("/v1/getbookrewardlist")
    public Observable<DSBangBean>getDSBangData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //立即打赏
    @FormUrlEncoded
    @POST("/v1/submitreward")
    public Observable<LiJiDaShangBean>getLiJiDSData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);

//--------------------------------------------书架页-------------------------------------------------------------------
    //书架页列表
    @GET("/v1/getbookshelflist")
    public Observable<BookShelfLieBiaoBean>getBookShelfLieBiaoData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //书架页删除书籍
    @GET("/v1/deletebookshelf")
    public Observable<BookShelfDeleteBean>getBookDeleteData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //书架页添加书籍
    @FormUrlEncoded
    @POST("/v1/addbookshelf")
    public Observable<BookShelfAddBean>getShouCangData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //书架页喜欢
    @GET("/v1/getbooksliked")
    public Observable<BookLikedBean> getBookLikedData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //历史记录
    @GET("/v1/getreadinghistory")
    public Observable<BookShelfDeleteBean> getReadedBooksData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //书架页推荐
    @GET("/v1/getbookshelfrecommend")
    public Observable<BookShelfTuiJianBean>getBookShelfTuiData (@QueryMap Map<String, String> map);
    //书架历史列表
    @GET("/v1/getbookshelfhislist")
    public Observable<CollectBean> getCollectData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);

//----------------------------搜索页---------------------------------
    //分类浏览
    @GET("/v1/getcats")
    public Observable<FLBean>getFLData (@QueryMap Map<String, String> map);
    //浏览页分类列表
    @GET("/v1/getsearchcats")
    public Observable<FLListBean>getFLListData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //分类书籍列表
    @GET("/v1/getbookcates")
    public Observable<FenLeiGDBean>getFLGDFLData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //展开分类
    @GET("/v1/getbookcateunfold")
    public Observable<FenLeiGDZhanKaiBean>getFLGDFZhanKaiLData(@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //热搜按钮
    @GET("/v1/gethotsearch")
    public Observable<HotSearchBean>getHotSearchData(@QueryMap Map<String, String> map);
    //搜索推荐
    @GET("/v1/getsearchrecommend")
    public Observable<SearchTuiJianBean>getTuiJianSearchData(@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //搜索
    @GET("/v1/getsearchlist")
    public Observable<SearchBean>getSearchData(@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
//--------------------------------------------签到、转盘-----------------------------------------------------------------------------------
    //签到信息
    @GET("/v1/getsigninfo")
    public Observable<SignInBean>getSignInData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //判断是否已连续签到
    @GET("/v1/getsignstatus")
    public Observable<ContinuousSignBean>getCon_SignData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //签到
    @GET("/v1/signin")
    public Observable<SignBean>getSignData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //转盘
    @GET("/v1/getprizeinfo")
    public Observable<RotaryBean>getRotaryData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);

//--------------------------------VIP中心、充值中心------------------------------------------
    //VIP中心
    @GET("/v1/getvip")
    public Observable<VipBean>getVipData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //充值中心
    @GET("/v1/getrechargeamount")
    public Observable<RechargeListBean>getRechargeListData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //充值下单
    @GET("/v1/chargeBookCoin")
    public Observable<OrderBean>getOrderData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
//-------------------我的-----------------------------
    //同步阅读时长
    @FormUrlEncoded
    @POST("/v1/syncreadtime")
    public Observable<ReadTimeBean> getReadTimeData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //看视频获得金币
    @FormUrlEncoded
    @POST("/v1/syncwatchvideo")
    public Observable<VideoBean> getVideoData (@FieldMap Map<String, String> map, @FieldMap Map<String, String> comm);
    //阅读时长
    @GET("/v1/getreadinfo")
    public Observable<DurationBean> getDurationData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //阅读币余额
    @GET("/v1/getUserBookCoin")
    public Observable<BalanceData> getBalanceData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //看消费记录
    @GET("/v1/getorderlist")
    public Observable<ConsumptionBean> getConsumptionData (@QueryMap HashMap<String, String>map, @QueryMap Map<String, String>comm);
    //转盘得到的阅读币
    @FormUrlEncoded
    @POST("/v1/syncprizeinfo")
    public Observable<HisRotaryBean> getHistoryRotaryData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
//-------------------获取阅读币-----------------------------
    //金币/阅读币获取
    @GET("/v1/getcoinlist")
    public Observable<GoldGetBean> getGoldGetData (@QueryMap HashMap<String, String>map, @QueryMap Map<String, String>comm);
    //金币余额
    @GET("/v1/getmycoin")
    public Observable<GoldJData> getGoldData (@QueryMap Map<String, String>map, @QueryMap Map<String, String>comm);
    //邀请码验证
    @FormUrlEncoded
    @POST("/v1/verifyinvitecode")
    public Observable<InviteCodeBean> getInviteCodeData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //获取邀请好友码
    @GET("/v1/getinvitecode")
    public Observable<InviteBean> getInviteData (@QueryMap Map<String, String>map, @QueryMap Map<String, String>comm);
    //兑换金币
    @FormUrlEncoded
    @POST("/v1/exchangecoins")
    public Observable<ExchangeBean>getExchangeData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //转盘
    @GET("v1/getdrawprizeflag")
    public Observable<LotteryBean> getLotteryData (@QueryMap HashMap<String, String>map, @QueryMap Map<String, String>comm);

//------------------------------礼物榜-----------------------------------
    //礼物榜
    @GET("/v1/getgiftlist")
    public Observable<LWLieBiaoBean> getLWLieBiaoData (@QueryMap Map<String, String>map);
    //礼物榜点击礼物
    @GET("/v1/getgiftlist")
    public Observable<LiWuBean> getLiWuData (@QueryMap Map<String, String>map);
    //系统时间
    @GET("/v1/getsystemtime")
    public Observable<TimeBean>getTimeData (@QueryMap Map<String, String>map);
//-----------------------------书籍退出时增加到书架-----------------------------
    //书籍增加书架
    @FormUrlEncoded
    @POST("/v1/readdtoshelf")
    public Observable<ReaddtoShelfBean>getReaddtoShelfData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //用户退出账号
    @FormUrlEncoded
    @POST("/v1/logout")
    public Observable<DetermineBean>getDetermineData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);

    //-------------------------听书首页-----------------------------------------------------------------------------------
    //听书首页
    @GET("/v1/getaudiobookindex")
    public Observable<TingShuShouYeBean> getTSshouyeData(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //听书更多页
    @GET("/v1/getaudiobookmore")
    public Observable<TingShuMoreBean> getTSMoreData(@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //听书详情页
    @GET("/v1/getaudiobookdetails")
    public Observable<TingShuDetailsBean> getTSDetailsData(@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //猜喜欢
    @GET("/v1/getaudioguesslike")
    public Observable<TingShuCaiXiHuanBean> getTSDetailsXiHuanData(@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //评论页所有
    @GET("/v1/getaudiobookcomment")
    public Observable<TingShuQuanBuBean>getTSQuanPingLunData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //评论
    @GET("/v1/getaudiobookcomment")
    public Observable<TingshuDetailsPLBean>getTSDetailsPingLunData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
    //发表评论
    @FormUrlEncoded
    @POST("/v1/addaudiobookcomment")
    public Observable<TianJiaTSPLBean>getTianJiaTSPingLun (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //赞
    @GET("/v1/audiobookcommentlike")
    public Observable<LikeBean>getTSLikeData (@QueryMap Map<String, String> map, @QueryMap Map<String, String> comm);
    //听书-支付
    @FormUrlEncoded
    @POST("/v1/buyaudiochapter")
    public Observable<PayBean>getTSPayData (@FieldMap Map<String, String>map, @FieldMap Map<String, String>comm);
    //听书-音频信息
    @GET("/v1/getaudiobookplay")
    public Observable<TSYinPinXinXiBean>getTSYinPinData (@QueryMap HashMap<String, String> map, @QueryMap Map<String, String> comm);
}
