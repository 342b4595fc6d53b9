/*
 * Builds the boys' home page as a list of sections, starting from bindView, which binds the layout
 * and calls getBoyDataInfo. A successful homepage response (homepageid "2") is kept in section.
 * Two further requests then start. An ad request on a separately built Retrofit client appends its
 * entries to the first section. A 猜你喜欢 request, on completion, appends a secid-14 section, creates
 * BoysAdapter, wires the item and button callbacks and turns on load-more paging. initHuanYipi
 * replaces the books of one section in place with the next page for that section. section,
 * boysAdapter, like_page and the per-section page counters are shared by all these callbacks, and
 * every subscription is passed to addDisposable.
 */
package com.dallaza.xiangread.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.MoreActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.adapter.BoysAdapter;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.BookLikedBean;
import com.dallaza.xiangread.bean.HomePagerInfo;
import com.dallaza.xiangread.bean.HuanYiPiBean;
import com.dallaza.xiangread.databinding.FragmentBoysBinding;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.util.CreateSign;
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

public class BoysFragment extends BaseFragment {

    /**
     * Sections from the homepage response, null until the first successful reply. It is later
     * mutated in place by the ad callback, the 猜你喜欢 completion and initHuanYipi.
     */
    private List<HomePagerInfo.DataBean> section;
    private FragmentBoysBinding bind;
    /**
     * Null until the 猜你喜欢 request finishes, which is why the ad callback checks it before
     * notifying.
     */
    private BoysAdapter boysAdapter;
    /**
     * Page sent by initHuanYipi. It only changes for secid 9 to 13, so any other secid reuses the
     * last value (0 before any such call).
     */
    private int page = 0;
    /**
     * page1 to page5 are the page counters for secid 9 to 13. Each starts at 1 and is
     * pre-incremented, so the first request for a section asks for page 2.
     */
    private int page1 = 1;
    private int page2 = 1;
    private int page3 = 1;
    private int page4 = 1;
    private int page5 = 1;
    private int page6 = 0;
    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * 猜你喜欢 page: 1 for the first request, set to 2 once the section is built, then advanced by
     * each load-more.
     */
    private int like_page=1;
    /**
     * Book list of the section last matched in BButaClick. It is the same list object held in
     * section, so changes to it show in that section.
     */
    private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo;

