/*
 * Builds the recommended tab of the book store. Setup shows a loading dialog and requests the home
 * sections. When that request completes, it starts two requests. The ad request copies its items
 * into the first section. The 猜你喜欢 request appends its own section and then creates the list
 * adapter and paging. Every callback edits the shared `data` list, which the adapter also reads,
 * and all subscriptions are registered through addDisposable. Per-section page counters drive the
 * 换一批 swap, and `like_page` drives load-more.
 */
package com.dallaza.xiangread.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.MoreActivity;
import com.dallaza.xiangread.NetUtil;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.adapter.RercommAdapter;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.BookLikedBean;
import com.dallaza.xiangread.bean.HomePagerInfo;
import com.dallaza.xiangread.bean.HuanYiPiBean;
import com.dallaza.xiangread.databinding.FragmentRecommendBinding;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.banbengengxin.AutoUpdater;
import com.dallaza.xiangread.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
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
 * 推荐
 */
public class RecommendFragment extends BaseFragment {

    /**
     * Sections from the home response, filled only in onNext. Later the ad rows are added to index
     * 0 and the 猜你喜欢 section is appended at the end. The adapter is built on this same list
     * object, so these changes reach it once it is notified.
     */
    private List<HomePagerInfo.DataBean> data;
    /**
     * Book list of the section last matched in RButaClick. It is the section's own list, not a
     * copy, so initHuanYipi clears and refills it in place.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;
    /**
     * Created in getUserInfo and closed on whichever comes first: request error, request
     * completion or the three-second offline check.
     */
    private LoadingDialog loadingDialog;
    private FragmentRecommendBinding binding;

