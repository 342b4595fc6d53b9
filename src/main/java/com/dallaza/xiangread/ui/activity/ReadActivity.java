/*
 * Runs the book reading screen: it takes a book from the launching intent, gets a PageLoader for
 * it from the PageView, and connects the page view, chapter drawer, seek bar, menus and settings
 * dialog to that loader. Chapter lists come either from BookRepository or from the presenter,
 * which reports back through showCategory, finishChapter and errorChapter. Reading time is
 * measured in epoch seconds from the read_time checkpoint, reported through RetrofitHelper in
 * onPageChange and onStop, and short spans are buffered in SharedPreferences until they reach 60
 * seconds. Two image ad slots are fetched from an ad endpoint, and analytics events are built from
 * book values kept in preferences. Lifecycle pairs keep resources balanced: the brightness
 * observer is registered in onStart and removed in onStop, a screen wake lock is taken in onResume
 * and released in onPause, and the broadcast receiver registered in initWidget is removed in
 * onDestroy.
 */
package com.dallaza.xiangread.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.ReadEndActivity;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.ReadTimeBean;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.model.local.ReadSettingManager;
import com.dallaza.xiangread.presenter.ReadPresenter;
import com.dallaza.xiangread.presenter.contract.ReadContract;
import com.dallaza.xiangread.ui.adapter.CategoryAdapter;
import com.dallaza.xiangread.ui.base.BaseMVPActivity;
import com.dallaza.xiangread.ui.dialog.ReadSettingDialog;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.GuideUtil;
import com.dallaza.xiangread.utils.BrightnessUtils;
import com.dallaza.xiangread.utils.RxUtils;
import com.dallaza.xiangread.utils.ScreenUtils;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.dallaza.xiangread.utils.StringUtils;
import com.dallaza.xiangread.utils.SystemBarUtils;
import com.dallaza.xiangread.widget.page.PageLoader;
import com.dallaza.xiangread.widget.page.PageView;
import com.dallaza.xiangread.widget.page.TxtChapter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity that implements the view side of ReadContract; the presenter from bindPresenter calls
 * the showCategory, finishChapter and errorChapter callbacks below after loading chapter data.
 */
public class ReadActivity extends BaseMVPActivity<ReadContract.Presenter> implements ReadContract.View {

    private static final String TAG = "ReadActivity";
    //EXTRA
    public static final String EXTRA_IS_COLLECTED = "extra_is_collected";
    /**
     * Intent key for the book; initData reads a Bundle stored under this key and takes the
     * parcelable "bookinfo" from it.
     */
    public static final String EXTRA_COLL_BOOK = "extra_coll_book";
    //REQUEST_CODE;
    public static final int REQUEST_MORE_SETTING = 1;
    //other
    private static final int WHAT_CATEGORY = 1;
    /**
     * Message codes for mHandler: WHAT_CATEGORY scrolls the chapter list to the current chapter,
     * and WHAT_CHAPTER asks the loader to open the current chapter.
     */
    private static final int WHAT_CHAPTER = 2;
    //广告位
    private AdMessageHandler mAdHandler = new AdMessageHandler();
    private boolean mIsLoading = false;
    private TTAdNative mTTAdNative;

    private int read_time_zhuge = 0; //诸葛停留时长
    private long startTime;
    private TTAdManager ttAdManager;

    private boolean mHasShowDownloadActive = false;

    private boolean mIsLoaded = false;
    private TTNativeExpressAd mTTAd;
    private TTFullScreenVideoAd mttFullVideoAd;

    private NativeUnifiedAD mAdManager;
    private boolean mBindToCustomView;
    private static final int AD_COUNT = 1;
    private static final int MSG_INIT_AD = 0;
    private static final int MSG_VIDEO_START = 1;
    private boolean isLoadSuccess;
    private String currentPosId;
    private NativeUnifiedADData mAdData;
    private int vip_advertising;
    private UnifiedInterstitialAD iad;
    private RewardVideoAD rewardVideoAD;


    private boolean currentVolumeOn;

    @BindView(R.id.read_abl_top_menu)
    AppBarLayout mAblTopMenu;
    @BindView(R.id.read_ll_bottom_menu)
    CardView mLlBottomMenu;
    @BindView(R.id.read_dl_slide)
    DrawerLayout mDlSlide;
    @BindView(R.id.read_pv_page)
    PageView mPvPage;
    @BindView(R.id.read_sb_chapter_progress)
    SeekBar mSbChapterProgress;
    @BindView(R.id.read_tv_pre_chapter)
    TextView mTvPreChapter;
    @BindView(R.id.read_tv_next_chapter)
    TextView mTvNextChapter;
    @BindView(R.id.read_tv_category)
    TextView mTvCategory;
    @BindView(R.id.read_tv_night_mode)
    TextView mTvNightMode;
    @BindView(R.id.read_tv_setting)
    TextView mTvSetting;
    @BindView(R.id.read_iv_category)
    ListView mLvCategory;
    @BindView(R.id.read_tv_page_tip)
    TextView mTvPageTip;

    @BindView(R.id.read_sequence)
    ImageView image_sequence;
    @BindView(R.id.read_sequence_title)
    TextView mSequence_title;
    @BindView(R.id.express_container)
    FrameLayout mexpress_contaniner;
    @BindView(R.id.express_container_img)
    ImageView mexpress_contaniner_img;
    @BindView(R.id.guanggao_close)
    Button guanggao_close_img;
    @BindView(R.id.read_big)
    ConstraintLayout read_big;
    @BindView(R.id.read_big_img)
    ImageView read_big_img;
    @BindView(R.id.read_big_close)
    Button read_big_close_img;
    @BindView(R.id.progress_cons)
    ConstraintLayout read_progress_cons;
    @BindView(R.id.read_progress)
    ProgressBar read_progress;
    @BindView(R.id.read_jinbi_title)
    TextView jinbi_title;

    @BindView(R.id.img_poster)
    ImageView mImagePoster;
    @BindView(R.id.gdt_media_view)
    MediaView mMediaView;
    @BindView(R.id.express_container_page)
    NativeAdContainer mexpress_contaniner_page;
    @BindView(R.id.read_sequence_con)
    ConstraintLayout mSequence_con;
    @BindView(R.id.native_3img_ad_container)
    LinearLayout native3imgContainer;

    private ImageButton mCloseButton;

    //注册亮度观察者
    private final Uri BRIGHTNESS_MODE_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    private final Uri BRIGHTNESS_ADJ_URI =
            Settings.System.getUriFor("screen_auto_brightness_adj");

    //控件
    private PageLoader mPageLoader;
    private CollBookBean mCollBook;
    /**
     * Id of the book, copied from mCollBook in initData; it is used for presenter chapter loads
     * and repository lookups.
     */
    private String mBookId;
    private ReadSettingDialog mSettingDialog;
    private CategoryAdapter mCategoryAdapter;

    //动画
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    //Status
    private boolean isCollected = false;
    private boolean isNightMode = false;
    private boolean isFullScreen = false;
    /**
     * Tracks whether mBrightObserver is currently registered so that onStart and onStop do not
     * register or unregister it twice.
     */
    private boolean isRegistered = false;
    /**
     * Chapter index taken from the "pos" intent extra in initData, defaulting to 0, and passed to
     * skipToChapter in initWidget as the chapter to open first.
     */
    private int pos=0;
    private String chapter_id;

    private int i;

    //Title
    private String chapterTitle;

    // 电源管理
    private PowerManager.WakeLock mWakeLock;
    private PowerManager.WakeLock wakeLock;

    //诸葛
    private String shuhao; //书号
    private String shuming; //书名
    private String zuozheming; //作者名
    private String zuopintag; //作品标签
    private String lianzai; //连载状态

