/*
 * Shows one book's detail page, chosen by the "bookid" intent extra, and wires its buttons to
 * reading, the table of contents, download, sharing, comments and the bookshelf. initView starts
 * the details, comment, recommendation and ad requests together, so their replies may arrive in
 * any order. onResume reloads comments every time, and reloads details once a favorite tap has set
 * is_true. Each request signs its parameter map with CreateSign and sends the result as a "sign"
 * header. Replies are handled on the main thread, and every Disposable goes into disposables,
 * which onDestroy clears. Most click handlers read the stored details payload and the comment
 * count to build an analytics event.
 */
package com.dallaza.xiangread;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.adapter.CaiXiHuanAdapter;
import com.dallaza.xiangread.adapter.PingLunAdapter;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.BookShelfAddBean;
import com.dallaza.xiangread.bean.BookShelfDeleteBean;
import com.dallaza.xiangread.bean.CaiXiHuanBean;
import com.dallaza.xiangread.bean.DetailsBean;
import com.dallaza.xiangread.bean.LikeBean;
import com.dallaza.xiangread.bean.MuLuBean;
import com.dallaza.xiangread.bean.XiangQingPingLunBean;
import com.dallaza.xiangread.databinding.ActivityDetailsBinding;
import com.dallaza.xiangread.fragment.home.mulu.MuLuActivity;
import com.dallaza.xiangread.fragment.home.pinglun.AllCommentActivity;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.bean.DownloadTaskBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.ui.activity.DownloadActivity;
import com.dallaza.xiangread.ui.activity.ReadActivity;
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
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Views are reached only through binding, so bindingView must have run before initView or any
 * request callback touches the screen.
 */