    /**
     * Stays null until the 猜你喜欢 request ends, which is why the ad callback checks it before
     * notifying.
     */
    private RercommAdapter rercommAdapter;
    /**
     * Page number sent by the most recent swap request, taken from one of the counters below. For
     * a sec_id outside 2 to 7 it keeps its previous value.
     */
    private int page=0;
    /**
     * The counters page1 to page6 belong to sections 2 to 7 in order. They start at 1 and are
     * pre-incremented, so the first swap for section 3 raises page2 to 2 and requests page 2.
     */
    private int page1=1;
    private int page2=1;
    private int page3=1;
    private int page4=1;
    private int page5=1;
    private int page6=1;
    /**
     * Page for 猜你喜欢. The first request sends 1, then it is set to 2 and post-incremented by each
     * load-more. A failed load-more steps it back.
     */
    private int like_page=1;
    private TextView title_pop;
    /**
     * Four-column grid layout manager whose canScrollVertically override reports that it cannot
     * scroll vertically.
     */
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4){
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    /**
     * Layout resource for this fragment; bindView below binds the view built from it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding= FragmentRecommendBinding.bind(view);
    }

    @Override
    protected void initView() {
        // Starts the home request and records the page-entry event with the analytics SDK.
        super.initView();
        getUserInfo();
        //诸葛
        ZhugeSDK.getInstance().track(getActivity(),"进入书城-推荐页");
    }

    //获取首页信息
    private void getUserInfo() {
        // Home-page request. The fixed parameters homepageid 1 and userid 0 are signed with
        // CreateSign, and the signature travels in a separate "sign" header while the parameter
        // map is passed on its own.
        Map<String, String> paramJson = new HashMap<>();
        paramJson.put("homepageid", "1");
        paramJson.put("userid", "0");
        String sign = CreateSign.createSign(paramJson, "secret");
        Map<String, String> header = new HashMap<>();
        header.put("sign", sign);

        // Returns before building the dialog or sending anything when there is no live activity,
        // so a detached or finishing fragment starts no request.
        if (getActivity() == null || getActivity().isFinishing()) return;
        loadingDialog = new LoadingDialog(getActivity(),"拼命加载中……");
        loadingDialog.show();
        // After 3000 ms this only checks connectivity. With no network it shows a toast and closes
        // the dialog, and it leaves the running request alone.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached during the three-second delay.
                if (getActivity()==null)return;
                int type = NetUtil.getNetWorkState(getActivity());
                if (type == NetUtil.NETWORK_NONE) {
                    showToast("网络异常,请先连接网络");
                    loadingDialog.close();

                }
            }
        },3000);
        // The request runs on the io scheduler and delivers on the main thread, so every callback
        // below can touch views.
        RetrofitHelper.getInstance(getActivity()).getServer().getHomePagerInfo(paramJson,header)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new Observer<HomePagerInfo>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(HomePagerInfo homePagerInfo) {
                    // Only stores the sections; all follow-up work waits for onComplete.
                    data = homePagerInfo.getData();
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only the dialog is closed: `data` stays null, so no ad, 猜你喜欢 or
                    // update request is made.
                    loadingDialog.close();
                }

                @Override
                public void onComplete() {
                    // data is set only by onNext; the dialog is closed either way, and if the
                    // response held no data, nothing below runs.
                    loadingDialog.close();
                    if (data!=null){
                        // User id comes from the "login_token" preferences and defaults to "0"
                        // when no one is logged in.
                        SharedPreferences preferences = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
                        String uid = preferences.getString("uid", "0");
                        PackageManager pm = getActivity().getPackageManager();
                        try {
                            // The channel comes from the manifest meta-data. If the package lookup
                            // throws, the catch below skips only the ad request, and the 猜你喜欢
                            // request after the try block still runs.
                            ApplicationInfo info = pm.getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
                            String cha = info.metaData.getString("UMENG_CHANNEL");
                            HashMap<String, String> paramhash = new HashMap<>();
                            // Ad parameters are fixed pid and pos values plus user id, channel and
                            // the device id from getDeviceUUID, signed the same way as the home
                            // request.
                            paramhash.put("pid","14");
                            paramhash.put("pos","142");
                            paramhash.put("uid",uid);
                            paramhash.put("cid",cha);
                            paramhash.put("did",getDeviceUUID());
                            String ad_sign = CreateSign.createSign(paramhash, "secret");
                            HashMap<String, String> header = new HashMap<>();
                            header.put("sign", ad_sign);
                            // A separate Retrofit instance with Gson and RxJava3 adapters is built
                            // on each call, because the ad endpoint has its own base URL apart
                            // from RetrofitHelper's server.
                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl("http://ads.example")
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                                    .build();
                            // Runs on a fresh thread and delivers on the main thread. This request
                            // proceeds at the same time as the 猜你喜欢 request started below.
                            retrofit.create(ApiService.class).getAdvertiseData(paramhash,header)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())	//指定主线程
                                    .subscribe(new Observer<AdvertiseBean>() {

                                        // Hold the fields of the last ad item after the loop
                                        // below; they feed the tracking event.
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
                                            // Only a 200 code with a non-null list is handled;
                                            // anything else adds no rows and sends no event.
                                            if (advertiseBean.getCode()==200){
                                                if (advertiseBean.getData()!=null){
                                                    List<AdvertiseBean.DataBean> data = advertiseBean.getData();
                                                    // Each pass overwrites the four fields, so with
                                                    // three ads the event carries the third ad's title
                                                    // and id.
                                                    for (int i=0;i<data.size();i++){
                                                        pic = data.get(i).getPic();
                                                        url = data.get(i).getUrl();
                                                        title = data.get(i).getTitle();
                                                        advid = data.get(i).getAdvid();
                                                    }
                                                    //诸葛广告监测
                                                    JSONObject properties = new JSONObject();
                                                    try {
                                                        properties.put("广告名称",title);
                                                        properties.put("广告位置","顶部轮播");
                                                        properties.put("当前页面","书城_推荐");
                                                        properties.put("广告ID",advid);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // One "广告展示" event is sent per ad response, not one
                                                    // per ad.
                                                    ZhugeSDK.getInstance().track(getActivity(),"广告展示",properties);

                                                    //实例化数据集合
                                                    List<AdvertiseBean.DataBean> data1 = advertiseBean.getData();
                                                    HomePagerInfo.DataBean dataBean = new HomePagerInfo.DataBean();
                                                    // With zero home sections there is no index 0 to add
                                                    // to, so merging stops here after the event was
                                                    // already sent.
                                                    if (RecommendFragment.this.data.isEmpty()) return;
                                                    for (int i=0;i<data1.size();i++){//循环
                                                        // Ad rows get url, picture and title only; no book
                                                        // id or author is set on them.
                                                        HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                                                        bookinfoBean.setUrl(data1.get(i).getUrl());
                                                        bookinfoBean.setPic(data1.get(i).getPic());
                                                        bookinfoBean.setBookname(data1.get(i).getTitle());
                                                        bookinfoBean.setTags(data1.get(i).getAdvid());
                                                        // Ad rows are appended to the first section's list
                                                        // (data.get(0)), with advid stored as tags; this
                                                        // needs the home response to hold at least one
                                                        // section. The adapter is notified if it exists, since this
                                                        // request runs alongside the 猜你喜欢 one, so these rows
                                                        // may be added before or after the adapter is built.
                                                        RecommendFragment.this.data.get(0).getBookinfo().add(bookinfoBean);
                                                    }
                                                    // Redraws only adapter position 0, the section that
                                                    // received the ad rows.
                                                    if (rercommAdapter!=null) rercommAdapter.notifyItemChanged(0);
                                                }
                                            }
                                        }

                                        // Ad failures are ignored; the page keeps the home
                                        // sections without ad rows.
                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } catch (PackageManager.NameNotFoundException e) {
                            // A missing package entry is only printed; the flow continues to 猜你喜欢.
                            e.printStackTrace();
                        }
                        //猜你喜欢--接口请求
                        HashMap<String, String> paramBook = new HashMap<>();
                        // Parameters are sex 2 and the current like_page, which is 1 on this first
                        // request.
                        paramBook.put("sex", "2");
                        paramBook.put("page",""+like_page);
                        String booksign = CreateSign.createSign(paramBook, "secret");
                        HashMap<String, String> header1 = new HashMap<>();
                        // Here the signature, computed over sex and page only, is added to the
                        // parameter map itself, and header1 is sent empty.
                        paramBook.put("sign", booksign);
                        RetrofitHelper.getInstance(getActivity()).getServer().getBookLikedData(paramBook,header1)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new Observer<BookLikedBean>() {
                                    // Stays null when the response code is not 200 or its list is
                                    // null, and the section is then built empty.
                                    private List<BookLikedBean.DataBean> like_data;
                                    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo_like;

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(BookLikedBean bookLikedBean) {
                                        if (bookLikedBean.getCode()==200){
                                            if (bookLikedBean.getData()!=null){
                                                like_data = bookLikedBean.getData();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Routes failure into onComplete, so the section, adapter
                                        // and paging are set up even when the request fails. For
                                        // example, on a timeout the page shows the home sections
                                        // plus an empty 猜你喜欢 section.
                                        onComplete();
                                    }

                                    @Override
                                    public void onComplete() {
                                        HomePagerInfo.DataBean dataBean = new HomePagerInfo.DataBean();
                                        // The secid 8 matches none of the branches in
                                        // initHuanYipi, so a swap on this section would send the
                                        // current page value unchanged.
                                        dataBean.setSecid(8);
                                        dataBean.setSectitle("猜你喜欢");
                                        // This local list shadows the field of the same name.
                                        // Load-more callbacks later append to this very list, so
                                        // the section grows page by page.
                                        List<HomePagerInfo.DataBean.BookinfoBean> bookinfo = new ArrayList<>();
                                        // The null check sits in the loop condition, so a null
                                        // like_data yields zero rows instead of an exception.
                                        for (int i=0;like_data!=null&&i<like_data.size();i++){
                                            HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                                            bookinfoBean.setBookid(like_data.get(i).getBookid());
                                            bookinfoBean.setBriefintro(like_data.get(i).getBriefintro());
                                            bookinfoBean.setTags(like_data.get(i).getTags());
                                            bookinfoBean.setPic(like_data.get(i).getPic());
                                            bookinfoBean.setAuthor(like_data.get(i).getAuthor());
                                            bookinfoBean.setBookname(like_data.get(i).getTitle());
                                            bookinfo.add(bookinfoBean);
                                        }
                                        dataBean.setBookinfo(bookinfo);
                                        // Appended last, after any home sections, so
                                        // data.indexOf(dataBean) later finds its adapter position.
                                        data.add(dataBean);

                                        // The list's layout manager and adapter are set only here,
                                        // after the 猜你喜欢 request completes or fails.
                                        binding.recommendRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        // The adapter receives `data` itself, so rows added
                                        // afterwards appear as soon as it is notified.
                                        rercommAdapter = new RercommAdapter(data,getActivity());
                                        binding.recommendRecycle.setAdapter(rercommAdapter);
                                        rercommAdapter.notifyDataSetChanged();

                                        rercommAdapter.setItemClick(new RercommAdapter.RItemClick() {
                                            @Override
                                            public void RItemClick(int position) {
                                            }

                                            @Override
                                            public void RButbClick(int sec_id) {
                                                // Opens MoreActivity for the tapped section, passing
                                                // secid and fixed homepageid, userid and page
                                                // strings in the bundle; FLAG_ACTIVITY_NEW_TASK is
                                                // set on the intent.
                                                Intent intent = new Intent(getActivity(), MoreActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("secid",""+sec_id);
                                                bundle.putString("homepageid","1");
                                                bundle.putString("userid","0");
                                                bundle.putString("page","1");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void RButaClick(int sec_id) {
                                                // Finds the section by secid and swaps its books. If
                                                // two sections share an id, each one triggers its
                                                // own request, and the field ends up pointing at the
                                                // last match.
                                                for (int i=0;i<data.size();i++){
                                                    if (data.get(i).getSecid()==sec_id){
                                                        RecommendFragment.this.bookinfo = data.get(i).getBookinfo();
                                                        initHuanYipi(sec_id,RecommendFragment.this.bookinfo);
                                                    }
                                                }
                                            }
                                        });
                                        // Page 1 has been requested at this point, so the first
                                        // load-more asks for page 2. This also happens after a
                                        // failed first request.
                                        like_page = 2;
                                        // Pull-to-refresh is turned off and only load-more is
                                        // enabled for this list.
                                        binding.recommendSmartRefreshLayout.setEnableRefresh(false);
                                        binding.recommendSmartRefreshLayout.setEnableLoadMore(true);
                                        binding.recommendSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                                            @Override
                                            public void onLoadMore(RefreshLayout refreshLayout) {
                                                // finishLoadMore(5000) schedules the footer to close
                                                // after 5 seconds; the finishLoadMore() calls in the
                                                // response callbacks close it when the request
                                                // ends.
                                                refreshLayout.finishLoadMore(5000);
                                                //请求数据
                                                HashMap<String, String> paramBook = new HashMap<>();
                                                paramBook.put("sex", "2");
                                                // Post-increment sends the current value: page 2
                                                // goes out and like_page becomes 3.
                                                paramBook.put("page",""+(like_page++));
                                                String booksign = CreateSign.createSign(paramBook, "secret");
                                                HashMap<String, String> header1 = new HashMap<>();
                                                paramBook.put("sign", booksign);
                                                RetrofitHelper.getInstance(getActivity()).getServer().getBookLikedData(paramBook,header1)
                                                        .subscribeOn(Schedulers.io())//指定被观察者的线程
                                                        .observeOn(AndroidSchedulers.mainThread())//指定观察者的线程
                                                        .subscribeWith(new Observer<BookLikedBean>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {
                                                                addDisposable(d);
                                                            }

                                                            @Override
                                                            public void onNext(BookLikedBean bookLikedBean) {
                                                                // Each new book is appended to the 猜你喜欢 list built
                                                                // in onComplete, behind the rows already shown.
                                                                if (bookLikedBean.getCode()==200 && bookLikedBean.getData()!=null){
                                                                    for (int i=0;i<bookLikedBean.getData().size();i++){
                                                                        HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                                                                        bookinfoBean.setBookid(bookLikedBean.getData().get(i).getBookid());
                                                                        bookinfoBean.setBriefintro(bookLikedBean.getData().get(i).getBriefintro());
                                                                        bookinfoBean.setTags(bookLikedBean.getData().get(i).getTags());
                                                                        bookinfoBean.setPic(bookLikedBean.getData().get(i).getPic());
                                                                        bookinfoBean.setAuthor(bookLikedBean.getData().get(i).getAuthor());
                                                                        bookinfoBean.setBookname(bookLikedBean.getData().get(i).getTitle());
                                                                        bookinfo.add(bookinfoBean);
                                                                    }
                                                                    // Sets the same list object again, so the section
                                                                    // keeps one growing list.
                                                                    dataBean.setBookinfo(bookinfo);
                                                                    // Refreshes the adapter position that holds 猜你喜欢.
                                                                    rercommAdapter.notifyItemChanged(data.indexOf(dataBean));
                                                                }else if (bookLikedBean.getCode()==404){
                                                                    binding.recommendSmartRefreshLayout.setEnableLoadMore(false);
                                                                    binding.smartFooter.setNoMoreData(true);
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                // Rolls the counter back so the next load-more
                                                                // retries the failed page. For example, a failed
                                                                // request for page 3 leaves like_page at 4, and this
                                                                // sets it back to 3.
                                                                like_page--;
                                                                refreshLayout.finishLoadMore();
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                                // RxJava calls either onComplete or onError, never
                                                                // both, so both callbacks close the footer.
                                                                refreshLayout.finishLoadMore();
                                                            }
                                                        });
                                            }
                                        });
                                    }
                                });

                        //在这里判断版本信息更新
                        if (getActivity()==null || getActivity().isFinishing()) return;
                        // The update check therefore starts only after a home response that held
                        // data.
                        initGengxin();
                    }
                }
            });
    }

    //生成唯一标识
    private static String getDeviceUUID() {
        // Builds a device id from a fixed prefix followed by one digit per Build field: its string
        // length modulo 10. A BOARD of length 13, for example, adds "3". The prefix string's hash
        // becomes the most-significant half of the UUID and Build.SERIAL's hash the
        // least-significant half, each int sign-extended to long. Any exception, including a null
        // field, is caught and yields an empty string.
        try {
            String serial = null;
            String m_szDevIDShort = "3883756" +
                    Build.BOARD.length()%10 +
                    Build.BRAND.length()%10 +
                    Build.DEVICE.length()%10 +
                    Build.HARDWARE.length()%10 +
                    Build.ID.length()%10 +
                    Build.MODEL.length()%10 +
                    Build.PRODUCT.length()%10 +
                    Build.SERIAL.length()%10;
            serial = Build.SERIAL;
            // The same Build values always produce the same string, so repeated calls on one
            // device return one id.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //升级更新
    private void initGengxin() {
        // Constructs the updater and starts its check with UpDownLoad. A package lookup failure
        // thrown by the constructor is caught and only printed, so the page keeps working without
        // an update check.
        try {
            AutoUpdater autoUpdater = new AutoUpdater(getActivity());
            autoUpdater.UpDownLoad();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //换一批
    private void initHuanYipi(int sec_id, final List<HomePagerInfo.DataBean.BookinfoBean> bookinfo) {
        // Picks the counter for the tapped section and pre-increments it. For example, the first
        // swap on section 5 raises page4 from 1 to 2 and sends page 2.
        if (sec_id==2){
            page = (++page1);
        }else  if (sec_id==3){
            page = (++page2);
        }else  if (sec_id==4){
            page = (++page3);
        }else  if (sec_id==5){
            page = (++page4);
        }else  if (sec_id==6){
            page = (++page5);
        }else  if (sec_id==7){
            page = (++page6);
        }
        // Parameters secid and page are signed, and the signature goes in the "sign" header as in
        // the home request.
        HashMap<String, String> param = new HashMap<>();
        param.put("secid", ""+sec_id);
        param.put("page", ""+page);
        String sign = CreateSign.createSign(param, "secret");
        HashMap<String, String> header = new HashMap<>();
        header.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getHuanYiPiData(param,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<HuanYiPiBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HuanYiPiBean huanYiPiBean) {
                        if (huanYiPiBean.getData()!=null){
                            // Clears the list passed in, which is the section's own list, before
                            // refilling it. A response with a null list leaves the section
                            // unchanged.
                            bookinfo.clear();
                            List<HuanYiPiBean.DataBean> data_hyp = huanYiPiBean.getData();
                            if (data==null||data_hyp==null)return;
                            // New items are added once for each section whose secid matches, all
                            // into the same passed-in list.
                            for (HomePagerInfo.DataBean datas : data){
                                if (datas.getSecid()==sec_id){
                                    for (HuanYiPiBean.DataBean data_hyp1: data_hyp){
                                        HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                                        bookinfoBean.setAuthor(data_hyp1.getAuthor());
                                        bookinfoBean.setBookid(data_hyp1.getBookid());
                                        bookinfoBean.setBookname(data_hyp1.getBookname());
                                        bookinfoBean.setBriefintro(data_hyp1.getBriefintro());
                                        bookinfoBean.setTags(data_hyp1.getTags());
                                        bookinfoBean.setPic(data_hyp1.getPic());
                                        bookinfo.add(bookinfoBean);
                                    }
                                }
                            }
                            // Hands the refilled list and its section id to the adapter through
                            // setDataSetBean's counterpart, setDataBean, which the adapter uses to
                            // show the swapped section.
                            rercommAdapter.setDataBean(bookinfo,sec_id);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shows the error message as a toast. The section's list has not been
                        // touched in this case, because clearing happens only in onNext.
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
