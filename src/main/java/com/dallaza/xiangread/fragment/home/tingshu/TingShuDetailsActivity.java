/*
 * Shows the detail page of an audiobook. initData fetches the book details through a Retrofit and
 * RxJava request signed by CreateSign. The same response refills AudioPlayer's chapter list and
 * sets up the play, shelf, reward and share buttons. Other requests fetch comments,
 * recommendations and an ad banner, and every response is handled on the main thread after the
 * subscription is passed to addDisposable. initCaiCiHuan reuses the hashMap and signMap fields
 * that initData fills, so initData must run first. Play clicks fetch one chapter, pass it to
 * AudioPlayer.addAndPlay and switch to PlayActivity, while shelf changes set is_true and re-run
 * initData.
 */
package com.dallaza.xiangread.fragment.home.tingshu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.PlayActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.BookShelfAddBean;
import com.dallaza.xiangread.bean.BookShelfDeleteBean;
import com.dallaza.xiangread.bean.LikeBean;
import com.dallaza.xiangread.bean.TSYinPinXinXiBean;
import com.dallaza.xiangread.bean.TingShuCaiXiHuanBean;
import com.dallaza.xiangread.bean.TingShuDetailsBean;
import com.dallaza.xiangread.bean.TingshuDetailsPLBean;
import com.dallaza.xiangread.databinding.ActivityTingShuDetailsBinding;
import com.dallaza.xiangread.fragment.home.dashang.DaShangBangActivity;
import com.dallaza.xiangread.fragment.home.mulu.MuLuActivity;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.TSDetailsAdapter;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.TingShuPingLunAdapter;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.model.Music;
import com.dallaza.xiangread.model.local.DaoDbHelper;
import com.dallaza.xiangread.service.AudioPlayer;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every request callback binds results straight into the binding views, and its onError body is
 * empty, so a failed request leaves the views as they were.
 */
