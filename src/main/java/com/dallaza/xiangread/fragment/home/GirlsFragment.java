/*
 * Loads the girls' home tab in a chain: a view's bindView asks for the sections of homepageid 3,
 * and once they arrive the top ads and the first 猜你喜欢 page are requested side by side. The section
 * list from that reply is the list the adapter draws, so ads are added to its first entry and the
 * 猜你喜欢 section is appended to it. When the first 猜你喜欢 request ends, the adapter, the click
 * listener and load-more are set up. Later load-more replies append to likeBooks, and 换一批 replies
 * hand new books to the adapter.
 */
package com.dallaza.xiangread.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.MoreActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.adapter.GirlsAdapter;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.BookLikedBean;
import com.dallaza.xiangread.bean.HomePagerInfo;
import com.dallaza.xiangread.bean.HuanYiPiBean;
import com.dallaza.xiangread.databinding.FragmentBoysBinding;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Girls' home tab, the mirror of BoysFragment: it loads the sections of homepageid "3" (secid 14
 * banner to 19), adds the top ad to the banner and a 猜你喜欢 section (secid 20, sex "0"), and
 * handles book taps, 换一批 and 更多. It reuses the fragment_boys layout.
 */
public class GirlsFragment extends BaseFragment {

    private FragmentBoysBinding bind;
    /**
     * Created only when the first 猜你喜欢 request ends, and null before that, which is why the ad
     * callback checks it.
     */
    private GirlsAdapter girlsAdapter;
    /**
     * The server's sections and also the very list given to the adapter: ads go into its first
     * entry and likeSection is appended to it, so changes show once the adapter is notified.
     */
    private List<HomePagerInfo.DataBean> section;
    /** 猜你喜欢 section and its books; load-more appends to this list. */
    private HomePagerInfo.DataBean likeSection;
    private final List<HomePagerInfo.DataBean.BookinfoBean> likeBooks = new ArrayList<>();
    /** 猜你喜欢 page: 1 for the first load, then 2, 3, ... for each load-more. */
    private int like_page = 1;
    /** 换一批 page counters for secid 15 to 19; pre-incremented, so the first click asks page 2. */
    private final int[] huanPages = {1, 1, 1, 1, 1};

    @Override
    protected int getLayoutId() {
        // The boys tab layout is reused, which is why the views are named boyRecycle and
        // boysSmartRefreshLayout.
        return R.layout.fragment_boys;
    }

    @Override
    protected void bindView(View v) {
        super.bindView(v);
        bind = FragmentBoysBinding.bind(v);
        getGirlDataInfo();
    }