    @Override
    protected void bindView(View v) {
        super.bindView(v);
        bind = FragmentBoysBinding.bind(v);
        manager = getFragmentManager();
        // Data loading starts from bindView, as soon as the binding exists.
        getBoyDataInfo();
    }
    /**
     * Builds a device id string from a fixed digit prefix followed by one digit per Build field:
     * its length modulo 10. For example, a 12-character BOARD adds "2". The string's hash becomes
     * the high half of the UUID and the hash of Build.SERIAL the low half. Both are int hashes
     * widened to long by sign extension, so the upper 32 bits of each half are all zeros or all
     * ones. Any exception returns an empty string, which is then sent as did.
     */
    private static String getDeviceUUID() {
        try {
            String serial = "3883756" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            return new UUID(serial.hashCode(), Build.SERIAL.hashCode()).toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    @Override
    protected int getLayoutId() {

        return R.layout.fragment_boys;
    }

    /**
     * Entry point of the page. Without a successful homepage response, no adapter is ever set and
     * the list stays empty.
     */
    private void getBoyDataInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("homepageid", "2");
        hashMap.put("userid", "0");
        String sign = CreateSign.createSign(hashMap, "secret");
        Map<String, String> signMap = new HashMap<>();
        signMap.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getHomePagerInfo(hashMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<HomePagerInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }


                    @Override
                    public void onNext(HomePagerInfo homePagerInfo) {
                        // Both a non-null data list and code 200 are required. Otherwise none of
                        // the follow-up requests are made.
                        if (homePagerInfo.getData() != null && homePagerInfo.getCode() == 200) {

                            section = homePagerInfo.getData();
                            // The user id comes from the "login_token" preferences and falls back
                            // to "0" when absent.
                            SharedPreferences spf = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
                            String uid = spf.getString("uid", "0");
                            final PackageManager packageManager =getActivity().getPackageManager();
                            ApplicationInfo applicationInfo = null;
                            String cid="";
                            try {
                                applicationInfo = packageManager.getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
                                // The channel is read from the application's manifest meta-data. A
                                // NameNotFoundException skips the whole ad request below, but the
                                // 猜你喜欢 request after the catch still runs.
                                cid = applicationInfo.metaData.getString("UMENG_CHANNEL");
                                //顶部广告
                                HashMap<String, String> hashMapUid = new HashMap<>();
                                // Ad parameters (pid, pos, uid, cid, did) are signed together, and
                                // the signature goes in its own map.
                                hashMapUid.put("pid", "14");
                                hashMapUid.put("pos", "142");
                                hashMapUid.put("uid", uid);
                                hashMapUid.put("cid", cid);
                                String did = getDeviceUUID();
                                hashMapUid.put("did", did);
                                String sign = CreateSign.createSign(hashMapUid, "secret");
                                HashMap<String, String> hashMapSign = new HashMap<>();
                                hashMapSign.put("sign", sign);
                                // The ad endpoint uses its own Retrofit instance, with a different
                                // base URL and Gson/RxJava3 factories, instead of RetrofitHelper's
                                // server. A new instance is built on every homepage load.
                                Retrofit rb=new Retrofit.Builder()
                                        .baseUrl("https://api.ad-service.example")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                                        .build();
                                ApiService create = rb.create(ApiService.class);
                                create.getAdvertiseData(hashMapUid,hashMapSign)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<AdvertiseBean>() {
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
                                                //zhugeio埋点
                                                JSONObject properties=new JSONObject();
                                                if (advertiseBean.getCode()==200){
                                                        if (advertiseBean.getData()!=null){
                                                            List<AdvertiseBean.DataBean> data = advertiseBean.getData();
                                                            // After this loop the four fields hold the last
                                                            // entry's values, so the single 广告展示 event carries
                                                            // the last ad's title and ID.
                                                            for (int i = 0; i <data.size() ; i++) {
                                                                pic= data.get(i).getPic();
                                                                url= data.get(i).getUrl();
                                                                title= data.get(i).getTitle();
                                                                advid= data.get(i).getAdvid();//广告ID
                                                            }
                                                            //zhugeio埋点
                                                            try {
                                                                properties.put("广告名称",title);
                                                                properties.put("广告位置","顶部轮播");
                                                                properties.put("当前页面","书城_男生");
                                                                properties.put("广告ID",advid);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            ZhugeSDK.getInstance().track(getActivity(),"广告展示",properties);
                                                            HomePagerInfo.DataBean dataBean = new HomePagerInfo.DataBean();
                                                            for (int i = 0; i <data.size() ; i++) {
                                                                // Each ad becomes a book entry: the ad title goes
                                                                // into bookname and the ad ID into tags.
                                                                HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                                                                bookinfoBean.setUrl(data.get(i).getUrl());
                                                                bookinfoBean.setPic(data.get(i).getPic());
                                                                bookinfoBean.setBookname(data.get(i).getTitle());
                                                                bookinfoBean.setTags(data.get(i).getAdvid());
                                                                // Ads are appended to the first section's book list,
                                                                // so at least one section must exist.
                                                                section.get(0).getBookinfo().add(bookinfoBean);
                                                            }
                                                            // The adapter may not exist yet, because the 猜你喜欢
                                                            // completion builds it. In that case the appended
                                                            // entries are already in section when the adapter is
                                                            // created.
                                                            if (boysAdapter != null) {
                                                                boysAdapter.notifyDataSetChanged();
                                                            }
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
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("sex", "1");
                            // like_page is 1 on this first 猜你喜欢 request.
                            hashMap.put("page", "" + like_page);
                            String sign = CreateSign.createSign(hashMap, "secret");
                            HashMap<String, String> hashMapSign = new HashMap<>();
                            hashMap.put("sign", sign);

                            RetrofitHelper.getInstance(getActivity()).getServer().getBookLikedData(hashMap, hashMapSign)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new Observer<BookLikedBean>() {
                                        private List<BookLikedBean.DataBean> like_data;
                                        private List<HomePagerInfo.DataBean.BookinfoBean> bookinfo_like;

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(BookLikedBean bookLikedBean) {
                                            // like_data is only filled on code 200 with non-null
                                            // data. Any other reply leaves it null, and onComplete
                                            // then builds an empty section.
                                            if (bookLikedBean.getCode() == 200) {
                                                if (bookLikedBean.getData() != null) {
                                                    like_data = bookLikedBean.getData();

                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            onComplete();
                                        }

                                        // The section is built here rather than in onNext, so it
                                        // also appears, empty, when the response was not 200. On
                                        // onError it is built the same way, empty, so the list
                                        // still gets its adapter.
                                        @Override
                                        public void onComplete() {
                                            //猜你喜欢
                                            HomePagerInfo.DataBean dataBean = new HomePagerInfo.DataBean();
                                            // secid 14 marks this section built on the client. Its
                                            // button click reaches initHuanYipi, where no page
                                            // counter matches 14.
                                            dataBean.setSecid(14);
                                            dataBean.setSectitle("猜你喜欢");
                                            List<HomePagerInfo.DataBean.BookinfoBean> bookinfoBeans = new ArrayList<>();
                                            if (like_data != null) {
                                                for (int i = 0; i < like_data.size(); i++) {
                                                    HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                                                    bookinfoBean.setBookid(like_data.get(i).getBookid());
                                                    bookinfoBean.setBriefintro(like_data.get(i).getBriefintro());
                                                    bookinfoBean.setTags(like_data.get(i).getTags());
                                                    bookinfoBean.setPic(like_data.get(i).getPic());
                                                    bookinfoBean.setAuthor(like_data.get(i).getAuthor());
                                                    bookinfoBean.setBookname(like_data.get(i).getTitle());
                                                    bookinfoBeans.add(bookinfoBean);
                                                }
                                            }
                                            dataBean.setBookinfo(bookinfoBeans);
                                            // Added after all homepage sections, so 猜你喜欢 is always
                                            // the last section in the list.
                                            section.add(dataBean);
                                            bind.boyRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                                            bind.boyRecycle.setNestedScrollingEnabled(false);
                                            // The adapter is created here, once per getBoyDataInfo
                                            // run, over the same section list that the ad and
                                            // paging callbacks keep mutating.
                                            boysAdapter = new BoysAdapter(getActivity(),section);
                                            bind.boyRecycle.setAdapter(boysAdapter);
                                            boysAdapter.setItemClick(new BoysAdapter.BItemClick() {
                                                @Override
                                                public void BItemClick(int bookid) {
                                                    Intent intent = new Intent(getActivity(), DetailsActivity.class);
                                                    intent.putExtra("bookid",bookid+"");
                                                    getActivity().startActivity(intent);
                                                }

                                                @Override
                                                public void BButaClick(final int secid) {
                                                    // Every section whose secid matches starts its own
                                                    // initHuanYipi call. The bookinfo field ends up
                                                    // holding the last match.
                                                    for(HomePagerInfo.DataBean sectionBean:section){
                                                        if (sectionBean.getSecid()==secid) {
                                                            bookinfo = sectionBean.getBookinfo();
                                                            initHuanYipi(secid,bookinfo);
                                                        }
                                                    }

                                                }

                                                @Override
                                                public void BButbClick(int secid) {
                                                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("secid", secid+"");
                                                    bundle.putString("homepageid", "2");
                                                    bundle.putString("userid", "0");
                                                    bundle.putString("page", "1");
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }
                                            });
                                            //猜你喜欢末页判断
                                            like_page=2;
                                            // Pull-to-refresh is turned off and only load-more is
                                            // enabled, because the page is fetched once in
                                            // getBoyDataInfo.
                                            bind.boysSmartRefreshLayout.setEnableRefresh(false);
                                            bind.boysSmartRefreshLayout.setEnableLoadMore(true);
                                            bind.boysSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                                    // Asks the footer to finish after 5 * 1000 = 5000
                                                    // ms. The plain finishLoadMore runs when the
                                                    // request completes or fails.
                                                    refreshLayout.finishLoadMore(5*1000);
                                                    //向下滑动猜你喜欢加载更多
                                                    HashMap<String, String> hashMap = new HashMap<>();
                                                    hashMap.put("sex", "1");
                                                    // Post-increment sends the current page and then
                                                    // advances; a failed request steps it back.
                                                    hashMap.put("page", like_page++ +"");
                                                    String sign = CreateSign.createSign(hashMap, "secret");
                                                    HashMap<String, String> hashMapSign = new HashMap<>();
                                                    hashMap.put("sign", sign);
                                                    RetrofitHelper.getInstance(getActivity()).getServer().getBookLikedData(hashMap, hashMapSign)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribeWith(new Observer<BookLikedBean>() {

                                                                @Override
                                                                public void onSubscribe(Disposable d) {
                                                                    addDisposable(d);
                                                                }
                                                                @Override
                                                                public void onNext(BookLikedBean bookLikedBean) {
                                                                    if (bookLikedBean.getCode() == 200 && bookLikedBean.getData() != null) {
                                                                        showToast("加载更多成功");
                                                                        // New books are appended to bookinfoBeans, the same
                                                                        // list already stored in dataBean inside section, so
                                                                        // earlier pages stay and the section grows.
                                                                        for (int i = 0; i < bookLikedBean.getData().size(); i++) {
                                                                            HomePagerInfo.DataBean.BookinfoBean bookinfo=new HomePagerInfo.DataBean.BookinfoBean();
                                                                            bookinfo.setBookid(bookLikedBean.getData().get(i).getBookid());
                                                                            bookinfo.setBriefintro(bookLikedBean.getData().get(i).getBriefintro());
                                                                            bookinfo.setTags(bookLikedBean.getData().get(i).getTags());
                                                                            bookinfo.setPic(bookLikedBean.getData().get(i).getPic());
                                                                            bookinfo.setAuthor(bookLikedBean.getData().get(i).getAuthor());
                                                                            bookinfo.setBookname(bookLikedBean.getData().get(i).getTitle());
                                                                            bookinfoBeans.add(bookinfo);
                                                                        }
                                                                        dataBean.setBookinfo(bookinfoBeans);
                                                                        // Refreshes the position of the 猜你喜欢 section.
                                                                        boysAdapter.notifyItemChanged(section.indexOf(dataBean));

                                                                    }else if (bookLikedBean.getCode() == 404 ){
                                                                        bind.boysSmartRefreshLayout.setEnableLoadMore(false);
                                                                        bind.smartFooter.setNoMoreData(true);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    like_page--;
                                                                    refreshLayout.finishLoadMore();
                                                                }

                                                                @Override
                                                                public void onComplete() {
                                                                    // Releases the load-more footer as soon as the
                                                                    // request ends, before the 5000 ms timeout set at
                                                                    // the start of onLoadMore.
                                                                    refreshLayout.finishLoadMore();
                                                                }
                                                            });
                                                }
                                            });

                                        }
                                    });


                        }


                    }

                    // Failures of the homepage request are ignored, so section stays null and no
                    // list is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Chooses the page for a section's new batch and replaces that section's books with it. For
     * example, the first call with secid 11 raises page3 from 1 to 2 and sends page 2. The next
     * call sends 3.
     */
    private void initHuanYipi(final int secid,final List<HomePagerInfo.DataBean.BookinfoBean> bookinfo) {
        if (secid==9){
            page=++page1;
        }else
        if (secid==10){
            page=++page2;
        }else
        if (secid==11){
            page=++page3;
        }else
        if (secid==12){
            page=++page4;
        }else
        if (secid==13){
            page=++page5;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("secid",secid+"");
        hashMap.put("page",page+"");
        // Only secid and page are signed here; no user id is sent.
        String sign = CreateSign.createSign(hashMap, "secret");
        HashMap<String, String> hashMapSign = new HashMap<>();
        hashMapSign.put("sign", sign);

        RetrofitHelper.getInstance(getActivity()).getServer().getHuanYiPiData(hashMap,hashMapSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<HuanYiPiBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HuanYiPiBean huanYiPiBean) {
                        if (huanYiPiBean.getData()!=null){
                            List<HuanYiPiBean.DataBean> data = huanYiPiBean.getData();
                            // bookinfo is the section's own list, so it is emptied in place and
                            // refilled below. A non-null reply with no books leaves the section
                            // empty.
                            bookinfo.clear();
                            if (data != null) {
                                // The matching section is looked up again to call setDataa with
                                // its secid, handing the refilled list to the adapter.
                                for (HomePagerInfo.DataBean sectionlist : section) {
                                    if (sectionlist.getSecid() == secid) {
                                        for (HuanYiPiBean.DataBean datalist : data) {
                                            HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                                            bookinfoBean.setAuthor(datalist.getAuthor());
                                            bookinfoBean.setBookid(datalist.getBookid());
                                            bookinfoBean.setBookname(datalist.getBookname());
                                            bookinfoBean.setBriefintro(datalist.getBriefintro());
                                            bookinfoBean.setTags(datalist.getTags());
                                            bookinfoBean.setPic(datalist.getPic());
                                            bookinfo.add(bookinfoBean);
                                        }
                                        //男生Adapter替换数据
                                          boysAdapter.setDataa(bookinfo
                                                , secid);

                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