public class TingShuDetailsActivity extends BaseActivity {
    /**
     * Book id taken from the "id" intent extra in initData and sent with every request; it must be
     * a numeric string because each chapter's Music gets Integer.parseInt(id).
     */
    private String id;
    private UMShareListener umShareListener;
    /**
     * Parameter map of the details request, rebuilt on each initData call and reused as-is by
     * initCaiCiHuan for the recommendation request.
     */
    private HashMap<String, String> hashMap;
    /**
     * Holds the single "sign" entry computed over hashMap; it is kept alongside hashMap so both
     * requests send the same signature.
     */
    private HashMap<String, String> signMap;
    private ActivityTingShuDetailsBinding binding;
    private TingShuPingLunAdapter tingShuPingLunAdapter;
    /**
     * Same list instance that the comment adapter renders, so the like handlers can change items
     * in place and then only need notifyDataSetChanged.
     */
    private List<TingshuDetailsPLBean.DataBean.CommentlistBean> commentlist;
    /**
     * Last comment total from initPingLun, read by initData when tracking the page view; it stays
     * 0 until a comments response has arrived.
     */
    private int pingLunBeanDataCount;
    /**
     * Set to true only after a shelf add or remove succeeds and never reset, so from then on every
     * onResume reloads the details as well.
     */
    private boolean is_true=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ting_shu_details;
    }

    @Override
    protected void bindingView(View inflate) {
        super.bindingView(inflate);
        binding = ActivityTingShuDetailsBinding.bind(inflate);
    }

    @Override
    protected void initView() {
        initData();
        // Opens the full comment list for this book, passing the id as the "bookid" extra.
        binding.detailsTingshuButChankan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TingShuDetailsActivity.this, AllPLActivity.class);
                intent.putExtra("bookid", id);
                startActivity(intent);
            }
        });
        initCaiCiHuan();
        initPingLun();
        initAdvertisingimg();
        binding.detailsTingshuFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads the UMENG_CHANNEL manifest meta-data and returns it, or null when it is missing, empty
     * or the lookup throws.
     */
    private String getChannel() {
        String channel = null;
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);
            // If the application has no meta-data bundle, metaData is null and the
            // NullPointerException is caught below, which also yields null.
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据设备信息生成UUID
     */
    private static String getDeviceUUID() {
        try {
            String serial = "3883756" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.SERIAL.length() % 10;
            // Both hashCode ints are widened to long for the UUID constructor, so a negative hash
            // fills the upper 32 bits of its half with ones.
            return new UUID(serial.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Requests the ad for this page's fixed pid/pos pair together with uid, channel and device id,
     * then shows the image, tracks the impression and wires the click. The close button is wired
     * outside the request so it works at any time.
     */
    private void initAdvertisingimg() {

        SharedPreferences sharedPreferences_uid = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = sharedPreferences_uid.getString("uid", "0");
        HashMap<String, String> init = new HashMap<>();
        init.put("pid", "14");
        init.put("pos", "149");
        init.put("uid", uid);
        String c_id = getChannel();
        // getChannel can return null, and the null is stored in the map as-is.
        init.put("cid", c_id);
        String lD_ID = getDeviceUUID();
        init.put("did", lD_ID);
        // The signature covers only the init map; the resulting sign travels as the separate
        // second map, matching how the other requests in this class are signed.
        String sign = CreateSign.createSign(init, "secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign", sign);

        // A separate Retrofit instance is built on each call because ads come from their own base
        // URL rather than the server behind RetrofitHelper.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.ads.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<AdvertiseBean> mAdvertiseData = apiService.getAdvertiseData(init, map);
        mAdvertiseData.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertiseBean>() {

                    // These fields outlive onNext so the image click listener set inside it can
                    // read the ad's url, title and id when the user taps later.
                    private String pic;
                    private String url;
                    private String title;
                    private String advid;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AdvertiseBean advertiseBean) {
                        if (advertiseBean.getCode() == 200 && advertiseBean.getData() != null) {
                            binding.expressContainerImg.setVisibility(View.VISIBLE);
                            binding.detailsAdvertiseClose.setVisibility(View.VISIBLE);
                            List<AdvertiseBean.DataBean> data = advertiseBean.getData();
                            // Each iteration overwrites the fields, so only the last entry is
                            // displayed and tracked. With three ads, the third one is shown. With
                            // an empty list, the views still turn visible while pic, url, title
                            // and advid stay null.
                            for (int i = 0; i < data.size(); i++) {
                                pic = data.get(i).getPic();
                                url = data.get(i).getUrl();
                                title = data.get(i).getTitle();
                                advid = data.get(i).getAdvid();
                            }
                            //添加埋点
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("广告名称", title);
                                jsonObject.put("广告位置", "书籍详情");
                                jsonObject.put("当前页面", "听书详情");
                                jsonObject.put("广告ID", advid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(TingShuDetailsActivity.this, "广告展示", jsonObject);
                            // The image is loaded only after the tracking call, using the last
                            // entry's pic.
                            Glide.with(TingShuDetailsActivity.this).load(pic).into(binding.expressContainerImg);
                            binding.expressContainerImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // An empty or missing url makes the ad image do nothing on click;
                                    // no page is opened and no click is tracked.
                                    if (url != null && !url.equals("")) {
                                        Intent intent = new Intent(TingShuDetailsActivity.this, XieYiActivity.class);
                                        intent.putExtra("web_web", url);
                                        intent.putExtra("title", title);
                                        startActivity(intent);
                                        //添加埋点
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("广告名称", title);
                                            jsonObject.put("广告位置", "书籍详情");
                                            jsonObject.put("广告url", url);
                                            jsonObject.put("当前页面", "听书详情");
                                            jsonObject.put("广告ID", advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(TingShuDetailsActivity.this, "广告点击", jsonObject);
                                    }
                                }
                            });
                        } else {
                            binding.expressContainerImg.setVisibility(View.GONE);
                            binding.detailsAdvertiseClose.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Closing only hides the views for this screen; nothing is saved, so a later
        // initAdvertisingimg call can show the ad again.
        binding.detailsAdvertiseClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.expressContainerImg.setVisibility(View.GONE);
                binding.detailsAdvertiseClose.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        initPingLun();
        if(is_true){
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the book details and drives most of the page from the response: it rebuilds the
     * player's chapter list, binds texts and cover, tracks the visit and installs every click
     * listener that needs the response data.
     */
    private void initData() {
        id = getIntent().getStringExtra("id");
        // 获取到之前保存的书id
        SharedPreferences pre = getSharedPreferences("bookid_ts", Context.MODE_PRIVATE);
        String bookid_ts = pre.getString("bookid", "0");
        // 如果和之前的书不一致则清空集合
        if(!bookid_ts.equals(id)){
            AudioPlayer.get().getMusicList().clear();
            DaoDbHelper.getInstance().getSession().getMusicDao().deleteAll();
        }

        //获取登录的用户Id
        SharedPreferences preferences = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        final String uid = preferences.getString("uid", "0");
        // Replaced on every call, so initCaiCiHuan always signs with the most recent uid and book
        // id.
        hashMap = new HashMap<>();
        hashMap.put("userid", uid);
        hashMap.put("bookid", id);
        String sign = CreateSign.createSign(hashMap, "secret");
        signMap = new HashMap<>();
        signMap.put("sign", sign);

        RetrofitHelper.getInstance(this).getServer().getTSDetailsData(hashMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TingShuDetailsBean tingShuDetailsBean) {
                        // Without a chapter list the player is left untouched, but the page is
                        // still bound below.
                        if(tingShuDetailsBean.getData().getAudiochapter()!=null){
                            List<TingShuDetailsBean.DataBean.AudiochapterBean> audiochapterBeans = tingShuDetailsBean.getData().getAudiochapter();
                            for (int i = 0; i < audiochapterBeans.size(); i++) {
                                // Each chapter becomes a Music whose id and songId are both the
                                // chapter id and whose path is the chapter's audio URL. It takes
                                // the book's anchor, cover and title, plus the chapter's vip and
                                // price as strings, and is passed to AudioPlayer.addPlay.
                                Music music = new Music();
                                music.setBook_id(Integer.parseInt(id));
                                music.setId(audiochapterBeans.get(i).getChapterid());
                                music.setSongId(audiochapterBeans.get(i).getChapterid());
                                music.setType(1);
                                music.setTitle(audiochapterBeans.get(i).getTitle());
                                music.setArtist(tingShuDetailsBean.getData().getAnchorname());
                                music.setLocalCover(tingShuDetailsBean.getData().getPic());
                                music.setBookname(tingShuDetailsBean.getData().getTitle());
                                music.setDuration(audiochapterBeans.get(i).getLongtime());
                                music.setPath(audiochapterBeans.get(i).getAudio());
                                music.setFileName("");
                                music.setFileSize(32323232L);
                                music.setUservip(""+audiochapterBeans.get(i).getVip());
                                music.setPrice(""+audiochapterBeans.get(i).getPrice());
                                AudioPlayer.get().addPlay(music);
                                // 在书籍详情页面,把这本书id存住
                                SharedPreferences pre = getSharedPreferences("bookid_ts", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pre.edit();
                                //以key-value形式保存数据
                                editor.putString("bookid", tingShuDetailsBean.getData().getBookid()+"");
                                // commit writes synchronously, so the saved id is in place before
                                // the next initData compares against it.
                                editor.commit();
                            }

                        }
                        TingShuDetailsBean.DataBean data = tingShuDetailsBean.getData();
                        // Glide rejects loads into a destroyed activity, and the response can
                        // arrive after the user has left the page.
                        if (TingShuDetailsActivity.this != null && !TingShuDetailsActivity.this.isDestroyed()) {
                            // Cover corners are rounded by 20 pixels, and the fengmian drawable is
                            // shown if the load fails.
                            final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                            Glide.with(TingShuDetailsActivity.this)
                                    .load(data.getPic())
                                    .error(R.drawable.fengmian)
                                    .apply(options)
                                    .into(binding.detailsTingshuBookImg);
                        }
                        //分享友盟
                        String title = data.getTitle();
                        String bookid = id;
                        // Rewires the share button with this response's title; the share link is
                        // built from the intent's book id.
                        initShare(title, bookid);

                        binding.detailsTingshuBookName.setText(data.getTitle());
                        binding.detailsTingshuBookZuozhe.setText(data.getAnchorname());
                        binding.detailsTingshuBookJianjieSuo.setText(data.getDetails());
                        binding.detailsTingshuBookZhangjie.setText(data.getChapter_title());
                        binding.detailsTingshuGengxinTime.setText(data.getChapter_time());

                        //添加埋点
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("书号", bookid);
                            jsonObject.put("书名", data.getTitle());
                            jsonObject.put("作者名称", data.getAnchorname());
                            // Progress 0 is sent as serialising and 1 as finished; any other value
                            // leaves the status key out of the event.
                            if (data.getProgress() == 0) {
                                jsonObject.put("连载状态", "连载");
                            } else if (data.getProgress() == 1) {
                                jsonObject.put("连载状态", "完结");
                            }
                            // Sends the comment total known at this moment, clamped so a negative
                            // count is reported as 0.
                            if(pingLunBeanDataCount>=0){
                                jsonObject.put("评论数",pingLunBeanDataCount);
                            }else {
                                jsonObject.put("评论数",0);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(TingShuDetailsActivity.this, "进入听书详情页", jsonObject);
                        //跳转到目录界面
                        binding.detailsTingshuBookZhangjie.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(TingShuDetailsActivity.this, MuLuActivity.class);
                                intent.putExtra("bookid", id);
                                intent.putExtra("page", 1 + "");
                                intent.putExtra("type", "2");
                                intent.putExtra("userid",uid);
                                intent.putExtra("fengmian",data.getPic());
                                startActivity(intent);
                            }
                        });

                        // Resumes where the user left off. If the saved play_bookid matches this
                        // book, the saved play_chaper_id is played; otherwise the latest
                        // chapter_id from the details is played. For example, saved "105"/"7" on
                        // book 105 plays chapter 7, while on book 200 it plays book 200's
                        // chapter_id.
                        binding.detailsTsBofang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int chapter_id = data.getChapter_id();
                                int old_bookid=0;
                                int old_chapter_id=0;
                                String s = SharedPreUtils.getInstance().getString("play_bookid");
                                String s1 = SharedPreUtils.getInstance().getString("play_chaper_id");
                                // The saved ids are parsed only when both strings are present;
                                // otherwise both old values stay 0, and 0 never matches a real
                                // book id, so the latest chapter is used.
                                if(s!=""&&s1!=""){
                                    old_bookid=Integer.parseInt(s);
                                    old_chapter_id=Integer.parseInt(s1);
                                }
                                if(old_bookid==data.getBookid()){
                                    initYinPinXinXi(old_chapter_id, data.getVip(), data.getPrice());
                                }else {
                                    initYinPinXinXi(chapter_id, data.getVip(), data.getPrice());
                                }

                            }
                        });
                        // Tapping the cover does exactly what the play button does.
                        binding.detailsTingshuBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int chapter_id = data.getChapter_id();
                                int old_bookid=0;
                                int old_chapter_id=0;
                                String s = SharedPreUtils.getInstance().getString("play_bookid");
                                String s1 = SharedPreUtils.getInstance().getString("play_chaper_id");
                                if(s!=""&&s1!=""){
                                    old_bookid=Integer.parseInt(s);
                                    old_chapter_id=Integer.parseInt(s1);
                                }
                                if(old_bookid==data.getBookid()){
                                    initYinPinXinXi(old_chapter_id, data.getVip(), data.getPrice());
                                }else {
                                    initYinPinXinXi(chapter_id, data.getVip(), data.getPrice());
                                }

                            }
                        });

                        // islike 1 means the book is on the shelf (filled icon) and 2 means it is
                        // not. The value is fixed for the listener below until initData runs
                        // again, which both shelf handlers trigger on success.
                        int islike = data.getIslike();
                        if (islike == 1) {
                            binding.detailsTingshuImgTwo.setImageResource(R.drawable.support);
                        } else if (islike == 2) {
                            binding.detailsTingshuImgTwo.setImageResource(R.drawable.support_normal);
                        }
                        //书架
                        binding.detailsTingshuImgTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // uid is re-read at click time, so a login made after the page
                                // loaded is taken into account.
                                String uid = preferences.getString("uid", "0");
                                // With a uid other than the default "0", the current islike picks
                                // removal or addition; otherwise the login screen is opened.
                                if (uid != "0") {
                                    if (islike == 1) {
                                        initUnfavorite(id, uid);
                                    } else if (islike == 2) {
                                        initJiaRuBookShelf();
                                    }
                                } else {
                                    startActivity(new Intent(TingShuDetailsActivity.this, AuthActivity.class));
                                }
                            }
                        });
                        //打赏
                        binding.detailsTingshuImgOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(TingShuDetailsActivity.this, DaShangBangActivity.class);
                                intent.putExtra("bookid", id);
                                intent.putExtra("book_type", "2");
                                startActivity(intent);
                            }
                        });
                        //展开
                        binding.detailsTingshuJianjieZhankai.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.detailsTingshuJianjieSohuqi.setVisibility(View.VISIBLE);
                                binding.detailsTingshuJianjieZhankai.setVisibility(View.GONE);
                                binding.detailsTingshuBookJianjieSuo.setSingleLine(false);
                            }
                        });
                        //收起
                        binding.detailsTingshuJianjieSohuqi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.detailsTingshuJianjieSohuqi.setVisibility(View.GONE);
                                binding.detailsTingshuJianjieZhankai.setVisibility(View.VISIBLE);
                                binding.detailsTingshuBookJianjieSuo.setLines(3);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //分享出去
    private void initShare(String title, String bookid) {
        binding.detailsTingshuFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The storage permission request is asynchronous with request code 123, and the
                // share code below runs without waiting for the user's answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(TingShuDetailsActivity.this, mPermissionList, 123);
                }
                SharedPreferences read = getSharedPreferences("login_token", Context.MODE_PRIVATE);
                String uid = read.getString("uid", "0");
                // With a uid other than the default "0", the share panel opens with a web link
                // built from the book id, offering only WeChat and QQ; otherwise the login screen
                // opens.
                if (uid != "0") {
                    UMWeb web = new UMWeb("http://m.books.example/book/" + bookid + "/index.html");
                    web.setTitle(title);
                    web.setDescription("来自香阅读");
                    new ShareAction(TingShuDetailsActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                            .setCallback(umShareListener).open();
                } else {
                    startActivity(new Intent(TingShuDetailsActivity.this, AuthActivity.class));
                }
            }
        });
        // Assigned right after the click listener is set; taps can only be handled after this
        // method returns, so the field is already set by then.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Every share error is reported as the target app not being installed: WeChat for
                // WEIXIN, QQ for anything else.
                if (share_media.toString().equals("WEIXIN")) {
                    showToast("请先安装微信");
                } else {
                    showToast("请先安装QQ");
                }

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
    }

    //点击立即播放
    private void initYinPinXinXi(int chapter_id, int vip, int price) {
        SharedPreferences sharedPreferences_uid = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = sharedPreferences_uid.getString("uid", "0");

        HashMap<String, String> map = new HashMap<>();
        // Reads the book id from the intent again rather than from the id field; both come from
        // the same "id" extra.
        map.put("bookid", getIntent().getStringExtra("id"));
        map.put("userid", uid);
        map.put("chapterid", chapter_id + "");
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getTSYinPinData(map, stringStringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TSYinPinXinXiBean>() {
                    private TSYinPinXinXiBean.DataBean.AudiochapterBean audiochapter;
                    private TSYinPinXinXiBean.DataBean.AudiobookBean audiobook;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TSYinPinXinXiBean tsYinPinXinXiBean) {
                        // Playback starts only for code 200 with both the chapter and the book
                        // present; otherwise the server message is shown and the page stays open.
                        if (tsYinPinXinXiBean.getCode() == 200 && tsYinPinXinXiBean.getData().getAudiochapter() != null && tsYinPinXinXiBean.getData().getAudiobook() != null) {
                            audiochapter = tsYinPinXinXiBean.getData().getAudiochapter();
                            audiobook = tsYinPinXinXiBean.getData().getAudiobook();
                            Music music = new Music();
                            music.setBook_id(audiobook.getBookid());
                            music.setId(audiochapter.getChapterid());
                            music.setSongId(audiochapter.getChapterid());
                            music.setType(1);
                            music.setTitle(audiochapter.getTitle());
                            music.setArtist(audiobook.getAnchorname());
                            music.setLocalCover(audiobook.getPic());
                            music.setBookname(audiobook.getTitle());
                            music.setDuration(audiochapter.getLongtime());
                            music.setPath(audiochapter.getAudio());
                            music.setFileName("");
                            music.setFileSize(32323232L);
                            // Unlike addPlay in initData, this call gets the chosen chapter
                            // playing right away.
                            AudioPlayer.get().addAndPlay(music);
                            //加入到集合


                            finish();
                            Intent intent = new Intent(TingShuDetailsActivity.this, PlayActivity.class);
                            intent.putExtra("bookid", audiobook.getBookid() + "");
                            intent.putExtra("vip", vip + "");
                            intent.putExtra("chapter_id", chapter_id + "");
                            intent.putExtra("price", price + "");
                            intent.putExtra("userid", uid);
                            startActivity(intent);

                            //添加埋点
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", audiobook.getBookid() + "");
                                jsonObject.put("书名", audiobook.getTitle());
                                jsonObject.put("作者名称", audiobook.getAnchorname());
                                if (audiobook.getProgress() == 0) {
                                    jsonObject.put("连载状态", "连载");
                                } else if (audiobook.getProgress() == 1) {
                                    jsonObject.put("连载状态", "完结");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(TingShuDetailsActivity.this, "听书详情-点击播放", jsonObject);
                            // Saves the serialisation status as a string under the key read by
                            // other screens.
                            SharedPreUtils.getInstance().putString("听书_连载", audiobook.getProgress() + "");
                        } else {
                            showToast(tsYinPinXinXiBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    //加入书架
    private void initJiaRuBookShelf() {
        SharedPreferences saaa = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = saaa.getString("uid", "0");

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", uid);
        map.put("bookid", id);
        map.put("type", "2");

        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> signMap1 = new HashMap<>();
        signMap1.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getShouCangData(map, signMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<BookShelfAddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BookShelfAddBean bookShelfAddBean) {

                        if (bookShelfAddBean.getCode() == 200) {
                            showToast("加入书架成功");
                            binding.detailsTingshuImgTwo.setImageResource(R.drawable.support);
                            is_true=true;
                            initData();
                        } else {
                            // Any non-200 code shows a failure toast and leaves the icon
                            // unchanged.
                            showToast("加入书架失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //取消收藏
    private void initUnfavorite(String id, String uid) {
        if (uid != "0") {
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", uid);
            map.put("bookid", "0");
            map.put("audiobookid", id);
            map.put("type", "part");
            String sign = CreateSign.createSign(map, "secret");
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("sign", sign);
            RetrofitHelper.getInstance(this).getServer().getBookDeleteData(map, stringStringHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<BookShelfDeleteBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BookShelfDeleteBean bookShelfDeleteBean) {
                            if (bookShelfDeleteBean.getCode() == 200) {
                                binding.detailsTingshuImgTwo.setImageResource(R.drawable.support_normal);
                                showToast("取消收藏成功");
                                is_true=true;
                                initData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Loads page 1 of the comments (flag 1) and rebuilds the list. The count shows as "(12)" for
     * 12 comments but as a bare "0" when there are none. A new layout manager and adapter are
     * created on each call, so the list returns to its top on every refresh.
     */
    private void initPingLun() {

        SharedPreferences preferences = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", "0");

        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", id);
        map.put("userid", uid);
        map.put("flag", 1 + "");
        map.put("page", 1 + "");
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> signMap1 = new HashMap<>();
        signMap1.put("sign", sign);

        RetrofitHelper.getInstance(this).getServer().getTSDetailsPingLunData(map, signMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingshuDetailsPLBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TingshuDetailsPLBean tingshuDetailsPLBean) {
                        // Null data or a non-200 code leaves the previous list, count and adapter
                        // untouched.
                        if (tingshuDetailsPLBean.getData() != null) {
                            if (tingshuDetailsPLBean.getCode() == 200) {
                                if(tingshuDetailsPLBean.getData().getCount()!=0){
                                    binding.detailsTingshuPinglunzongshua.setText("("+tingshuDetailsPLBean.getData().getCount()+")");
                                }else{
                                    binding.detailsTingshuPinglunzongshua.setText("0");
                                }
                                // Stored for initData's tracking event; the details and comment
                                // requests run at the same time, so the value there depends on
                                // which response arrives first.
                                pingLunBeanDataCount = tingshuDetailsPLBean.getData().getCount();
                                commentlist = tingshuDetailsPLBean.getData().getCommentlist();
                                binding.detailsTingshuAllRecycle.setLayoutManager(new LinearLayoutManager(TingShuDetailsActivity.this));
                                tingShuPingLunAdapter = new TingShuPingLunAdapter(TingShuDetailsActivity.this, commentlist);
                                binding.detailsTingshuAllRecycle.setAdapter(tingShuPingLunAdapter);
                                SharedPreferences preferences = getSharedPreferences("login_token", Context.MODE_PRIVATE);
                                // This uid is captured when the response arrives; a login made
                                // later only reaches the like handlers after the next initPingLun,
                                // for example on the resume after returning from AuthActivity.
                                String uid = preferences.getString("uid", "0");
                                tingShuPingLunAdapter.setPingLunLikeClickItem(new TingShuPingLunAdapter.PingLunLikeClickItem() {
                                    @Override
                                    public void dianZanClickItem(int commentid, int position) {
                                        // Likes need a uid other than the default "0"; otherwise
                                        // the login screen opens.
                                        if(uid!="0"){
                                            initDianZan(commentid, position, uid);
                                        }else{
                                            startActivity(new Intent(TingShuDetailsActivity.this,AuthActivity.class));
                                        }
                                    }

                                    @Override
                                    public void quxiaodianZanClickItem(int commentid, int position) {
                                        if(uid!="0"){
                                            initQuXiaoDianZan(commentid, position, uid);
                                        }else{
                                            startActivity(new Intent(TingShuDetailsActivity.this,AuthActivity.class));
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //点赞取消
    private void initQuXiaoDianZan(int commentid, int position, String uid) {
        HashMap<String, String> init = new HashMap<>();
        init.put("userid", uid);
        init.put("commentid", commentid + "");
        init.put("flag", 2 + "");
        String sign = CreateSign.createSign(init, "secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getTSLikeData(init, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LikeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LikeBean likeBean) {
                        if (likeBean.getCode() == 200) {
                            // Scans the whole held list by comment id, so every entry sharing that
                            // id is updated, and then redraws all rows.
                            for (TingshuDetailsPLBean.DataBean.CommentlistBean commentlistBean : commentlist) {
                                if (commentid == commentlistBean.getCommentid()) {
                                    if(commentlistBean.getLikedcount()>0){
                                        commentlistBean.setLikedcount(commentlistBean.getLikedcount() - 1);
                                        commentlistBean.setIsliked(0);
                                    }
                                }
                            }
                            tingShuPingLunAdapter.notifyDataSetChanged();
                            showToast(likeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //点赞
    private void initDianZan(int commentid, int position, String uid) {
        HashMap<String, String> init = new HashMap<>();
        init.put("userid", uid);
        init.put("commentid", commentid + "");
        init.put("flag", 1 + "");
        String sign = CreateSign.createSign(init, "secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getTSLikeData(init, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LikeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LikeBean likeBean) {
                        if (likeBean.getCode() == 200) {
                            for (TingshuDetailsPLBean.DataBean.CommentlistBean commentlistBean : commentlist) {
                                if (commentid == commentlistBean.getCommentid()) {
                                    commentlistBean.setLikedcount(commentlistBean.getLikedcount() + 1);
                                    commentlistBean.setIsliked(1);
                                }
                            }
                            tingShuPingLunAdapter.notifyDataSetChanged();
                            showToast(likeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads the recommendations with the details request's own hashMap and signMap, so it must run
     * after initData has filled them. The result is shown as a horizontal list, and a new adapter
     * is created on each response.
     */
    private void initCaiCiHuan() {
        RetrofitHelper.getInstance(this).getServer().getTSDetailsXiHuanData(hashMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuCaiXiHuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TingShuCaiXiHuanBean tingShuCaiXiHuanBean) {
                        List<TingShuCaiXiHuanBean.DataBean> data = tingShuCaiXiHuanBean.getData();
                        binding.detailsTingshuRecycleCainixihuan.setLayoutManager(new LinearLayoutManager(TingShuDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                        TSDetailsAdapter tsDetailsAdapter = new TSDetailsAdapter(TingShuDetailsActivity.this, data);
                        binding.detailsTingshuRecycleCainixihuan.setAdapter(tsDetailsAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