    private PopupWindow popupWindow = null;
    private boolean timer_true = false;
    private CountDownTimer timer;
    private TimerTask timerTask;
    private String time_data;

    private int cishu=0;
    private String user_id;
    /**
     * Epoch seconds marking the start of the reading span not yet counted. It is set when the
     * activity object is created, moved to the current time in onStop, and moved again after each
     * successful report in onPageChange.
     */
    private long read_time = System.currentTimeMillis()/1000;
    private int old_time;

    private boolean img_isshow = false; //插屏广告是否展示
    /**
     * Toggled by the order button in onCategoryFinish: 0 means the chapter list is in its loaded
     * order and 1 means it has been reversed in place.
     */
    private int sequence_true = 0; //目录排序,0为正序

    /**
     * Defers loader work to a later pass of the main thread's message loop instead of running it
     * inside the calling callback. onDestroy removes both message kinds before the loader is
     * closed, so a pending message never reaches a closed loader.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case WHAT_CATEGORY:
                    // Scrolls the drawer list so that the loader's current chapter index is the
                    // visible row.
                    mLvCategory.setSelection(mPageLoader.getChapterPos());
                    break;
                case WHAT_CHAPTER:
                    mPageLoader.openChapter();
                    break;
            }
        }
    };

    /**
     * Keeps the battery and clock on the reading page current. It is registered in initWidget and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){
                int level = intent.getIntExtra("level", 0); //获得当前电量
                // The raw "level" extra, or 0 when it is missing, goes to the loader, which owns
                // how the battery is drawn.
                mPageLoader.updateBattery(level);
            }
            //监听分钟的变化
            else if(intent.getAction().equals(Intent.ACTION_TIME_TICK)){
                // ACTION_TIME_TICK arrives once a minute and only to receivers registered in code,
                // which is why this receiver is registered at runtime.
                mPageLoader.updateTime();
            }
        }
    };

    //亮度调节监听
    //由于亮度调节没有 Broadcast 而是直接修改 ContentProvider 的。所以需要创建一个 Observer 来监听 ContentProvider 的变化情况。
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // The old single-argument callback forwards a null URI. In the overload below, null
            // matches none of the three URIs, so such a change only reaches the final log branch.
            this.onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            //判断当前是否跟随屏幕亮度，如果不是则返回
            if (selfChange || !mSettingDialog.isBrightFollowSystem()) return;

            if (BRIGHTNESS_MODE_URI.equals(uri)) {
                Log.d(TAG,"亮度模式改变");
            } else if (BRIGHTNESS_URI.equals(uri) && !BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                Log.d(TAG,"亮度模式为手动模式 值改变");
                BrightnessUtils.setBrightness(ReadActivity.this, BrightnessUtils.getScreenBrightness(ReadActivity.this));
            } else if (BRIGHTNESS_ADJ_URI.equals(uri) && BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                Log.d(TAG,"亮度模式为自动模式 值改变");
                BrightnessUtils.setDefaultBrightness(ReadActivity.this);
            } else {
                Log.d(TAG,"亮度调整 其他");
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected ReadContract.Presenter bindPresenter() {
        return new ReadPresenter();
    }

    /**
     * Convenience launcher that puts the collected flag and the book into the intent under the two
     * EXTRA keys declared above.
     */
    public static void startActivity(Context context, CollBookBean collBook,
                                     boolean isCollected) {
        context.startActivity(new Intent(context, ReadActivity.class)
                .putExtra(EXTRA_IS_COLLECTED, isCollected)
                .putExtra(EXTRA_COLL_BOOK, collBook));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Keeps the screen on while this window is visible; the wake lock taken in onResume works
        // alongside this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        isNightMode = ReadSettingManager.getInstance().isNightMode();
        isFullScreen = ReadSettingManager.getInstance().isFullScreen();
        // Expects the extra under EXTRA_COLL_BOOK to be a Bundle that holds the book under the key
        // "bookinfo"; mBookId and the toolbar title both come from it.
        mCollBook = getIntent().getBundleExtra(EXTRA_COLL_BOOK).getParcelable("bookinfo");
        isCollected = getIntent().getBooleanExtra(EXTRA_IS_COLLECTED, false);
        mBookId = mCollBook.get_id();
        pos = getIntent().getIntExtra("pos",0);
        chapter_id = getIntent().getStringExtra("chapters_id");

        //Title
        if(mPageLoader != null) {
            if (mPageLoader.mCurPage != null) {
                chapterTitle = mPageLoader.mCurPage.title;
            }
        }

        //初始化指引页
        GuideUtil.getInstance().initGuide(ReadActivity.this, R.drawable.mask, 0);

        //诸葛（没打开过详情页时书号、连载状态为空，记作 -1：不对应任何书和状态）
        shuhao = SharedPreUtils.getInstance().getString("shuhao").replaceFirst("^$", "-1");
        shuming = SharedPreUtils.getInstance().getString("shuming");
        zuozheming = SharedPreUtils.getInstance().getString("zuozheming");
        zuopintag = SharedPreUtils.getInstance().getString("zuopintag");
        lianzai = SharedPreUtils.getInstance().getString("lianzai").replaceFirst("^$", "-1");

        // Goes through every saved reading record and sends one event for each record whose book
        // id equals shuhao parsed as an int. For example, "-1" from an empty preference matches
        // only a record whose id is -1, so no event is sent for an unknown book.
        List<ReadHis> read_his = BookRepository.getInstance().getBookRecords();
        for (int i = 0; i < read_his.size(); i++) {
            long bookid = read_his.get(i).getBookid();
            if (bookid== Integer.parseInt(shuhao)){
                if ((read_his.get(i))!= null){
                    ReadHis data = read_his.get(i);
                    if (data != null) {
                        //作品名、当前所在章、标签、状态
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("书号", shuhao);
                            jsonObject.put("书名", shuming);
                            jsonObject.put("作者名称", zuozheming);
                            jsonObject.put("作品标签", zuopintag);
                            jsonObject.put("所在章节", chapterTitle);
                            // lianzai 0 and 1 each map to a status label; any other number leaves
                            // the status key out of the event.
                            if (Integer.parseInt(lianzai) == 0){
                                jsonObject.put("连载状态", "连载");
                            }
                            else if (Integer.parseInt(lianzai) == 1){
                                jsonObject.put("连载状态", "完结");
                            }
                            // A second put with the same key replaces the chapter title put
                            // earlier, so the event carries the record's chapter position, two
                            // spaces, and the record's chapter title.
                            jsonObject.put("所在章节", data.getChapterpos()+"  "+data.getChaptertitle());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(ReadActivity.this, "进入小说阅读页", jsonObject);
                    } else {
                        //作品名、当前所在章、标签、状态
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("书号", shuhao);
                            jsonObject.put("书名", shuming);
                            jsonObject.put("作者名称", zuozheming);
                            jsonObject.put("作品标签", zuopintag);
                            if (Integer.parseInt(lianzai) == 0){
                                jsonObject.put("连载状态", "连载");
                            }
                            else if (Integer.parseInt(lianzai) == 1){
                                jsonObject.put("连载状态", "完结");
                            }
                            jsonObject.put("所在章节", "1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(ReadActivity.this, "进入小说阅读页", jsonObject);
                    }
                }
            }
        }

    }
    private int getMinVideoDuration() {
        return getIntent().getIntExtra("minVideoDuration", 0);
    }
    private int getMaxVideoDuration(){
        return getIntent().getIntExtra("maxVideoDuration",0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightObserver();

        if (read_time != 0) {
            // Works in whole epoch seconds: the elapsed time is now minus the read_time
            // checkpoint, and the checkpoint then moves to now so the next span starts from here.
            int new_time = Integer.parseInt(String.valueOf(System.currentTimeMillis() / 1000));
            int old_time = Integer.parseInt(String.valueOf(read_time));
            int readtime = new_time - old_time;
            read_time = new_time; // 这段已计入，下次 onStop 从这里算起

            // A span of 60 seconds or more is sent on its own. The buffered remainder in the
            // "read_time" preferences is not added to it, but it is cleared if the server answers
            // 200.
            if (readtime >= 60) {
                SharedPreferences sharedPreferences1 = this.getSharedPreferences("login_token", Context.MODE_PRIVATE);
                // "0" is what the request carries when no uid is stored under "login_token".
                String user_id = sharedPreferences1.getString("uid", "0");

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("readtime", String.valueOf(readtime));
                map.put("userid", user_id);

                // The request parameters are signed through CreateSign, and the signature travels
                // in a separate map next to them.
                String s = CreateSign.createSign(map, "secret");
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("sign", s);


                // The response is handled on the main thread. A failed request leaves the buffer
                // as it is, so the time is kept for a later attempt.
                RetrofitHelper.getInstance(ReadActivity.this).getServer().getReadTimeData(map,map1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<ReadTimeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ReadTimeBean readTimeBean) {
                                if (readTimeBean.getCode() == 200) {
                                    //清空缓存数据
                                    SharedPreferences readtime = ReadActivity.this.getSharedPreferences("read_time", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit = readtime.edit();
                                    edit.clear();
                                    edit.commit();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            } else if (readtime < 60) {
                // A span shorter than 60 seconds is added to the running total stored as a string
                // under "readtime" in the "read_time" preferences.
                SharedPreferences read_time = this.getSharedPreferences("read_time", Context.MODE_PRIVATE);
                String readtime_number = read_time.getString("readtime", "0");
                int read_time_number = 0;
                // Example: a stored "25" plus a 40-second span gives 65, which is written back
                // and, because it is at least 60, sent as "65" below.
                read_time_number = Integer.parseInt(readtime_number) + Integer.parseInt(readtime+"");

                String read_number = String.valueOf(read_time_number);

                //累计不足一分钟的阅读时长
                SharedPreferences.Editor edit = read_time.edit();
                edit.putString("readtime", read_number);

                edit.commit();
                // Once the buffered total reaches a minute, the whole total is sent, and the
                // buffer is cleared only when the server answers 200.
                if (read_time_number >= 60) {
                    SharedPreferences sharedPreferences1 = this.getSharedPreferences("login_token", Context.MODE_PRIVATE);
                    String user_id = sharedPreferences1.getString("uid", "0");

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("readtime", read_number);
                    map.put("userid", user_id);

                    String s = CreateSign.createSign(map, "secret");

                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("sign", s);


                    RetrofitHelper.getInstance(ReadActivity.this).getServer().getReadTimeData(map, map1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<ReadTimeBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(ReadTimeBean readTimeBean) {
                                    if (readTimeBean.getCode() == 200) {
                                        //清空缓存数据
                                        SharedPreferences readtime = ReadActivity.this.getSharedPreferences("read_time", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = readtime.edit();
                                        edit.clear();
                                        edit.commit();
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

        }

        //停留时长
        int cha = Integer.parseInt(String.valueOf(System.currentTimeMillis()/1000))-read_time_zhuge;
        // read_time_zhuge is subtracted from the current epoch seconds, and an event goes out only
        // when the difference is positive.
        if (cha > 0){
            // Re-reads the book values from preferences, applying the same empty-to-"-1" rule as
            // initData, so the event uses what is stored now.
            shuhao = SharedPreUtils.getInstance().getString("shuhao").replaceFirst("^$", "-1");
            shuming = SharedPreUtils.getInstance().getString("shuming");
            zuozheming = SharedPreUtils.getInstance().getString("zuozheming");
            zuopintag = SharedPreUtils.getInstance().getString("zuopintag");
            lianzai = SharedPreUtils.getInstance().getString("lianzai").replaceFirst("^$", "-1");

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("停留时长(s)",cha);
                jsonObject.put("书号", shuhao);
                jsonObject.put("书名", shuming);
                jsonObject.put("作者名称", zuozheming);
                jsonObject.put("作品标签", zuopintag);
                if (Integer.parseInt(lianzai) == 0){
                    jsonObject.put("连载状态", "连载");
                }
                else if (Integer.parseInt(lianzai) == 1){
                    jsonObject.put("连载状态", "完结");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZhugeSDK.getInstance().track(this,"小说阅读页停留时长",jsonObject);
        }

    }


    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        toolbar.setTitle(mCollBook.getTitle());
        SystemBarUtils.transparentStatusBar(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        //低版本系统使用软件绘制
        if(Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= 11){
            // API levels 11 to 17 switch the page view to software layer drawing; newer levels
            // keep the default layer type.
            mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //获取页面加载器
        mPageLoader = mPvPage.getPageLoader(mCollBook);
        // Locked closed, the drawer cannot be opened by swiping; the category button opens it
        // through openDrawer.
        mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDlSlide.setFocusableInTouchMode(false);

        // The settings dialog receives the loader so that settings changed in it can be applied
        // directly to the pages.
        mSettingDialog = new ReadSettingDialog(this, mPageLoader);

        setUpAdapter();
        //夜间模式按钮的状态
        toggleNightMode();
        //注册电池监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as
        // soon as it is registered rather than waiting for the next change.
        registerReceiver(mReceiver, intentFilter);

        //设置当前Activity的Brightness
        if(ReadSettingManager.getInstance().isBrightnessAuto()){
            // The brightness setting stored by the reader decides between following the system
            // default and applying the saved level.
            BrightnessUtils.setDefaultBrightness(this);
        }
        else {
            BrightnessUtils.setBrightness(this,ReadSettingManager.getInstance().getBrightness());
        }

        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "story:keepright");

        // Posted to the page view, so the system bars are hidden on a later pass of the main loop
        // rather than during setup.
        mPvPage.post(() -> hideSystemBar());
        initTopMenu();

        initBottomMenu();


        // Opens the chapter given by the "pos" extra; the chapter list itself is loaded later in
        // processLogic.
        mPageLoader.skipToChapter(pos);
        // Both requests run asynchronously; their results are delivered to the main thread after
        // this method has returned.
        initAdvertise();
        initProgressBar();

        // The order button starts in the loaded-order state, matching sequence_true = 0.
        image_sequence.setBackgroundResource(R.drawable.sort2);
        mSequence_title.setText("正序");

        // All ad areas start hidden. They become visible only when a later ad response succeeds,
        // so they stay hidden if a request fails.
        mexpress_contaniner_page.setVisibility(View.GONE);
        mexpress_contaniner.setVisibility(View.GONE);
        read_big.setVisibility(View.GONE);

    }

    /**
     * Returns the "UMENG_CHANNEL" manifest meta-data value. It returns null when the value is
     * empty or missing, or when reading it throws, for example when the app has no meta-data
     * bundle.
     */
    private String getChannel() {
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channelName)) {
                return channelName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取设备唯一标识UUID
    private static String getDeviceUUID() {
        String uniqueCode = "";
        try {
            // Builds a string from a fixed prefix followed by one digit for each Build field, that
            // field's length mod 10. For example, a BRAND of length 7 adds "7" and a MODEL of
            // length 12 adds "2".
            final String id = "3883756" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.SERIAL.length() % 10;
            // The UUID's two halves are the hash of that string and the hash of Build.SERIAL, so
            // the result repeats for the same device values. An exception leaves the empty string.
            uniqueCode = new UUID(id.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uniqueCode;
    }
    /**
     * Requests the bottom floating ad and, on code 200, shows it with Glide, records a display
     * event, and wires the close and click actions. Errors are ignored, so the container stays
     * hidden as initWidget left it.
     */
    private void initAdvertise() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String user_id = sharedPreferences.getString("uid","0");

        HashMap<String, String> map = new HashMap<String, String>();
        // Placement parameters for this slot; initBigGuang sends the same pid with a different pos
        // value.
        map.put("pid", "14");
        map.put("pos", "146");
        map.put("uid", user_id);
        map.put("cid",ReadActivity.this.getChannel());
        map.put("did", ReadActivity.this.getDeviceUUID());

        // The signature is computed over the same map that is sent as the request parameters, so
        // any key added after this line would not be covered by it.
        String s = CreateSign.createSign(map, "secret");
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sign", s);

        // Builds its own Retrofit instance with a Gson converter and an RxJava 3 call adapter
        // rather than going through RetrofitHelper.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://adserver.example")
                //增加返回值为Gson的支持(以实体类返回)
                .addConverterFactory(GsonConverterFactory.create())
                //增加返回值为Observable<T>的支持
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getAdvertiseData(map,map1) //获取广告数据
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertiseBean>() {
                    // Kept on the observer so that the click listener created later can still read
                    // the chosen ad's values.
                    String advid;
                    String pic;
                    String title;
                    String url;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base activity's disposables so the request can be
                        // disposed together with the others that base class collects.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AdvertiseBean advertiseBean) {
                        if (advertiseBean.getCode() == 200){
                            mexpress_contaniner.setVisibility(View.VISIBLE);
                            List<AdvertiseBean.DataBean> advertises_list = advertiseBean.getData();

                            // Each pass overwrites the four fields, so the last entry in the list
                            // is the one shown. With three entries the third is used; with an
                            // empty list all four stay null.
                            for (int i=0; i<advertises_list.size();i++){
                                pic = advertises_list.get(i).getPic();//图片
                                url = advertises_list.get(i).getUrl();
                                title = advertises_list.get(i).getTitle();
                                advid = advertises_list.get(i).getAdvid();
                            }
                            //广告名称、位置、页面、ID
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("广告名称", title);
                                jsonObject.put("广告位置", "内容底部悬浮");
                                jsonObject.put("当前页面", "小说阅读页");
                                jsonObject.put("广告ID", advid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "广告展示", jsonObject);

                            //关闭按钮
                            guanggao_close_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing only hides the container for this screen; no
                                    // preference records it, and the next successful response
                                    // shows it again.
                                    mexpress_contaniner.setVisibility(View.GONE);
                                }
                            });

                            //加载图片
                            Glide.with(ReadActivity.this).load(pic).into(mexpress_contaniner_img);

                            //点击图片
                            mexpress_contaniner_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A click opens the web page only when the URL is non-empty,
                                    // passing the URL and title as extras, and only such clicks
                                    // record an event.
                                    if (url != null && !url.equals("")){
                                        Intent intent = new Intent(ReadActivity.this, XieYiActivity.class);
                                        intent.putExtra("web_web", url);
                                        intent.putExtra("title", title);
                                        startActivity(intent);

                                        //广告名称、位置、url、页面、ID
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("广告名称", title);
                                            jsonObject.put("广告位置", "内容底部悬浮");
                                            jsonObject.put("广告url",url);
                                            jsonObject.put("当前页面", "小说阅读页");
                                            jsonObject.put("广告ID", advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(ReadActivity.this, "广告点击", jsonObject);
                                    }
                                }
                            });
                        }
                        else {
                            // Any code other than 200 hides the container.
                            mexpress_contaniner.setVisibility(View.GONE);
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

    private void setVisibilityFor3Img(boolean isVisibility) {
        findViewById(R.id.img_logo).setVisibility(isVisibility ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.native_3img_ad_container).setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the video options from intent extras. It returns null when there is no intent or when
     * "none_option" is true; otherwise every option uses the default shown when its extra is
     * missing, such as muted autoplay and an enabled detail page.
     */
    public static VideoOption getVideoOption(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (intent.getBooleanExtra("none_option", false)) {
            return null;
        }
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(intent.getIntExtra("network", 1));
        builder.setAutoPlayMuted(intent.getBooleanExtra("mute", true)); // 自动播放时的静音设置
        builder.setDetailPageMuted(intent.getBooleanExtra("detail_page_muted", false)); // 具体的视频播放页开始播放时的静音设置
        builder.setNeedCoverImage(intent.getBooleanExtra("need_cover", true));
        builder.setNeedProgressBar(intent.getBooleanExtra("need_progress", true));
        builder.setEnableDetailPage(intent.getBooleanExtra("enable_detail_page", true));
        builder.setEnableUserControl(intent.getBooleanExtra("enable_user_control", false));
        return builder.build();
    }

    /**
     * Fetches the reward progress by sending a reading time of "0", so the call only reads the
     * current state. On code 200 it fills the progress block with maxstep, progress and scorestep.
     */
    private void initProgressBar() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid", "0");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("readtime", "0");
        map.put("userid", uid);

        String s = CreateSign.createSign(map, "secret");
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sign", s);

        // When the uid lookup fell back to its default literal, no request is made and the
        // progress block is hidden.
        if (uid != "0"){
            RetrofitHelper.getInstance(this).getServer().getReadTimeData(map,map1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<ReadTimeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(ReadTimeBean readTimeBean) {
                            if (readTimeBean.getCode() == 200) {
                                read_progress_cons.setVisibility(View.VISIBLE);
                                // The maximum is set before the progress; a progress value above
                                // the current maximum would be clamped, so this order keeps the
                                // value.
                                read_progress.setMax(readTimeBean.getData().getMaxstep());
                                read_progress.setProgress(readTimeBean.getData().getProgress());

                                jinbi_title.setText(""+readTimeBean.getData().getScorestep());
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
        else {
            read_progress_cons.setVisibility(View.GONE);
        }
    }

    private void initTopMenu() {
        // From API 19 onward the top menu is padded by the status bar height, because the status
        // bar made transparent in setUpToolbar is drawn over it.
        if (Build.VERSION.SDK_INT >= 19) {
            mAblTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    private void initBottomMenu() {
        //判断配置显示虚拟按键
        if (ReadSettingManager.getInstance().isFullScreen()) {
            // In full-screen mode the bottom menu is lifted by the navigation bar height so the
            // bar shown along with the menu does not cover it; otherwise the margin is reset to 0.
            // onActivityResult calls this again when the setting changes.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            layoutParams.bottomMargin = ScreenUtils.getNavigationBarHeight();
            mLlBottomMenu.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            p.bottomMargin = 0;
            mLlBottomMenu.setLayoutParams(p);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 切换夜间模式
     */
    private void toggleNightMode() {
        // The button shows the mode it would switch to: the morning label and icon while night
        // mode is on, and the night label and icon otherwise.
        if (isNightMode) {
            mTvNightMode.setText(StringUtils.getString(R.string.nb_mode_morning));
            Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.ic_read_menu_morning);
            mTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);

            // Sends a toggle event for each saved record matching shuhao, using the same lookup as
            // initData. Because initWidget also calls this method, opening the screen sends one as
            // well.
            List<ReadHis> read_his = BookRepository.getInstance().getBookRecords();
            for (int i = 0; i < read_his.size(); i++) {
                long bookid = read_his.get(i).getBookid();
                if (bookid== Integer.parseInt(shuhao)){
                    if ((read_his.get(i))!= null){
                        ReadHis data = read_his.get(i);
                        if (data != null) {
                            //作品名、当前所在章、标签、状态、日夜间
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                jsonObject.put("所在章节", chapterTitle);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", data.getChapterpos()+"  "+data.getChaptertitle());
                                jsonObject.put("日间/夜间", "日间");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击日间夜间切换", jsonObject);
                        } else {
                            //作品名、当前所在章、标签、状态、日夜间
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                jsonObject.put("所在章节", chapterTitle);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", "1");
                                jsonObject.put("日间/夜间", "日间");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击日间夜间切换", jsonObject);
                        }
                    }
                }
            }
        } else {
            mTvNightMode.setText(StringUtils.getString(R.string.nb_mode_night));
            Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.ic_read_menu_night);
            mTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);

            List<ReadHis> read_his = BookRepository.getInstance().getBookRecords();
            for (int i = 0; i < read_his.size(); i++) {
                long bookid = read_his.get(i).getBookid();
                if (bookid== Integer.parseInt(shuhao)){
                    if ((read_his.get(i))!= null){
                        ReadHis data = read_his.get(i);
                        if (data != null) {
                            //作品名、当前所在章、标签、状态、日夜间
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                jsonObject.put("所在章节", chapterTitle);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", data.getChapterpos()+"  "+data.getChaptertitle());
                                jsonObject.put("日间/夜间", "夜间");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击日间夜间切换", jsonObject);
                        } else {
                            //作品名、当前所在章、标签、状态、日夜间
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                jsonObject.put("所在章节", chapterTitle);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", "1");
                                jsonObject.put("日间/夜间", "夜间");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击日间夜间切换", jsonObject);
                        }
                    }
                }
            }
        }
    }

    private void setUpAdapter(){
        mCategoryAdapter = new CategoryAdapter();
        // Fast scroll gives the category list a draggable thumb, which helps with long chapter
        // lists.
        mLvCategory.setAdapter(mCategoryAdapter);
        mLvCategory.setFastScrollEnabled(true);
    }

    /**
     * Called from onStart. The isRegistered flag prevents double registration, and any error
     * during registration is swallowed so the screen still opens.
     */
    private void registerBrightObserver(){
        try {
            if (mBrightObserver != null && !isRegistered){
                final ContentResolver cr = getContentResolver();
                // Removing the observer first means it is never attached twice, even if the flag
                // and the resolver disagree.
                cr.unregisterContentObserver(mBrightObserver);
                // notifyForDescendants is false, so only these exact URIs trigger the observer,
                // each delivered with its URI to the two-argument onChange.
                cr.registerContentObserver(BRIGHTNESS_MODE_URI,
                        false, mBrightObserver);
                cr.registerContentObserver(BRIGHTNESS_URI,
                        false, mBrightObserver);
                cr.registerContentObserver(BRIGHTNESS_ADJ_URI,
                        false, mBrightObserver);
                isRegistered = true;
            }

        }catch (Throwable tr){
        }
    }


    /**
     * 解注册亮度观察者
     */
    private void unregisterBrightObserver() {
        // Called from onStop; it unregisters only after a successful registration and clears the
        // flag so the next onStart can register again.
        try {
            if (mBrightObserver != null && isRegistered) {
                final ContentResolver cr = getContentResolver();
                cr.unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        // The loader reports pages, chapters and list results through this listener; the seek bar
        // and drawer are updated from these callbacks.
        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            // 当前章节的页数
            private int pageCount;

            @Override
            public void onDrawOver(int pos, String title, int page) {
                // Highlights the chapter the loader just drew in the drawer list.
                mCategoryAdapter.setChapter(pos);
            }

            @Override
            public void onChapterChange(int pos, String chapter_info, int p, int pos2, int start, int end) {
            }

            @Override
            public void requestChapters(List<TxtChapter> requestChapters) {
                // Forwards the chapters the loader is missing to the presenter, which later
                // answers through finishChapter or errorChapter.
                mPresenter.loadChapter(mBookId,requestChapters);

                // Sent as a message so the list scroll happens after this callback returns; the
                // page tip is hidden because a new chapter is loading.
                mHandler.sendEmptyMessage(WHAT_CATEGORY);
                mTvPageTip.setVisibility(View.GONE);
            }

            @Override
            public void onCategoryFinish(List<TxtChapter> chapters) {
                // Each title is passed through StringUtils.convertCC before the list is shown, and
                // the converted titles are stored back on the chapters.
                for (TxtChapter chapter : chapters){
                    chapter.setTitle(StringUtils.convertCC(chapter.getTitle(),mPvPage.getContext()));

                }
                mCategoryAdapter.refreshItems(chapters);

                // Each new category result resets the stored order flag to 0 and the interstitial
                // flag to false.
                SharedPreUtils.getInstance().putInt("dirseq", 0);//是否开启目录倒序,0为正序列
                SharedPreUtils.getInstance().putBoolean("img_show", false);//判断插屏广告是否展示
                // The listener is replaced on each category result, so it always reverses the
                // latest chapters list, which is the same list object the adapter was given.
                mSequence_con.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sequence_true == 0){ //倒序
                            sequence_true = 1;
                            image_sequence.setBackgroundResource(R.drawable.sort);
                            mSequence_title.setText("倒序");

                            SharedPreUtils.getInstance().putInt("dirseq", 1);//是否开启目录倒序,0为正序列

                            // Reverses the shared list in place and then maps the loader's
                            // position onto the reversed order.
                            Collections.reverse(chapters);
                            for (TxtChapter chapter : chapters){
                                chapter.setTitle(StringUtils.convertCC(chapter.getTitle(),mPvPage.getContext()));
                            }
                            int now_page = mPageLoader.getChapterPos();
                            // A position maps to its mirror index. Example: with 100 chapters and
                            // the reader at index 10, the new index is 100 - 1 - 10 = 89.
                            int new_page = chapters.size()-1-now_page; //转换
                            mPageLoader.setChapterPos(new_page);
                            // After the position changes, the loader is asked to prepare pages
                            // around the new index.
                            mPageLoader.dealLoadPageList(new_page); //章节缓存

                            mCategoryAdapter.setChapter(new_page);

                            mCategoryAdapter.refreshItems(chapters);

                        }
                        else if (sequence_true == 1){ //正序
                            // Reversing a second time restores the original order, and the same
                            // mirror formula maps the position back, for example from 89 to 10
                            // with 100 chapters.
                            sequence_true = 0;
                            image_sequence.setBackgroundResource(R.drawable.sort2);
                            mSequence_title.setText("正序");

                            SharedPreUtils.getInstance().putInt("dirseq", 0);//是否开启目录倒序,0为正序列

                            Collections.reverse(chapters);
                            for (TxtChapter chapter : chapters){
                                chapter.setTitle(StringUtils.convertCC(chapter.getTitle(),mPvPage.getContext()));
                            }
                            int now_page = mPageLoader.getChapterPos();
                            int new_page = chapters.size()-1-now_page; //转换
                            mPageLoader.setChapterPos(new_page);
                            mPageLoader.dealLoadPageList(new_page); //章节缓存

                            mCategoryAdapter.setChapter(new_page);

                            mCategoryAdapter.refreshItems(chapters);

                        }
                    }
                });

            }

            @Override
            public void onPageCountChange(int count) {
                pageCount = count;
                // The seek bar runs over page indexes: 12 pages give a maximum of 11, and 0 or 1
                // pages give 0. The bar stays disabled while the loader's status is 1 or 3.
                mSbChapterProgress.setMax(Math.max(0, count - 1));
                mSbChapterProgress.setProgress(0);

                // 初始化状态
                if (mPageLoader.getPageStatus() != 1
                        && mPageLoader.getPageStatus() != 3) {
                    mSbChapterProgress.setEnabled(true);
                } else {
                    mSbChapterProgress.setEnabled(false);
                }
            }

            @Override
            public void onPageChange(int pos) {
                //展示广告
                if(pos == pageCount-1){
                    // Reaching the last page of a chapter, pos == pageCount - 1, triggers a new
                    // interstitial ad request each time.
                    initBigGuang();
                }

                if (mSbChapterProgress != null) {
                    // Posted so the seek bar update runs on a later pass of the main loop rather
                    // than inside the loader's callback.
                    mSbChapterProgress.post(() -> mSbChapterProgress.setProgress(pos));
                }

                mCategoryAdapter.setChapter(mPageLoader.getChapterPos());

                //统计阅读时间
                SharedPreferences sharedPreferences = ReadActivity.this.getSharedPreferences("login_token", Context.MODE_PRIVATE);
                // Each page turn re-reads the uid and decides whether to count reading time or
                // hide the coin block.
                user_id = sharedPreferences.getString("uid","0");

                if (user_id != "0") {
                    // 新的时间
                    if (read_time != 0) {
                        // The elapsed seconds since the read_time checkpoint are clamped to 0 if
                        // the clock moved backwards.
                        long time = System.currentTimeMillis() / 1000;
                        old_time = Integer.parseInt(String.valueOf(time));
                        int readTimeLength = old_time - Integer.parseInt(String.valueOf(read_time));
                        if (readTimeLength <= 0) {
                            readTimeLength = 0;
                        }

                        // The stored "readtime_jindu" value only gates the report: it is added to
                        // test against 60 seconds but is not sent.
                        SharedPreferences read_num = ReadActivity.this.getSharedPreferences("readtime_jindu", Context.MODE_PRIVATE);
                        String read_time_num = read_num.getString("readtime", "0");
                        int read_time_number = Integer.parseInt(read_time_num) + Integer.parseInt(readTimeLength + "");

                        if (read_time_number<60){
                            readTimeLength = 0;
                        }

                        // Example: a checkpoint at 1000 and a turn at 1090 give 90 seconds with
                        // nothing stored, so "90" is sent; a turn at 1040 gives 40 seconds,
                        // nothing is sent, and the checkpoint stays, so the next turn measures
                        // from 1000 again.
                        if (readTimeLength >= 60) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("readtime", readTimeLength + "");
                            map.put("userid", user_id);

                            String s = CreateSign.createSign(map, "secret");
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("sign", s);


                            RetrofitHelper.getInstance(ReadActivity.this).getServer().getReadTimeData(map, map1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new Observer<ReadTimeBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onNext(ReadTimeBean readTimeBean) {
                                            if (readTimeBean.getCode() == 200) {
                                                // Only a 200 answer moves the checkpoint to now, so
                                                // time from a failed report is counted again on a
                                                // later page turn.
                                                read_time = (int) (System.currentTimeMillis() / 1000);

                                                read_progress_cons.setVisibility(View.VISIBLE);
                                                read_progress.setMax(readTimeBean.getData().getMaxstep());
                                                read_progress.setProgress(readTimeBean.getData().getProgress());

                                                jinbi_title.setText(""+readTimeBean.getData().getScorestep());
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
                }
                else {
                    //隐藏领金币按钮
                    read_progress_cons.setVisibility(View.GONE);
                }
            }
        });

        // Dragging the bar shows a page tip and releasing it jumps to the page, so the loader is
        // not asked to jump on every intermediate value.
        mSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(mLlBottomMenu.getVisibility() == View.VISIBLE){
                    // The tip is 1-based: progress 4 with a maximum of 11 reads "5/12". It appears
                    // only while the bottom menu is visible.
                    mTvPageTip.setText((progress + 1) + "/" + (mSbChapterProgress.getMax() + 1));
                    mTvPageTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = mSbChapterProgress.getProgress();
                if (progress != mPageLoader.getPagePos()) {
                    // The loader jumps only when the chosen page differs from the page it already
                    // shows.
                    mPageLoader.skipToPage(progress);
                }
                mTvPageTip.setVisibility(View.GONE);
            }
        });

        mPvPage.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // Returns false when this touch closed a menu or the settings dialog, and true
                // when nothing was open.
                return !hideReadMenu();
            }

            @Override
            public void center() {
                // A tap in the center of the page opens or closes the menus and hides the status
                // bar when closing.
                toggleMenu(true);
            }

            @Override
            public void prePage() {
            }

            @Override
            public void nextPage() {
            }

            @Override
            public void cancel() {
            }
        });

        mLvCategory.setOnItemClickListener((parent, view, position, id) -> {
            // Closes the drawer before jumping, and the list position is used directly as the
            // chapter index for the loader.
            mDlSlide.closeDrawer(Gravity.START);
            mPageLoader.skipToChapter(position);
        });

        mTvCategory.setOnClickListener(v -> {
            //移动到指定选择
            if (mCategoryAdapter.getCount() > 0) {
                // Selecting a row requires a non-empty list, so nothing is selected before the
                // category has loaded.
                mLvCategory.setSelection(mPageLoader.getChapterPos());
            }
            // Toggling here closes the open menus before the drawer slides in.
            toggleMenu(true);
            mDlSlide.openDrawer(Gravity.START);

            //诸葛目录
            List<ReadHis> read_his = BookRepository.getInstance().getBookRecords();
            // Sends a "catalog clicked" event for each saved record whose id matches shuhao, as in
            // initData.
            for (int i = 0; i < read_his.size(); i++) {
                long bookid = read_his.get(i).getBookid();
                if (bookid== Integer.parseInt(shuhao)){
                    if ((read_his.get(i))!= null){
                        ReadHis data = read_his.get(i);
                        if (data != null) {
                            //作品名、当前所在章、标签、状态
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", data.getChapterpos()+"  "+data.getChaptertitle());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击目录", jsonObject);
                        } else {
                            //作品名、当前所在章、标签、状态
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击目录", jsonObject);
                        }
                    }
                }
            }

        });

        mTvSetting.setOnClickListener(v -> {
            // Closing the menus with false leaves the system bars visible while the dialog is
            // open; the dismiss listener at the end hides them again.
            toggleMenu(false);
            mSettingDialog.show();

            //诸葛
            List<ReadHis> read_his = BookRepository.getInstance().getBookRecords();
            for (int i = 0; i < read_his.size(); i++) {
                int bookid = Integer.parseInt(String.valueOf(read_his.get(i).getBookid()));
                if (bookid== Integer.parseInt(shuhao)){
                    if ((read_his.get(i))!= null){
                        ReadHis data = read_his.get(i);
                        if (data != null) {
                            //作品名、当前所在章、标签、状态
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", data.getChapterpos());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击设置", jsonObject);
                        } else {
                            //作品名、当前所在章、标签、状态
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                jsonObject.put("所在章节", chapterTitle);
                                if (Integer.parseInt(lianzai) == 0){
                                    jsonObject.put("连载状态", "连载");
                                }
                                else if (Integer.parseInt(lianzai) == 1){
                                    jsonObject.put("连载状态", "完结");
                                }
                                jsonObject.put("所在章节", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击设置", jsonObject);
                        }
                    }
                }
            }


        });

        //上一章按钮
        mTvPreChapter.setOnClickListener(v -> {
            // skipPreChapter reports whether there was an earlier chapter to move to; only then
            // are the list highlight and the event updated.
            if (mPageLoader.skipPreChapter()) {
                mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                List<ReadHis> read_his = BookRepository.getInstance().getBookRecords();
                for (int i = 0; i < read_his.size(); i++) {
                    long bookid =read_his.get(i).getBookid();
                    if (bookid== Integer.parseInt(shuhao)){
                        if ((read_his.get(i))!= null){
                            ReadHis data = read_his.get(i);
                            if (data != null) {
                                //作品名、当前所在章、标签、状态
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("书号", shuhao);
                                    jsonObject.put("书名", shuming);
                                    jsonObject.put("作者名称", zuozheming);
                                    jsonObject.put("作品标签", zuopintag);
                                    jsonObject.put("所在章节", chapterTitle);
                                    if (Integer.parseInt(lianzai) == 0){
                                        jsonObject.put("连载状态", "连载");
                                    }
                                    else if (Integer.parseInt(lianzai) == 1){
                                        jsonObject.put("连载状态", "完结");
                                    }
                                    jsonObject.put("所在章节", data.getChapterpos()+"  "+data.getChaptertitle());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击上一章", jsonObject);
                            } else {
                                //作品名、当前所在章、标签、状态
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("书号", shuhao);
                                    jsonObject.put("书名", shuming);
                                    jsonObject.put("作者名称", zuozheming);
                                    jsonObject.put("作品标签", zuopintag);
                                    jsonObject.put("所在章节", chapterTitle);
                                    if (Integer.parseInt(lianzai) == 0){
                                        jsonObject.put("连载状态", "连载");
                                    }
                                    else if (Integer.parseInt(lianzai) == 1){
                                        jsonObject.put("连载状态", "完结");
                                    }
                                    jsonObject.put("所在章节", "1");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击上一章", jsonObject);
                            }
                        }
                    }
                }
            }

        });
        //下一章按钮
        mTvNextChapter.setOnClickListener(v -> {
            // When there is no next chapter, the else branch opens the end-of-book screen with the
            // book id.
            if (mPageLoader.skipNextChapter()) {
                mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                List<ReadHis> read_his = BookRepository.getInstance().getBookRecords();
                for (int i = 0; i < read_his.size(); i++) {
                    long bookid =read_his.get(i).getBookid();
                    if (bookid== Integer.parseInt(shuhao)){
                        if ((read_his.get(i))!= null){
                            ReadHis data = read_his.get(i);
                            if (data != null) {
                                //作品名、当前所在章、标签、状态
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("书号", shuhao);
                                    jsonObject.put("书名", shuming);
                                    jsonObject.put("作者名称", zuozheming);
                                    jsonObject.put("作品标签", zuopintag);
                                    jsonObject.put("所在章节", chapterTitle);
                                    if (Integer.parseInt(lianzai) == 0){
                                        jsonObject.put("连载状态", "连载");
                                    }
                                    else if (Integer.parseInt(lianzai) == 1){
                                        jsonObject.put("连载状态", "完结");
                                    }
                                    jsonObject.put("所在章节", data.getChapterpos()+"  "+data.getChaptertitle());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击下一章", jsonObject);
                            } else {
                                //作品名、当前所在章、标签、状态
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("书号", shuhao);
                                    jsonObject.put("书名", shuming);
                                    jsonObject.put("作者名称", zuozheming);
                                    jsonObject.put("作品标签", zuopintag);
                                    jsonObject.put("所在章节", chapterTitle);
                                    if (Integer.parseInt(lianzai) == 0){
                                        jsonObject.put("连载状态", "连载");
                                    }
                                    else if (Integer.parseInt(lianzai) == 1){
                                        jsonObject.put("连载状态", "完结");
                                    }
                                    jsonObject.put("所在章节", "1");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(ReadActivity.this, "小说阅读-点击下一章", jsonObject);
                            }
                        }
                    }
                }
            }
            else {
                // Reached when skipNextChapter returns false, which happens at the last chapter.
                Intent intent = new Intent(this, ReadEndActivity.class);
                intent.putExtra("bookid",mCollBook.get_id());
                startActivity(intent);
            }
        });
        //夜间模式按钮
        mTvNightMode.setOnClickListener(v -> {
            // 日夜间模式的切换
            if (isNightMode) {
                isNightMode = false;
            } else {
                isNightMode = true;
            }
            // The loader redraws the pages in the new mode, and toggleNightMode then updates the
            // button and sends its event.
            mPageLoader.setNightMode(isNightMode);
            toggleNightMode();
        });

        //设置
        mSettingDialog.setOnDismissListener(dialog -> {
            // Any way the settings dialog closes hides the system bars, matching the bars left
            // visible when it was opened.
            hideSystemBar();
        });
    }

    /**
     * Requests the between-chapters image ad, which is shown at the last page of a chapter. Its
     * visibility is mirrored in the "img_show" preference on show, on close and on failure.
     */
    private void initBigGuang(){
        SharedPreferences sharedPreferences = this.getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid","0");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pid", "14");
        // Same parameter set and signing as initAdvertise; only pos differs, which selects this
        // slot.
        map.put("pos", "147");
        map.put("uid",uid);
        map.put("cid",ReadActivity.this.getChannel());
        map.put("did", ReadActivity.this.getDeviceUUID());

        String s = CreateSign.createSign(map, "secret");
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sign", s);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://adserver.example")
                //增加返回值为Gson的支持(以实体类返回)
                .addConverterFactory(GsonConverterFactory.create())
                //增加返回值为Observable<T>的支持
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getAdvertiseData(map,map1) //获取广告数据
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertiseBean>() {
                    String advid;
                    String pic;
                    String title;
                    String url;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AdvertiseBean bannerAdvertReturn) {
                        // Unlike the bottom ad, this slot also requires a non-null data list
                        // before showing anything.
                        if (bannerAdvertReturn.getCode()==200 && bannerAdvertReturn.getData()!=null) {

                            read_big.setVisibility(View.VISIBLE);
                            img_isshow = true;
                            SharedPreUtils.getInstance().putBoolean("img_show", img_isshow);//插屏广告是否展示

                            List<AdvertiseBean.DataBean> advertises_list = bannerAdvertReturn.getData();
                            // As in initAdvertise, the last list entry wins; for example, with two
                            // entries the second one's picture, link, title and id are used.
                            for (int i=0; i<advertises_list.size();i++){
                                pic = advertises_list.get(i).getPic();//图片
                                url = advertises_list.get(i).getUrl();
                                title = advertises_list.get(i).getTitle();
                                advid = advertises_list.get(i).getAdvid();
                            }
                            //广告名称、位置、页面、ID
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("广告名称", title);
                                jsonObject.put("广告位置", "内容(两章间)");
                                jsonObject.put("当前页面", "小说阅读页");
                                jsonObject.put("广告ID", advid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(ReadActivity.this, "广告展示", jsonObject);

                            //关闭按钮
                            read_big_close_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    read_big.setVisibility(View.GONE);
                                    // Closing clears the preference so that other readers of
                                    // "img_show" see that the ad is gone.
                                    SharedPreUtils.getInstance().putBoolean("img_show", false);//插屏广告是否展示
                                }
                            });

                            //加载图片
                            Glide.with(ReadActivity.this).load(pic).into(read_big_img);

                            //点击图片
                            read_big_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (url != null && !url.equals("")){
                                        Intent intent = new Intent(ReadActivity.this, XieYiActivity.class);
                                        intent.putExtra("web_web", url);
                                        intent.putExtra("title", title);
                                        startActivity(intent);

                                        //广告名称、位置、url、页面、ID
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("广告名称", title);
                                            jsonObject.put("广告位置", "内容(两章间)");
                                            jsonObject.put("广告url",url);
                                            jsonObject.put("当前页面", "小说阅读页");
                                            jsonObject.put("广告ID", advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(ReadActivity.this, "广告点击", jsonObject);
                                    }
                                }
                            });
                        }
                        else {
                            // Any code other than 200, or a null list, hides the ad and records it
                            // as not shown.
                            read_big.setVisibility(View.GONE);
                            img_isshow = false;
                            SharedPreUtils.getInstance().putBoolean("img_show", img_isshow);//插屏广告是否展示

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
     * @return:是否隐藏成功
     * @description 隐藏阅读界面的菜单显示
     */
    private boolean hideReadMenu() {
        // Hides the bars first, then closes at most one layer: the menus if the top menu is
        // visible, otherwise the settings dialog. Returns whether anything was closed.
        hideSystemBar();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        } else if (mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * 显示虚拟按钮
     */
    private void showSystemBar(){
        //显示
        SystemBarUtils.showUnStableStatusBar(this);
        // The navigation bar is shown and hidden only in full-screen mode; otherwise only the
        // status bar changes.
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }

    /**
     * 隐藏虚拟按钮
     */
    private void hideSystemBar() {
        //隐藏
        SystemBarUtils.hideStableStatusBar(this);
        // Mirror of showSystemBar: the navigation bar is hidden only when isFullScreen is set.
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }
    }

    /**
     * Uses the top menu's visibility as the single state for both menus, so they always open and
     * close together.
     */
    private void toggleMenu(boolean hideStatusBar) {
        // Loads the animations on first use; later calls return right away.
        initMenuAnim();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            // Out animations are started before the views are set to GONE, and the page tip is
            // hidden along with the menus.
            mAblTopMenu.startAnimation(mTopOutAnim);
            mLlBottomMenu.startAnimation(mBottomOutAnim);
            mAblTopMenu.setVisibility(View.GONE);
            mLlBottomMenu.setVisibility(View.GONE);
            mTvPageTip.setVisibility(View.GONE);
            //隐藏StatusBar
            if (hideStatusBar){
                hideSystemBar();
            }
        } else {
            // The menus are made visible before the in animations start, and the status bar, plus
            // the navigation bar in full screen, is shown with them.
            mAblTopMenu.setVisibility(View.VISIBLE);
            mLlBottomMenu.setVisibility(View.VISIBLE);
            mAblTopMenu.startAnimation(mTopInAnim);
            mLlBottomMenu.startAnimation(mBottomInAnim);
            //显示StatusBar
            showSystemBar();
        }
    }

    private void initMenuAnim() {
        // mTopInAnim doubles as the marker that all four animations have been loaded.
        if (mTopInAnim != null) return;
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        //退出的速度要快
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        SharedPreferences sharedPreferences = this.getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid","0");
        //进行目录加载
        if (isCollected) {
            // The subscription is added to the base activity's disposables, and the repository
            // result is placed on the loader before the list is refreshed.
            addDisposable(BookRepository.getInstance().getBookChaptersInRx(mBookId)
                    .compose(RxUtils::toSimpleSingle)
                    .subscribe((data, throwable) -> {
                        mPageLoader.getCollBook().setBookChapters(data);
                        mPageLoader.refreshChapterList();
                        // 判断是否导入。
                        if (mCollBook.isUpdate() && !mCollBook.isLocal()) {
                            // A collected book marked as updated, and not local, is also reloaded
                            // through the presenter, which answers in showCategory.
                            mPresenter.loadCategory(mBookId,uid);
                        }
                    }));
        } else {
            // An uncollected book has no local chapters here, so the category always comes from
            // the presenter.
            mPresenter.loadCategory(mBookId,uid);
        }

    }

    @Override
    public void complete() {
    }

    @Override
    public void showCategory(List<BookChapterBean> data) {
        mPageLoader.getCollBook().setBookChapters(data);
        mPageLoader.refreshChapterList();
        BookRepository.getInstance()
                .saveBookChaptersWithAsync(data);
    }

    @Override
    public void finishChapter() {
        if (mPageLoader.getPageStatus() == 1) {
            mHandler.sendEmptyMessage(WHAT_CHAPTER);
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorChapter() {
        // Tells the loader a chapter failed to load only while its status is 1; in other states
        // nothing changes.
        if (mPageLoader.getPageStatus() == 1) {
            mPageLoader.chapterError();
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void onBackPressed() {
        // With the top menu visible in full-screen mode the dialog and drawer checks are skipped,
        // because this branch is taken, and the activity finishes.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            // 非全屏才支持关闭,
            if (!ReadSettingManager.getInstance().isFullScreen()) {
                toggleMenu(true);
                return;
            }
        } else if (mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
            return;
        } else if (mDlSlide.isDrawerOpen(Gravity.START)) {
            mDlSlide.closeDrawer(Gravity.START);
            return;
        }

        finish();
    }

    private void exit(){
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregisterBrightObserver in onStop, so the observer is active only while the
        // activity is started.
        registerBrightObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 电源管理
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // A new screen-bright wake lock is created and acquired on each resume; onPause releases
        // the one held at that time.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ReadActivity");
        wakeLock.acquire();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the wake lock from onResume so the screen may dim once the reader is not in the
        // foreground.
        if (wakeLock != null){
            wakeLock.release();
        }
        // Reading history and the current position are saved each time the screen pauses, so they
        // persist even if the activity is later killed.
        mPageLoader.saveRecordHis();
        mPageLoader.saveRecord();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad object, the broadcast receiver from initWidget, and queued handler work
        // before the loader is closed.
        super.onDestroy();

        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }

        unregisterReceiver(mReceiver);

        // Pending loader messages are removed before closeBook, so none can run against a closed
        // or null loader.
        mHandler.removeMessages(WHAT_CATEGORY);
        mHandler.removeMessages(WHAT_CHAPTER);
        mPageLoader.closeBook();
        mPageLoader = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //音量键
        boolean enable = ReadSettingManager.getInstance().isVolumeTurnPage();
        // Volume keys turn pages only when the volume page-turn setting is on, and the loader's
        // result decides whether the key is consumed. Otherwise the key falls through to normal
        // volume handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // While popupWindow is non-null, volume keys are consumed and do nothing.
                if(popupWindow != null){
                    return true;
                }
                else {
                    if (enable){
                        return mPageLoader.skipToNextPage();
                    }
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if(popupWindow != null){
                    return true;
                }
                else {
                    if (enable){
                        return mPageLoader.skipToPrePage();
                    }
                }
                break;
        }

        // Keys not handled above, including volume keys with the setting off, go to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from another screen can restore the status bar, so it is hidden again first.
        SystemBarUtils.hideStableStatusBar(this);

        // After the more-settings screen, the full-screen flag is re-read; the bottom margin is
        // updated only if it changed, and the navigation bar is shown or hidden to match.
        if (requestCode == REQUEST_MORE_SETTING) {
            boolean isFullScreen = ReadSettingManager.getInstance().isFullScreen();
            if (this.isFullScreen != isFullScreen) {
                this.isFullScreen = isFullScreen;
                initBottomMenu();
            }

            if (this.isFullScreen) {
                SystemBarUtils.hideStableNavBar(this);
            } else {
                SystemBarUtils.showStableNavBar(this);
            }
        }

    }

    /**
     * 广告位
     */
    private class AdMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Handles the two ad message codes, MSG_INIT_AD and MSG_VIDEO_START, and ignores any
            // other code.
            switch (msg.what) {
                case MSG_INIT_AD:
                    // The message object must be the loaded NativeUnifiedADData; its picture size,
                    // eCPM level and video duration are logged and a toast confirms the load.
                    NativeUnifiedADData adItem = (NativeUnifiedADData) msg.obj;
                    Log.d("ReadActivity", String.format(Locale.getDefault(),"(pic_width,pic_height) = (%d , %d)", adItem.getPictureWidth(), adItem.getPictureHeight()));
                    Toast.makeText(ReadActivity.this, "拉取广告成功", Toast.LENGTH_LONG).show();
                    Log.d("ReadActivity", "eCPMLevel = " + adItem.getECPMLevel() + " , videoDuration = "
                            + adItem.getVideoDuration());
                    break;
                case MSG_VIDEO_START:
                    // When video starts, the poster image is hidden and the media view takes its
                    // place.
                    mImagePoster.setVisibility(View.GONE);
                    mMediaView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

}