    private void getGirlDataInfo() {
        // A new view (the pager destroyed the old one) starts over from the first pages.
        likeBooks.clear();
        like_page = 1;
        Arrays.fill(huanPages, 1);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("homepageid", "3");
        hashMap.put("userid", "0");
        HashMap<String, String> signMap = new HashMap<>();
        // The sign covers homepageid and userid only and travels in its own map.
        signMap.put("sign", CreateSign.createSign(hashMap, "secret"));
        RetrofitHelper.getInstance(getActivity()).getServer().getHomePagerInfo(hashMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePagerInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HomePagerInfo homePagerInfo) {
                        // Only code 200 with data goes on. Any other reply, like an error, sets no
                        // adapter, so this view's list stays empty.
                        if (homePagerInfo.getData() != null && homePagerInfo.getCode() == 200) {
                            section = homePagerInfo.getData();
                            // The ad and 猜你喜欢 requests start together. Whichever ends first, the
                            // ads land in section's first entry, because the adapter is later
                            // built on that same list.
                            initAdvertise();
                            initLike();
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

    /** Top banner ad (pos 142): each ad becomes a banner entry of the first section. */
    private void initAdvertise() {
        FragmentActivity activity = getActivity();
        String cid;
        try {
            // The channel id comes from the application's meta-data and is empty when there is
            // none; if the package lookup fails, no ad is requested at all.
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            cid = info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pid", "14");
        hashMap.put("pos", "142");
        // The logged-in uid from the login_token preferences, or "0" when none is stored.
        hashMap.put("uid", activity.getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0"));
        hashMap.put("cid", cid);
        hashMap.put("did", getDeviceUUID());
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign", CreateSign.createSign(hashMap, "secret"));
        // A separate Retrofit is built for the ad server instead of RetrofitHelper's, with Gson
        // parsing and RxJava 3 call adapters.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.ad.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        retrofit.create(ApiService.class).getAdvertiseData(hashMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertiseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull AdvertiseBean advertiseBean) {
                        List<AdvertiseBean.DataBean> data = advertiseBean.getData();
                        // Nothing is added unless the reply is 200 with at least one ad and the
                        // first section has a book list to hold them.
                        if (advertiseBean.getCode() != 200 || data == null || data.isEmpty()
                                || section.isEmpty() || section.get(0).getBookinfo() == null) {
                            return;
                        }
                        for (AdvertiseBean.DataBean ad : data) {
                            HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                            bookinfoBean.setUrl(ad.getUrl());
                            bookinfoBean.setPic(ad.getPic());
                            bookinfoBean.setBookname(ad.getTitle());
                            // The ad id is carried in the tags field of the banner entry; url and
                            // pic carry the target and the image.
                            bookinfoBean.setTags(ad.getAdvid());
                            section.get(0).getBookinfo().add(bookinfoBean);
                        }
                        // If 猜你喜欢 has not finished, the adapter does not exist yet; the ads
                        // already sit in section and show when it is created.
                        if (girlsAdapter != null) {
                            // Row 0 is the first section, the banner.
                            girlsAdapter.notifyItemChanged(0);
                        }
                        // Only the last ad of the reply is reported to the analytics SDK as shown.
                        AdvertiseBean.DataBean last = data.get(data.size() - 1);
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("广告名称", last.getTitle());
                            properties.put("广告位置", "顶部轮播");
                            properties.put("当前页面", "书城_女生");
                            properties.put("广告ID", last.getAdvid());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(getActivity(), "广告展示", properties);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** First 猜你喜欢 page; when it ends the list is shown, with the section even if empty. */
    private void initLike() {
        // Asks page 1, since like_page was reset in getGirlDataInfo.
        getServerLike(like_page).subscribe(new Observer<BookLikedBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull BookLikedBean bookLikedBean) {
                if (bookLikedBean.getCode() == 200) {
                    // A non-200 reply adds nothing, and onComplete still builds the section.
                    addLikeBooks(bookLikedBean.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed request still shows the list: onComplete builds the section from
                // likeBooks, which is empty here.
                onComplete();
            }

            @Override
            public void onComplete() {
                // A new section object with secid 20 holds the live likeBooks list, so later
                // appends reach the adapter without a rebuild.
                likeSection = new HomePagerInfo.DataBean();
                likeSection.setSecid(20);
                likeSection.setSectitle("猜你喜欢");
                likeSection.setBookinfo(likeBooks);
                // Appended after the server's sections, so it is the last row.
                section.add(likeSection);
                // The layout manager and adapter are set only here, so nothing is drawn before the
                // first 猜你喜欢 request ends.
                bind.boyRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                bind.boyRecycle.setNestedScrollingEnabled(false);
                girlsAdapter = new GirlsAdapter(getActivity(), section);
                bind.boyRecycle.setAdapter(girlsAdapter);
                girlsAdapter.setItemClick(new GirlsAdapter.GItemClick() {
                    @Override
                    public void GItemClick(int bookid) {
                        Intent intent = new Intent(getActivity(), DetailsActivity.class);
                        // The book id is passed as a String extra, as the search adapters also do.
                        intent.putExtra("bookid", bookid + "");
                        startActivity(intent);
                    }

                    @Override
                    public void GButaClick(int secid) {
                        // initHuanYipi ignores any secid outside 15 to 19.
                        initHuanYipi(secid);
                    }

                    @Override
                    public void GButbClick(int secid) {
                        Intent intent = new Intent(getActivity(), MoreActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("secid", secid + "");
                        // MoreActivity gets this tab's homepageid 3 and starts from page 1.
                        bundle.putString("homepageid", "3");
                        bundle.putString("userid", "0");
                        bundle.putString("page", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                // Page 1 has been used, so the next load-more asks page 2, whether or not page 1
                // succeeded.
                like_page = 2;
                // Pull-to-refresh is off; pulling up only loads more 猜你喜欢 books.
                bind.boysSmartRefreshLayout.setEnableRefresh(false);
                bind.boysSmartRefreshLayout.setEnableLoadMore(true);
                bind.boysSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreLike());
            }
        });
    }

    /** Next 猜你喜欢 page: 200 appends, 404 turns load-more off. */
    private void loadMoreLike() {
        getServerLike(like_page).subscribe(new Observer<BookLikedBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull BookLikedBean bookLikedBean) {
                if (bookLikedBean.getCode() == 200) {
                    // like_page moves on only with a 200, so any other reply retries the same page
                    // next time. Example: page 2 succeeds and like_page becomes 3.
                    like_page++;
                    addLikeBooks(bookLikedBean.getData());
                    // Only the 猜你喜欢 row is redrawn; its book list is likeBooks, which has just
                    // grown.
                    girlsAdapter.notifyItemChanged(section.indexOf(likeSection));
                    bind.boysSmartRefreshLayout.finishLoadMore();
                } else if (bookLikedBean.getCode() == 404) {
                    // A 404 means there are no further pages: the footer shows no-more-data and
                    // load-more is switched off.
                    bind.boysSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    bind.boysSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    bind.boysSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Only the spinner stops; like_page is unchanged, so the next pull retries the
                // same page.
                bind.boysSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** GET /v1/getbooksliked for girls (sex "0"), sign in the first map. */
    private Observable<BookLikedBean> getServerLike(int page) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sex", "0");
        hashMap.put("page", "" + page);
        String sign = CreateSign.createSign(hashMap, "secret");
        // The sign is computed before it is put in, so it covers sex and page only. It travels in
        // the same map as them, and the second map stays empty.
        hashMap.put("sign", sign);
        return RetrofitHelper.getInstance(getActivity()).getServer().getBookLikedData(hashMap, new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void addLikeBooks(List<BookLikedBean.DataBean> data) {
        // A null list adds nothing and keeps the books already loaded.
        if (data == null) {
            return;
        }
        for (BookLikedBean.DataBean like : data) {
            HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
            bookinfoBean.setBookid(like.getBookid());
            bookinfoBean.setBookname(like.getTitle());
            bookinfoBean.setAuthor(like.getAuthor());
            bookinfoBean.setBriefintro(like.getBriefintro());
            bookinfoBean.setTags(like.getTags());
            bookinfoBean.setPic(like.getPic());
            // Appended to the list that likeSection holds; the caller notifies the adapter.
            likeBooks.add(bookinfoBean);
        }
    }

    /** 换一批: the section's next page replaces its books. Only secid 15 to 19 have pages. */
    private void initHuanYipi(final int secid) {
        // Sections 15 to 19 map to huanPages[0] to huanPages[4]. Any other secid, such as the
        // banner 14 or 猜你喜欢 20, does nothing.
        if (secid < 15 || secid > 19) {
            return;
        }
        // Example: the first 换一批 on secid 17 raises huanPages[2] from 1 to 2 and asks page 2, and
        // the next click asks 3. The counter moves at the click, not on the reply.
        int page = ++huanPages[secid - 15];
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("secid", secid + "");
        hashMap.put("page", page + "");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign", CreateSign.createSign(hashMap, "secret"));
        RetrofitHelper.getInstance(getActivity()).getServer().getHuanYiPiData(hashMap, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuanYiPiBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HuanYiPiBean huanYiPiBean) {
                        // The reply code is not checked; only a missing list stops the update.
                        if (huanYiPiBean.getData() == null) {
                            return;
                        }
                        List<HomePagerInfo.DataBean.BookinfoBean> books = new ArrayList<>();
                        for (HuanYiPiBean.DataBean item : huanYiPiBean.getData()) {
                            HomePagerInfo.DataBean.BookinfoBean bookinfoBean = new HomePagerInfo.DataBean.BookinfoBean();
                            bookinfoBean.setBookid(item.getBookid());
                            bookinfoBean.setBookname(item.getBookname());
                            bookinfoBean.setAuthor(item.getAuthor());
                            bookinfoBean.setBriefintro(item.getBriefintro());
                            bookinfoBean.setTags(item.getTags());
                            bookinfoBean.setPic(item.getPic());
                            books.add(bookinfoBean);
                        }
                        // The rebuilt books are handed over with their secid, so the adapter knows
                        // which section they belong to.
                        girlsAdapter.setDataa(books, secid);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Device id sent with ad requests, built from build fields as the other home tabs do. */
    private static String getDeviceUUID() {
        try {
            // A fixed prefix followed by eight digits, each the last digit of a build field's
            // length: a BRAND of 7 characters adds 7, and a MODEL of 13 adds 3.
            String serial = "3883756" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            // The upper 64 bits come from the hash of that string and the lower 64 from the hash
            // of Build.SERIAL, so the same device and build give the same id each time.
            return new UUID(serial.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty id is returned if reading the build fields throws.
        return "";
    }
}