public class DetailsActivity extends BaseActivity {
    /**
     * Built in bindingView from the root view of activity_details. It stays null until then.
     */
    private ActivityDetailsBinding binding;
    /**
     * Read once in initView and sent with every book request here. It is null if the launching
     * intent carried no "bookid" extra.
     */
    private String bookid;
    /**
     * Shared by the favorite and like handlers and by initJiaRuBookShelf. Each tap overwrites it
     * from "login_token", so it holds whichever read came last. The default "0" is treated as
     * logged out.
     */
    private String uid;
    /**
     * Assigned at the end of initShare, and read by the share button when it is clicked. It is
     * therefore set by the time any share can start.
     */
    private UMShareListener umShareListener;
    /**
     * Holds the recommendation list from the last onNext. It is handed to CaiXiHuanAdapter in
     * onComplete and stays null if no reply arrived.
     */
    private List<CaiXiHuanBean.DataBean> dataC;
    /**
     * The same list object backs pingLunAdapter. The like and unlike handlers change its beans in
     * place and then notify the adapter.
     */
    private List<XiangQingPingLunBean.DataBean.CommentlistBean> commentlist;
    /**
     * Replaced by a new adapter each time the comments load, for example on every resume.
     */
    private PingLunAdapter pingLunAdapter;
    private final int PAGE_NUMBER = 100;
    /**
     * Empty until the details load, so a download started earlier names its task with an empty
     * string.
     */
    private String bookName = "";
    /**
     * Starts false. The first favorite tap sets it, and from then on every onResume also reloads
     * the details.
     */
    private boolean is_true = false;
    /**
     * Locks comment likes. It is set to 1 only when a logged-in like request starts, and that
     * request's onError or onComplete sets it back to 0.
     */
    private int isclick = 0;
    /**
     * Guards the favorite button. It is set to 1 on tap and cleared by the details request's
     * onError or onComplete, or by a shelf request that ends in a network error. Taps are therefore
     * ignored until one of those ends.
     */
    private int is_click = 0;
    /**
     * The last successful details payload, null before one arrives. Handlers registered inside the
     * details callback read it without a null check, because it is already set by the time they
     * can run.
     */
    private DetailsBean.DataBean data1;
    /**
     * Total comment count from the latest comments reply. It stays 0 until that reply arrives, so
     * anything recorded before then sees 0.
     */
    private int pingLunBeanDataCount;
    /**
     * Collects every subscription made here so onDestroy can end them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        // The layout that ActivityDetailsBinding binds in bindingView.
        return R.layout.activity_details;
    }

    @Override
    protected void bindingView(View rootView) {
        super.bindingView(rootView);
        // Stored so that every later method and callback can reach the views.
        binding = ActivityDetailsBinding.bind(rootView);
    }

    @Override
    protected void onResume() {
        // The comment list and its count reload on every resume, replacing the adapter each time.
        super.onResume();
        ininPinglun();
        // The details reload only after a favorite tap. For example, a logged-out tap sets is_true
        // and opens AuthActivity; on return this reload ends and clears is_click.
        if (is_true) {
            initData();
        }
    }

    @Override
    protected void initView() {
        //显示手机上方状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be read before the requests below, because each of them sends bookid.
        bookid = getIntent().getStringExtra("bookid");

        // The details and comments requests run in parallel. The details callback may therefore
        // store a comment count of 0 if the comments have not arrived yet.
        initData();
        ininPinglun();

        // Only registers the download button's listener. Nothing is fetched until it is tapped.
        initDownLoad();

        //广告
        initAdvertisingimg();

        // The back control simply closes this screen.
        binding.detailsFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Reads the "UMENG_CHANNEL" manifest meta-data value. It returns null when the value is
     * missing or empty, or when the lookup throws, for example because metaData is null when the
     * manifest declares none; the exception is caught here.
     */
    private String getChannel() {
        String channel;
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Derives a device id from build properties. A fixed prefix is followed by eight digits, each
     * the length of one Build field modulo 10; a MODEL of length 12, for example, contributes the
     * digit 2. The string's hashCode becomes the high 64 bits and Build.SERIAL's hashCode the low
     * 64 bits of a UUID, so the same device values always give the same id. If either step throws,
     * uuid is returned as it stood at that moment.
     */
    private static String getDeviceUUID() {
        String uuid = "";
        try {
            //唯一设备号
            uuid = "3883756" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.SERIAL.length() % 10;
            return new UUID(uuid.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }

    private void initAdvertisingimg() {
        // The ad is keyed to the stored uid, or "0" when the user is logged out.
        SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
        String uid = sp.getString("uid", "0");

        Map map = new HashMap();
        // Fixed placement values that choose which ad slot this page asks for.
        map.put("pid", "14");
        map.put("pos", "149");
        map.put("uid", uid);
        // May be null when no channel is configured, and it is still placed in the signed map.
        map.put("cid", getChannel());
        map.put("did", getDeviceUUID());


        // The signature covers the map exactly as filled above. Any parameter added after this
        // line would be sent unsigned.
        String sign = CreateSign.createSign(map, "secret");//sign
        Map<String, String> headers = new HashMap<>();
        headers.put("sign", sign);

        // Built here for the ad host, separately from the RetrofitHelper server used by the book
        // requests. Gson converts the reply and RxJava3 wraps the call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://ad-api.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        ApiService requestData = retrofit.create(ApiService.class);
        Observable<AdvertiseBean> advertiseData = requestData.getAdvertiseData(map, headers);
        // Runs the call on a new thread and delivers the result on the main thread, where the
        // views below can be changed.
        advertiseData.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<AdvertiseBean>() {
                    // These fields keep the chosen ad's values so that the click listener can read
                    // them later.
                    private String pic;
                    private String url;
                    private String title;
                    private String advid;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AdvertiseBean advertiseBean) {
                        // A 200 code with non-null data shows the ad image and its close button.
                        // Any other reply hides both.
                        if (advertiseBean.getCode() == 200 && advertiseBean.getData() != null) {
                            binding.expressContainerImg.setVisibility(View.VISIBLE);

                            binding.detailsAdvertiseClose.setVisibility(View.VISIBLE);
                            List<AdvertiseBean.DataBean> data = advertiseBean.getData();
                            // Each pass overwrites the four fields, so only the last entry is
                            // kept. With three entries, index 2 supplies the image and link; with
                            // an empty list all four stay null.
                            for (int i = 0; i < data.size(); i++) {
                                pic = data.get(i).getPic();
                                url = data.get(i).getUrl();
                                title = data.get(i).getTitle();
                                advid = data.get(i).getAdvid();
                            }
                            // Loads the last entry's picture into the ad view.
                            Glide.with(DetailsActivity.this).load(pic).into(binding.expressContainerImg);
                            //广告展示
                            JSONObject adXiangshi = new JSONObject();
                            try {
                                adXiangshi.put("广告名称", title);
                                adXiangshi.put("广告位置", "书籍详情");
                                adXiangshi.put("当前页面", "小说详情");
                                adXiangshi.put("广告ID", advid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(DetailsActivity.this, "广告展示", adXiangshi);

                            // Reads url and title when tapped, so it always uses the values kept
                            // from the last reply.
                            binding.expressContainerImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An ad with an empty or missing url is shown but opens nothing
                                    // and logs no click.
                                    if (url != null && !url.equals("")) {
                                        // Opens XieYiActivity with the ad's url and title as
                                        // extras, then records the click.
                                        Intent intent = new Intent(DetailsActivity.this, XieYiActivity.class);
                                        intent.putExtra("web_web", url);
                                        intent.putExtra("title", title);
                                        startActivity(intent);
                                        //广告点击
                                        JSONObject adDianji = new JSONObject();
                                        try {
                                            adDianji.put("广告名称", title);
                                            adDianji.put("广告位置", "书籍详情");
                                            adDianji.put("广告url", url);
                                            adDianji.put("当前页面", "小说详情");
                                            adDianji.put("广告ID", advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(DetailsActivity.this, "广告点击", adDianji);
                                    }
                                }
                            });

                        } else {
                            // A non-200 code or missing data leaves no ad on screen.
                            binding.expressContainerImg.setVisibility(View.GONE);
                            binding.detailsAdvertiseClose.setVisibility(View.GONE);

                        }
                    }

                    // A failed ad request is ignored, and visibility stays as the layout left it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Registered whether or not an ad arrives. Closing hides the image and the button
        // together.
        binding.detailsAdvertiseClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.expressContainerImg.setVisibility(View.GONE);
                binding.detailsAdvertiseClose.setVisibility(View.GONE);

            }
        });
    }

    /**
     * The download button's analytics event reads data1, so it is sent only once the details have
     * loaded.
     */
    private void initDownLoad() {
        //页面下载
        binding.detailsXiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the analytics step needs data1. The download below runs without it.
                if (data1 != null) {
                JSONObject down_list = new JSONObject();
                try {
                    down_list.put("书号", bookid);
                    down_list.put("书名", data1.getBookname());
                    down_list.put("作者名称", data1.getAuthor());
                    down_list.put("作品标签", data1.getTags());
                    down_list.put("字数（万）", data1.getWords());

                    // Progress 0 is recorded as serialized and 1 as finished. Any other value
                    // leaves the key out, and every event in this class follows the same rule.
                    if (data1.getProgress() == 0) {
                        down_list.put("连载状态", "连载");
                    } else if (data1.getProgress() == 1) {
                        down_list.put("连载状态", "完结");
                    }

                    // A negative count is recorded as 0. The same clamp is repeated in every event
                    // here.
                    if (pingLunBeanDataCount >= 0) {
                        down_list.put("评论数", pingLunBeanDataCount);
                    } else {
                        down_list.put("评论数", 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击下载列表", down_list);
                }

                // The uid is read at tap time, so logging in elsewhere takes effect without
                // reloading the page.
                SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
                String xiazaiUid = sp.getString("uid", "0");
                // When getString fell back to its default "0", the user is treated as logged out
                // and sent to AuthActivity instead of downloading.
                if (xiazaiUid == "0" || xiazaiUid == null) {
                    Intent intent = new Intent(DetailsActivity.this, AuthActivity.class);
                    startActivity(intent);
                } else {
                    // Asks for page 1 of the catalog with type and order both set to "1", and
                    // signs that exact map.
                    Map map = new HashMap();
                    map.put("bookid", bookid);
                    map.put("page", "1");
                    map.put("type", "1");
                    map.put("order", "1");
                    map.put("userid", xiazaiUid);
                    String sign = CreateSign.createSign(map, "secret");//sign
                    Map<String, String> headers = new HashMap<>();
                    headers.put("sign", sign);

                    RetrofitHelper.getInstance(DetailsActivity.this).getServer()
                            .getMuluData(map, headers).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<MuLuBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(MuLuBean muLuBean) {
                                    // Stays empty and unused unless the reply has code 200 and
                                    // data.
                                    List<BookChapterBean> bookChapters = new ArrayList<>();
                                    // Any other reply, or a network error, starts nothing and
                                    // shows nothing.
                                    if (muLuBean.getCode() == 200 && muLuBean.getData() != null) {
                                        List<MuLuBean.DataBean.ChapterBean> chapter = muLuBean.getData().getChapter();

                                        // 最多取前20章
                                        int i = 0;
                                        // Copies at most the first 20 chapters. A 57-chapter book
                                        // yields 20, and an 8-chapter book yields all 8.
                                        for (MuLuBean.DataBean.ChapterBean chapter1 : chapter) {
                                            BookChapterBean bookChapter = new BookChapterBean();
                                            bookChapter.setTitle(chapter1.getTitle());
                                            // The link joins the two ids, so book 123 with chapter
                                            // 456 becomes "bookId/123/chapterId/456".
                                            bookChapter.setLink(String.format("bookId/%s/chapterId/%s",
                                                    bookid, chapter1.getChapterid()));
                                            // Each chapter is marked readable, with vip 0 and
                                            // price 5.
                                            bookChapter.setUnreadble(false);
                                            bookChapter.setVip(0);
                                            bookChapter.setPrice(5);
                                            bookChapters.add(bookChapter);
                                            i++;
                                            if (i == 20 || i == chapter.size())
                                                break;
                                        }
                                        // The task is named after bookName, which is empty if the
                                        // details have not loaded yet.
                                        DownloadTaskBean downloadTascbBean = new DownloadTaskBean();
                                        downloadTascbBean.setTaskName(bookName);
                                        downloadTascbBean.setBookId(bookid);
                                        downloadTascbBean.setBookChapters(bookChapters);
                                        // lastChapter equals the number of chapters copied, for
                                        // example 20 for a long book.
                                        downloadTascbBean.setLastChapter(bookChapters.size());

                                        // The task is posted on RxBus first, and only then is
                                        // DownloadActivity opened.
                                        RxBus.getInstance().post(downloadTascbBean);
                                        startActivity(new Intent(DetailsActivity.this, DownloadActivity.class));
                                    }
                                }

                                // A failed catalog request ends silently.
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });
    }

    /**
     * Requests this book's details for the stored uid. The reply fills the header views and sets
     * the islike value that drives the favorite icon.
     */
    private void initData() {
        SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
        String uid = sp.getString("uid", "0");

        Map map = new HashMap();
        map.put("bookid", bookid);
        map.put("userid", uid);
        // Signs the bookid and userid pair that is sent with this request.
        String sign = CreateSign.createSign(map, "secret");//sign
        Map<String, String> headers = new HashMap<>();
        headers.put("sign", sign);
        // Fetched on the io scheduler, and handled on the main thread because the callbacks change
        // views.
        RetrofitHelper.getInstance(this).getServer().
                getDetailsData(map, headers).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<DetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DetailsBean detailsBean) {
                        // Only a 200 code with data updates the page. Other replies still reach
                        // onComplete, which clears is_click.
                        if (detailsBean.getCode() == 200 && detailsBean.getData() != null) {
                            // Stored first, because every listener set below reads data1 when
                            // clicked.
                            data1 = detailsBean.getData();
                            bookName = data1.getBookname();
                            // Runs on each successful load, replacing the share listener and
                            // umShareListener with ones that carry the current book name.
                            initShare(bookid, bookName);

                            binding.detailsBookName.setText(data1.getBookname());
                            binding.detailsBookZuozhe.setText(data1.getAuthor());
                            binding.detailsBookSize.setText(data1.getWords());
                            binding.detailsBookTags.setText(data1.getTags());
                            binding.detailsBookJianjieSuo.setText(data1.getBriefintro());
                            binding.detailsBookZhangjie.setText(data1.getChapter_title());
                            // Glide refuses to start a load for a destroyed activity, and this
                            // reply can arrive after the screen has closed.
                            if (DetailsActivity.this != null && !DetailsActivity.this.isDestroyed()) {
                                RequestOptions options = new RequestOptions();
                                // Rounds the cover's corners with a 20 px radius. A failed load
                                // shows the fengmian drawable instead.
                                options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                                Glide.with(DetailsActivity.this).load(data1.getPic()).
                                        error(R.drawable.fengmian).apply(options).
                                        into(binding.detailsBookImg);
                            }
                            // The update time is shown only when there is a latest chapter title.
                            // Otherwise the field is cleared.
                            if (data1.getChapter_title() == null) {
                                binding.detailsGengxinTime.setText(null);
                            } else {
                                binding.detailsGengxinTime.setText(data1.getChapter_create_time());
                            }
                            // Progress 0 shows serialized and 1 shows finished. Other values leave
                            // the label as it was.
                            if (data1.getProgress() == 0) {
                                binding.detailsLianzaibiaoqian.setText("连载");
                            } else if (data1.getProgress() == 1) {
                                binding.detailsLianzaibiaoqian.setText("完结");
                            }

                            // Saves the progress under a key built from the book id. Book 123 with
                            // progress 1 stores "1" under "details_type_123_".
                            SharedPreUtils.getInstance().putString("details_type_" + bookid + "_", data1.getProgress() + "");
                            // The catalog listener is attached only when a chapter title exists.
                            // Otherwise the field keeps whatever listener an earlier load set.
                            if (data1.getChapter_title() != null) {
//吧章节链接传递给阅读目录activy
                                binding.detailsBookZhangjie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        JSONObject jiRuShujiaMl = new JSONObject();
                                        try {
                                            jiRuShujiaMl.put("书号", bookid);
                                            jiRuShujiaMl.put("书名", data1.getBookname());
                                            jiRuShujiaMl.put("作者名称", data1.getAuthor());
                                            jiRuShujiaMl.put("作品标签", data1.getTags());
                                            jiRuShujiaMl.put("字数（万）", data1.getWords());

                                            if (data1.getProgress() == 0) {
                                                jiRuShujiaMl.put("连载状态", "连载");
                                            } else if (data1.getProgress() == 1) {
                                                jiRuShujiaMl.put("连载状态", "完结");
                                            }

                                            if (pingLunBeanDataCount >= 0) {
                                                jiRuShujiaMl.put("评论数", pingLunBeanDataCount);
                                            } else {
                                                jiRuShujiaMl.put("评论数", 0);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击目录", jiRuShujiaMl);

                                        // The uid is read at click time and passed to MuLuActivity
                                        // along with page 1 and type 1.
                                        SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
                                        String mlUid = sp.getString("uid", "0");

                                        Intent intent = new Intent(DetailsActivity.this, MuLuActivity.class);

                                        intent.putExtra("bookid", bookid);
                                        intent.putExtra("page", 1 + "");
                                        intent.putExtra("type", "1");
                                        intent.putExtra("userid", mlUid);
                                        intent.putExtra("bookname", data1.getBookname());
                                        intent.putExtra("bookimg", data1.getPic());

                                        startActivity(intent);
                                    }
                                });
                            }
                            // These keys are shared by the whole app and are overwritten by every
                            // details load, so the last book opened wins. pinglunshu stores 0 if
                            // the comments had not arrived yet.
                            SharedPreUtils.getInstance().putString("shuhao", bookid);
                            SharedPreUtils.getInstance().putString("shuming", data1.getBookname());
                            SharedPreUtils.getInstance().putString("zuozheming", data1.getAuthor());
                            SharedPreUtils.getInstance().putString("zuopintag", data1.getTags());
                            SharedPreUtils.getInstance().putString("zishu", data1.getWords());
                            SharedPreUtils.getInstance().putString("lianzai", data1.getProgress() + "");
                            SharedPreUtils.getInstance().putString("pinglunshu", pingLunBeanDataCount + "");

                            //进入书籍详情页--详情页
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", bookid);
                                jsonObject.put("书名", data1.getBookname());
                                jsonObject.put("作者名称", data1.getAuthor());
                                jsonObject.put("作品标签", data1.getTags());
                                jsonObject.put("字数（万）", data1.getWords());

                                if (data1.getProgress() == 0) {
                                    jsonObject.put("连载状态", "连载");
                                } else if (data1.getProgress() == 1) {
                                    jsonObject.put("连载状态", "完结");
                                }

                                if (pingLunBeanDataCount >= 0) {
                                    jsonObject.put("评论数", pingLunBeanDataCount);
                                } else {
                                    jsonObject.put("评论数", 0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(DetailsActivity.this, "进入书籍详情页", jsonObject);

                            //简介展开
                            binding.detailsJianjieZhankai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.detailsJianjieSohuqi.setVisibility(View.VISIBLE);
                                    binding.detailsJianjieZhankai.setVisibility(View.GONE);
                                    // Turning single-line mode off lets the full synopsis wrap.
                                    // The collapse handler below restores three lines.
                                    binding.detailsBookJianjieSuo.setSingleLine(false);

                                    JSONObject jianjieZhanKai = new JSONObject();
                                    try {
                                        jianjieZhanKai.put("书号", bookid);
                                        jianjieZhanKai.put("书名", data1.getBookname());
                                        jianjieZhanKai.put("作者名称", data1.getAuthor());
                                        jianjieZhanKai.put("作品标签", data1.getTags());
                                        jianjieZhanKai.put("字数（万）", data1.getWords());

                                        if (data1.getProgress() == 0) {
                                            jianjieZhanKai.put("连载状态", "连载");
                                        } else if (data1.getProgress() == 1) {
                                            jianjieZhanKai.put("连载状态", "完结");
                                        }

                                        if (pingLunBeanDataCount >= 0) {
                                            jianjieZhanKai.put("评论数", pingLunBeanDataCount);
                                        } else {
                                            jianjieZhanKai.put("评论数", 0);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击展开简介", jianjieZhanKai);
                                }
                            });

                            //简介收起
                            binding.detailsJianjieSohuqi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.detailsJianjieSohuqi.setVisibility(View.GONE);
                                    binding.detailsJianjieZhankai.setVisibility(View.VISIBLE);
                                    // Collapsing fixes the synopsis at three lines instead of
                                    // returning to single-line mode.
                                    binding.detailsBookJianjieSuo.setLines(3);
                                }
                            });
                            //开始阅读
                            binding.detailsRead.setOnClickListener(new View.OnClickListener() {
                                // These fields outlive a single click. Once a history record is
                                // found, readHis keeps it for later clicks.
                                private String chaptertitle;
                                private ReadHis readHis;

                                @Override
                                public void onClick(View v) {

                                    JSONObject kaishiYuedu = new JSONObject();
                                    try {
                                        kaishiYuedu.put("书号", bookid);
                                        kaishiYuedu.put("书名", data1.getBookname());
                                        kaishiYuedu.put("作者名称", data1.getAuthor());
                                        kaishiYuedu.put("作品标签", data1.getTags());
                                        kaishiYuedu.put("字数（万）", data1.getWords());

                                        if (data1.getProgress() == 0) {
                                            kaishiYuedu.put("连载状态", "连载");
                                        } else if (data1.getProgress() == 1) {
                                            kaishiYuedu.put("连载状态", "完结");
                                        }

                                        if (pingLunBeanDataCount >= 0) {
                                            kaishiYuedu.put("评论数", pingLunBeanDataCount);
                                        } else {
                                            kaishiYuedu.put("评论数", 0);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击开始阅读", kaishiYuedu);

                                    // Scans all saved reading records. When several match this
                                    // book, the last one wins.
                                    List<ReadHis> bookRecords = BookRepository.getInstance().getBookRecords();
                                    for (int i = 0; i < bookRecords.size(); i++) {
                                        if (bookRecords.get(i).getBookid().longValue() == data1.getBookid()) {
                                            if (bookRecords.get(i) != null) {
                                                readHis = bookRecords.get(i);
                                            }
                                        }
                                    }
                                    // With a saved record, reading resumes at its stored chapter
                                    // position. Without one, it starts from the details' chapter
                                    // id.
                                    if (readHis != null) {
                                        if (readHis.getBookid().longValue() == data1.getBookid()) {
                                            Intent intent = new Intent(DetailsActivity.this, ReadActivity.class);
                                            // Built from the saved record's id, title and cover,
                                            // with fixed defaults for the remaining fields.
                                            CollBookBean collBookBean = new CollBookBean("" + readHis.getBookid(), readHis.getTitle(), "", "。", readHis.getCover(),
                                                    true, 0, 0.00, "0", "0", 0, "0", false, false);
                                            intent.putExtra("extra_is_collected", false);
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("bookinfo", collBookBean);
                                            intent.putExtra("extra_coll_book", bundle);
                                            intent.putExtra("pos", readHis.getChapterpos());
                                            startActivity(intent);
                                        }
                                    } else {
                                        // This local variable hides the field. The field receives
                                        // either the latest chapter title or a placeholder when
                                        // the title is null.
                                        String chaptertitle = data1.getChapter_title();
                                        if (chaptertitle == null) {
                                            this.chaptertitle = "暂无最新章节";
                                        } else {
                                            this.chaptertitle = chaptertitle;
                                        }
                                        Intent intent = new Intent(DetailsActivity.this, ReadActivity.class);
                                        CollBookBean collBookBean = new CollBookBean("" + data1.getBookid(), data1.getBookname(), "", "。",
                                                data1.getPic(),
                                                true, 0, 0.00, "0", "0", 0, this.chaptertitle, false, false);
                                        intent.putExtra("extra_is_collected", false);
                                        // Passes the latest chapter id as a string, for example
                                        // "456".
                                        intent.putExtra("chapters_id", "" + data1.getChapter_id());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("bookinfo", collBookBean);
                                        intent.putExtra("extra_coll_book", bundle);
                                        startActivity(intent);
                                    }
                                }
                            });

                            // islike = 1 取消收藏 islike = 2 加入书架
                            int islike = data1.getIslike();
                            if (islike == 1) {
                                binding.detailsImgTwo.setImageResource(R.drawable.support);
                            } else if (islike == 2) {
                                binding.detailsImgTwo.setImageResource(R.drawable.support_normal);
                            }

                            binding.detailsImgTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Further taps are ignored until the next details request ends,
                                    // or a shelf request fails, and clears is_click. Setting is_true also makes onResume
                                    // reload details, which ends that lock.
                                    if (is_click == 0) {
                                        is_click = 1;
                                        SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
                                        // Set before the login check, so even a logged-out tap
                                        // makes later resumes reload the details.
                                        is_true = true;
                                        // Overwrites the shared uid field, which initUnfavorite
                                        // then receives as its argument.
                                        DetailsActivity.this.uid = sp.getString("uid", "0");
                                        // Anything other than the default "0" counts as logged in.
                                        if (uid != "0") {//登陆了
                                            //点击1时取消收藏
                                            int islikeNew = data1.getIslike();
                                            if (islikeNew == 1) {
                                                JSONObject quxiaoshoucang = new JSONObject();
                                                try {
                                                    quxiaoshoucang.put("书号", bookid);
                                                    quxiaoshoucang.put("书名", data1.getBookname());
                                                    quxiaoshoucang.put("作者名称", data1.getAuthor());
                                                    quxiaoshoucang.put("作品标签", data1.getTags());
                                                    quxiaoshoucang.put("字数（万）", data1.getWords());

                                                    if (data1.getProgress() == 0) {
                                                        quxiaoshoucang.put("连载状态", "连载");
                                                    } else if (data1.getProgress() == 1) {
                                                        quxiaoshoucang.put("连载状态", "完结");
                                                    }

                                                    if (pingLunBeanDataCount >= 0) {
                                                        quxiaoshoucang.put("评论数", pingLunBeanDataCount);
                                                    } else {
                                                        quxiaoshoucang.put("评论数", 0);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击取消收藏", quxiaoshoucang);

                                                // Removes the book from the shelf. On success, that
                                                // call reloads the details, which flips the icon
                                                // state.
                                                initUnfavorite(bookid, uid);
                                            } else if (islikeNew == 2) {//点击2时收藏
                                                JSONObject jiaRuShuJia = new JSONObject();
                                                try {
                                                    jiaRuShuJia.put("书号", bookid);
                                                    jiaRuShuJia.put("书名", data1.getBookname());
                                                    jiaRuShuJia.put("作者名称", data1.getAuthor());
                                                    jiaRuShuJia.put("作品标签", data1.getTags());
                                                    jiaRuShuJia.put("字数（万）", data1.getWords());

                                                    if (data1.getProgress() == 0) {
                                                        jiaRuShuJia.put("连载状态", "连载");
                                                    } else if (data1.getProgress() == 1) {
                                                        jiaRuShuJia.put("连载状态", "完结");
                                                    }

                                                    if (pingLunBeanDataCount >= 0) {
                                                        jiaRuShuJia.put("评论数", pingLunBeanDataCount);
                                                    } else {
                                                        jiaRuShuJia.put("评论数", 0);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击收藏（加入书架）", jiaRuShuJia);

                                                // Adds the book to the shelf. initJiaRuBookShelf
                                                // reads the uid again itself.
                                                initJiaRuBookShelf();
                                            }
                                        } else {//没有登陆
                                            startActivity(new Intent(DetailsActivity.this, AuthActivity.class));
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the failure text and unlocks the favorite button so it can be
                        // tapped again.
                        showToast(e.getMessage());
                        is_click = 0;
                    }

                    @Override
                    public void onComplete() {
                        // Every finished details request unlocks the favorite button, including
                        // the reloads that follow a shelf change.
                        is_click = 0;
                    }
                });

    }

    /**
     * Loads the first page of comments and the recommendation row. Both requests start at once and
     * neither waits for the other.
     */
    private void ininPinglun() {
        SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
        String uid = sp.getString("uid", "0");

        Map map = new HashMap();
        map.put("bookid", bookid);
        map.put("userid", uid);
        // flag "1" and page "1" select the first page of this book's comments. All four values are
        // signed below.
        map.put("flag", "1");
        map.put("page", "1");
        String sign = CreateSign.createSign(map, "secret");//sign
        Map<String, String> headers = new HashMap<>();
        headers.put("sign", sign);

        RetrofitHelper.getInstance(this).getServer()
                .getPingLun(map, headers).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<XiangQingPingLunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(XiangQingPingLunBean xiangQingPingLunBean) {
                        // A 200 code with data refreshes the count, the list and the adapter. Any
                        // other reply leaves the old list on screen.
                        if (xiangQingPingLunBean.getCode() == 200 && xiangQingPingLunBean.getData() != null) {
                            XiangQingPingLunBean.DataBean data = xiangQingPingLunBean.getData();
                            commentlist = xiangQingPingLunBean.getData().getCommentlist();
                            pingLunBeanDataCount = data.getCount();

                            // Shows the total in brackets, so 12 comments display as "(12)".
                            binding.detailsPinglunzongshu.setText("(" + data.getCount() + ")");
                            binding.detailsAllRecycle.setLayoutManager(new LinearLayoutManager(DetailsActivity.this));
                            // Turns off the list's own nested scrolling.
                            binding.detailsAllRecycle.setNestedScrollingEnabled(false);
                            pingLunAdapter = new PingLunAdapter(commentlist, DetailsActivity.this);
                            binding.detailsAllRecycle.setAdapter(pingLunAdapter);
                            // The adapter reports like and unlike taps with the comment id. Both
                            // handlers match beans by that id.
                            pingLunAdapter.setPingLunLikeClickItem(new PingLunAdapter.PingLunLikeClickItem() {
                                @Override
                                public void dianZanClickItem(int commentid, int itemcount) {
                                    // The lock is taken only after the login check succeeds, so a
                                    // logged-out tap never blocks later likes.
                                    if (isclick == 0) {
                                        SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
                                        DetailsActivity.this.uid = sp.getString("uid", "0");
                                        if (uid != "0") {//登陆了
                                            isclick = 1;
                                            // flag "1" asks the server to add a like to this
                                            // comment for this user.
                                            Map map = new HashMap();
                                            map.put("userid", uid);
                                            map.put("commentid", commentid + "");
                                            map.put("flag", "1");
                                            String sign = CreateSign.createSign(map, "secret");//sign
                                            Map<String, String> headers = new HashMap<>();
                                            headers.put("sign", sign);
                                            RetrofitHelper.getInstance(DetailsActivity.this).getServer()
                                                    .getLikeData(map, headers).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeWith(new Observer<LikeBean>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                            disposables.add(d);
                                                        }

                                                        @Override
                                                        public void onNext(LikeBean entity) {
                                                            // On 200, every bean with the matching id gains one
                                                            // like and is marked liked, and then the whole list
                                                            // is redrawn.
                                                            if (entity.getCode() == 200) {
                                                                for (XiangQingPingLunBean.DataBean.CommentlistBean bean : commentlist) {
                                                                    if (commentid == bean.getCommentid()) {
                                                                        bean.setLikedcount(bean.getLikedcount() + 1);
                                                                        bean.setIsliked(1);
                                                                    }
                                                                }
                                                                pingLunAdapter.notifyDataSetChanged();
                                                            }
                                                        }

                                                        // A failed like unlocks further likes and leaves the
                                                        // counts unchanged.
                                                        @Override
                                                        public void onError(Throwable e) {
                                                            isclick = 0;
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            isclick = 0;
                                                        }
                                                    });

                                        } else {
                                            startActivity(new Intent(DetailsActivity.this, AuthActivity.class));
                                        }
                                    }
                                }

                                @Override
                                public void quxiaodianZanClickItem(int commentid, int itemcount) {
                                    SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
                                    String uid = sp.getString("uid", "0");

                                    if (uid != "0") {
                                        Map map = new HashMap();
                                        map.put("userid", uid);
                                        map.put("commentid", commentid + "");
                                        // flag "2" asks the server to remove this user's like.
                                        map.put("flag", "2");
                                        String sign = CreateSign.createSign(map, "secret");//sign
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("sign", sign);
                                        RetrofitHelper.getInstance(DetailsActivity.this).getServer()
                                                .getLikeData(map, headers).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new Observer<LikeBean>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                        disposables.add(d);
                                                    }

                                                    // The reply's code is not inspected.
                                                    @Override
                                                    public void onNext(LikeBean likeBean) {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    // The count drops when the request completes,
                                                    // whatever code the reply carried. An error leaves
                                                    // the list unchanged.
                                                    @Override
                                                    public void onComplete() {
                                                        for (XiangQingPingLunBean.DataBean.CommentlistBean bean : commentlist) {
                                                            if (commentid == bean.getCommentid()) {
                                                                // The count never goes below 0. A comment already at
                                                                // 0 also keeps its liked flag.
                                                                if (bean.getLikedcount() > 0) {
                                                                    bean.setLikedcount(bean.getLikedcount() - 1);
                                                                    bean.setIsliked(0);
                                                                }
                                                            }
                                                        }
                                                        pingLunAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                    } else {
                                        startActivity(new Intent(DetailsActivity.this, AuthActivity.class));
                                    }
                                }
                            });
                            // Redraws once more after the listeners are attached to the new
                            // adapter.
                            pingLunAdapter.notifyDataSetChanged();
                        }
                    }

                    // A failed comment request leaves the previous list and count in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The analytics event reads data1, so it is sent only once the details
                        // have loaded.
                        binding.detailsButChankan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);

                                String uid = sp.getString("uid", "0");
                                // Opens the full comment list whether or not the user is logged
                                // in. Only the uid extra differs.
                                Intent intent = new Intent(DetailsActivity.this, AllCommentActivity.class);
                                intent.putExtra("bookid", bookid);
                                intent.putExtra("userid", uid);
                                startActivity(intent);

                                //查看全部评论
                                if (data1 != null) {
                                JSONObject pinglunAll = new JSONObject();
                                try {
                                    pinglunAll.put("书号", bookid);
                                    pinglunAll.put("书名", data1.getBookname());
                                    pinglunAll.put("作者名称", data1.getAuthor());
                                    pinglunAll.put("作品标签", data1.getTags());
                                    pinglunAll.put("字数（万）", data1.getWords());

                                    if (data1.getProgress() == 0) {
                                        pinglunAll.put("连载状态", "连载");
                                    } else if (data1.getProgress() == 1) {
                                        pinglunAll.put("连载状态", "完结");
                                    }

                                    if (pingLunBeanDataCount >= 0) {
                                        pinglunAll.put("评论数", pingLunBeanDataCount);
                                    } else {
                                        pinglunAll.put("评论数", 0);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击全部评论", pinglunAll);
                                }
                            }
                        });

                    }
                });
        // The recommendations are signed over bookid alone.
        Map map1 = new HashMap();
        map1.put("bookid", bookid);
        String sign1 = CreateSign.createSign(map1, "secret");//sign
        Map<String, String> headers1 = new HashMap<>();
        headers1.put("sign", sign1);
        RetrofitHelper.getInstance(this).getServer()
                .getCaiXiHuanData(map1, headers1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CaiXiHuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CaiXiHuanBean caiXiHuanBean) {
                        // Keeps the data without checking the reply code. A reply without data
                        // stores null.
                        dataC = caiXiHuanBean.getData();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Lays the recommendations out horizontally, and the adapter is built even
                        // if dataC is null. After an error no adapter is set.
                        binding.detailsRecycleCainixihuan.setLayoutManager(new LinearLayoutManager(DetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        CaiXiHuanAdapter caiXiHuanAdapter = new CaiXiHuanAdapter(dataC, DetailsActivity.this);
                        binding.detailsRecycleCainixihuan.setAdapter(caiXiHuanAdapter);
                    }
                });

    }

    /**
     * The parameters hide the fields of the same names, so the share uses the values passed at
     * this load.
     */
    private void initShare(String bookid, String bookName) {
        //分享
        binding.detailsFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
                String uid = sp.getString("uid", "0");
                // When the stored uid is the default "0", the user is asked to log in and nothing
                // is shared.
                if (uid == "0") {
                    Intent intent = new Intent(DetailsActivity.this, AuthActivity.class);
                    startActivity(intent);
                } else {
                    // The shared page URL embeds the book id, for example
                    // ".../book/123/index.html".
                    UMWeb web = new UMWeb("http://m.book-site.example/book/" + bookid + "/index.html");
                    web.setTitle(bookName);//标题

                    web.setDescription("来自香阅读");//描述

                    // Offers only QQ and WeChat. umShareListener is assigned later in this method,
                    // before any click can run, so the callback passed here is set.
                    new ShareAction(DetailsActivity.this)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener).open();

                    //分享
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("书号", bookid);
                        jsonObject.put("书名", data1.getBookname());
                        jsonObject.put("作者名称", data1.getAuthor());
                        jsonObject.put("作品标签", data1.getTags());
                        jsonObject.put("字数（万）", data1.getWords());

                        if (data1.getProgress() == 0) {
                            jsonObject.put("连载状态", "连载");
                        } else if (data1.getProgress() == 1) {
                            jsonObject.put("连载状态", "完结");
                        }

                        if (pingLunBeanDataCount >= 0) {
                            jsonObject.put("评论数", pingLunBeanDataCount);
                        } else {
                            jsonObject.put("评论数", 0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-点击分享", jsonObject);
                }
            }
        });

        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            // Called when a share succeeds. It records the same book fields as the tap event.
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                //分享成功的回调
                JSONObject fenxiangChengGong = new JSONObject();
                try {
                    fenxiangChengGong.put("书号", bookid);
                    fenxiangChengGong.put("书名", data1.getBookname());
                    fenxiangChengGong.put("作者名称", data1.getAuthor());
                    fenxiangChengGong.put("作品标签", data1.getTags());
                    fenxiangChengGong.put("字数（万）", data1.getWords());

                    if (data1.getProgress() == 0) {
                        fenxiangChengGong.put("连载状态", "连载");
                    } else if (data1.getProgress() == 1) {
                        fenxiangChengGong.put("连载状态", "完结");
                    }

                    if (pingLunBeanDataCount >= 0) {
                        fenxiangChengGong.put("评论数", pingLunBeanDataCount);
                    } else {
                        fenxiangChengGong.put("评论数", 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-分享成功", fenxiangChengGong);
            }

            // A WEIXIN platform asks the user to install WeChat. Any other platform gets the QQ
            // message.
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                //分享失败的回调
                if (share_media.toString().equals("WEIXIN")) {
                    showToast("请先安装微信");
                } else {
                    showToast("请先安装QQ");
                }
                JSONObject fenxiangShibai = new JSONObject();
                try {
                    fenxiangShibai.put("书号", bookid);
                    fenxiangShibai.put("书名", data1.getBookname());
                    fenxiangShibai.put("作者名称", data1.getAuthor());
                    fenxiangShibai.put("作品标签", data1.getTags());
                    fenxiangShibai.put("字数（万）", data1.getWords());
                    // The failure reason comes from the throwable's message.
                    fenxiangShibai.put("失败原因", throwable.getMessage().toString());

                    if (data1.getProgress() == 0) {
                        fenxiangShibai.put("连载状态", "连载");
                    } else if (data1.getProgress() == 1) {
                        fenxiangShibai.put("连载状态", "完结");
                    }

                    if (pingLunBeanDataCount >= 0) {
                        fenxiangShibai.put("评论数", pingLunBeanDataCount);
                    } else {
                        fenxiangShibai.put("评论数", 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-分享失败", fenxiangShibai);
            }

            // A cancelled share records nothing.
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                //分享取消的回调
            }
        };
    }

    //取消收藏
    private void initUnfavorite(String bookid, String uid) {
        // Anything but the default "0" sends the removal. With "0", nothing happens and is_click
        // stays 1.
        if (uid != "0") {
            Map map = new HashMap();
            map.put("userid", uid);
            map.put("bookid", bookid);
            // Fixed values that are sent and signed along with the user and book ids.
            map.put("audiobookid", "0");
            map.put("type", "part");

            String sign = CreateSign.createSign(map, "secret");//sign
            Map<String, String> headers = new HashMap<>();
            headers.put("sign", sign);

            RetrofitHelper.getInstance(DetailsActivity.this).getServer().
                    getBookDeleteData(map, headers).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<BookShelfDeleteBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BookShelfDeleteBean bookShelfDeleteBean) {
                            // On 200 the icon switches to outline and the details reload. That
                            // reload ends the favorite lock and refreshes islike.
                            if (bookShelfDeleteBean.getCode() == 200) {
                                binding.detailsImgTwo.setImageResource(R.drawable.support_normal);//要取消收藏的图
                                showToast("取消收藏成功");
                                initData();//刷新详情接口

                                // Still reads the old data1, because the reload above has not
                                // replied yet.
                                JSONObject quxiaoshoucang = new JSONObject();
                                try {
                                    quxiaoshoucang.put("书号", bookid);
                                    quxiaoshoucang.put("书名", data1.getBookname());
                                    quxiaoshoucang.put("作者名称", data1.getAuthor());
                                    quxiaoshoucang.put("作品标签", data1.getTags());
                                    quxiaoshoucang.put("字数（万）", data1.getWords());

                                    if (data1.getProgress() == 0) {
                                        quxiaoshoucang.put("连载状态", "连载");
                                    } else if (data1.getProgress() == 1) {
                                        quxiaoshoucang.put("连载状态", "完结");
                                    }

                                    if (pingLunBeanDataCount >= 0) {
                                        quxiaoshoucang.put("评论数", pingLunBeanDataCount);
                                    } else {
                                        quxiaoshoucang.put("评论数", 0);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-取消收藏成功", quxiaoshoucang);
                            } else {
                                JSONObject quxiaoshoucangShiBai = new JSONObject();
                                try {
                                    quxiaoshoucangShiBai.put("书号", bookid);
                                    quxiaoshoucangShiBai.put("书名", data1.getBookname());
                                    quxiaoshoucangShiBai.put("作者名称", data1.getAuthor());
                                    quxiaoshoucangShiBai.put("作品标签", data1.getTags());
                                    quxiaoshoucangShiBai.put("字数（万）", data1.getWords());

                                    if (data1.getProgress() == 0) {
                                        quxiaoshoucangShiBai.put("连载状态", "连载");
                                    } else if (data1.getProgress() == 1) {
                                        quxiaoshoucangShiBai.put("连载状态", "完结");
                                    }

                                    if (pingLunBeanDataCount >= 0) {
                                        quxiaoshoucangShiBai.put("评论数", pingLunBeanDataCount);
                                    } else {
                                        quxiaoshoucangShiBai.put("评论数", 0);
                                    }
                                    // The server's message is recorded as the failure reason.
                                    quxiaoshoucangShiBai.put("失败原因", bookShelfDeleteBean.getMsg().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-取消收藏失败", quxiaoshoucangShiBai);

                            }
                        }

                        // A network failure here shows the error and unlocks the favorite button.
                        @Override
                        public void onError(Throwable e) {
                            showToast(e.getMessage());
                            is_click = 0;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    //加入书架
    private void initJiaRuBookShelf() {
        SharedPreferences sp = getSharedPreferences("login_token", MODE_PRIVATE);
        // Reads the uid again rather than relying on the caller, and overwrites the shared field.
        uid = sp.getString("uid", "0");
        if (uid != "0") {
            // 先生成签名 调用收藏接口
            Map setShouCangSignMap = new HashMap<>();
            setShouCangSignMap.put("userid", uid);
            setShouCangSignMap.put("bookid", bookid);
            // type "1" is part of the signed parameters for the shelf add.
            setShouCangSignMap.put("type", "1");
            String sign = CreateSign.createSign(setShouCangSignMap, "secret");
            Map<String, String> map = new HashMap<>();
            map.put("sign", sign);

            RetrofitHelper.getInstance(DetailsActivity.this).getServer()
                    .getShouCangData(setShouCangSignMap, map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<BookShelfAddBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BookShelfAddBean bookShelfAddBean) {
                            // On 200 the icon becomes filled and the details reload. That reload
                            // clears is_click and updates islike.
                            if (bookShelfAddBean.getCode() == 200) {
                                showToast("加入书架成功");
                                binding.detailsImgTwo.setImageResource(R.drawable.support);//要收藏的图
                                initData();//刷新详情接口

                                // Still reads the old data1, because the reload above has not
                                // replied yet.
                                JSONObject jiaRuShuJia = new JSONObject();
                                try {
                                    jiaRuShuJia.put("书号", bookid);
                                    jiaRuShuJia.put("书名", data1.getBookname());
                                    jiaRuShuJia.put("作者名称", data1.getAuthor());
                                    jiaRuShuJia.put("作品标签", data1.getTags());
                                    jiaRuShuJia.put("字数（万）", data1.getWords());

                                    if (data1.getProgress() == 0) {
                                        jiaRuShuJia.put("连载状态", "连载");
                                    } else if (data1.getProgress() == 1) {
                                        jiaRuShuJia.put("连载状态", "完结");
                                    }

                                    if (pingLunBeanDataCount >= 0) {
                                        jiaRuShuJia.put("评论数", pingLunBeanDataCount);
                                    } else {
                                        jiaRuShuJia.put("评论数", 0);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-收藏（加入书架）成功", jiaRuShuJia);

                            } else {
                                showToast("加入书架失败");
                                JSONObject jiarushujiaShibai = new JSONObject();
                                try {
                                    jiarushujiaShibai.put("书号", bookid);
                                    jiarushujiaShibai.put("书名", data1.getBookname());
                                    jiarushujiaShibai.put("作者名称", data1.getAuthor());
                                    jiarushujiaShibai.put("作品标签", data1.getTags());
                                    jiarushujiaShibai.put("字数（万）", data1.getWords());

                                    if (data1.getProgress() == 0) {
                                        jiarushujiaShibai.put("连载状态", "连载");
                                    } else if (data1.getProgress() == 1) {
                                        jiarushujiaShibai.put("连载状态", "完结");
                                    }

                                    if (pingLunBeanDataCount >= 0) {
                                        jiarushujiaShibai.put("评论数", pingLunBeanDataCount);
                                    } else {
                                        jiarushujiaShibai.put("评论数", 0);
                                    }
                                    jiarushujiaShibai.put("失败原因", bookShelfAddBean.getMsg().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(DetailsActivity.this, "书籍详情-收藏（加入书架）失败", jiarushujiaShibai);
                            }
                        }

                        // A network failure here shows the failure and unlocks the favorite button.
                        @Override
                        public void onError(Throwable e) {
                            showToast("加入书架失败");
                            is_click = 0;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Reached when the stored uid is the default "0". is_click stays set until a details
            // reload, which onResume runs on return because is_true is set.
            startActivity(new Intent(DetailsActivity.this, AuthActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every pending request so that no reply can touch binding after the screen is
        // gone. clear leaves the container usable.
        disposables.clear();
    }
}
