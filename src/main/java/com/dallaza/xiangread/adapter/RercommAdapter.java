/*
 * Builds a book store's recommendation page as a vertical list with one row per
 * HomePagerInfo.DataBean section, where the row's secid picks its layout: secid 1 gives a carousel
 * with four navigation tiles, secids 2 to 7 give titled sections with a nested grid or list, and
 * any other secid the "like" layout. Binding a row builds its nested adapter, wires its buttons to
 * the RItemClick callback given to setItemClick, and sends analytics events. The secid 2 row also
 * starts a signed ad request through Retrofit and RxJava on every bind. Those subscriptions go
 * into one CompositeDisposable, which is cleared when the RecyclerView is detached from its
 * window. setDataBeans appends a section and setDataBean replaces the books of matching sections,
 * and both redraw every row.
 */
package com.dallaza.xiangread.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.ClassificationActivity;
import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.HomePagerInfo;
import com.dallaza.xiangread.fragment.bangdan.LianGengBangActivity;
import com.dallaza.xiangread.fragment.home.newbook.XinShuBangActivity;
import com.dallaza.xiangread.fragment.home.tingshu.TingShuActivity;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.util.CreateSign;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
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
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder to the class that
 * onCreateViewHolder made for that view type; the casts hold only while getItemViewType and
 * onCreateViewHolder keep the same mapping.
 */
public class RercommAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, held as passed rather than copied. setDataBeans and setDataBean change it
     * in place, and most nested adapters receive this whole list rather than just their own row's
     * books.
     */
    List<HomePagerInfo.DataBean> dataBeans;
    Context context;
    /**
     * Null until setItemClick is called. Every "change batch" and "more" handler checks it and
     * does nothing at all, not even tracking, while it is null.
     */
    RItemClick itemClick;
    /**
     * Holds the nested adapter from the most recent bind of a secid 2 row. The click handler reads
     * this field when the click happens, so it refreshes the latest adapter, not necessarily the
     * one that was built alongside the handler.
     */
    private BiKanAdapter biKanAdapter;
    int offsetY = 0;
    int viewHeight = 0;
    /**
     * The last book list passed to setDataBean.
     */
    List<HomePagerInfo.DataBean.BookinfoBean> dataa;
    private int like_page = 1;
    /**
     * Collects the Disposable of each ad request started in onBindViewHolder so they can all be
     * ended at once. clear() disposes them and leaves the container usable for later binds.
     */
    private final CompositeDisposable adDisposables = new CompositeDisposable();

    /**
     * Appends one section to the end of the shared list and rebinds every row. A section whose
     * secid matches an existing one becomes a second row of the same view type.
     */
    public void setDataBeans(HomePagerInfo.DataBean dataBeans) {
        this.dataBeans.add(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Replaces the book list of each section whose secid equals the argument, so duplicate
     * sections all receive the same list object. For example, with secids [1, 2, 5] and secid 5,
     * only the third section changes. With no match nothing changes, but the whole list is still
     * redrawn.
     */
    public void setDataBean(List<HomePagerInfo.DataBean.BookinfoBean> data, int secid) {
        this.dataa = data;
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSecid() == secid) {
                dataBeans.get(i).setBookinfo(this.dataa);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Context is used for inflating, Glide, preferences, tracking and starting activities. The
     * intents are started without FLAG_ACTIVITY_NEW_TASK, which Android accepts from an Activity
     * context.
     */
    public RercommAdapter(List<HomePagerInfo.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    /**
     * The ad requests of the rows end when the list leaves the window, that is when its screen goes.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Adds a new listener on each attach. Any extra listener only clears a container that is
        // already empty.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Disposing the ad subscriptions stops their onNext from touching holders of a
                // list that has left the window. New requests can still be added after a reattach.
                adDisposables.clear();
            }
        });
    }

    /**
     * These numbers are only view-type keys shared by getItemViewType and onCreateViewHolder; they
     * are not secids. For example, secid 1 maps to TYPE_BANNER (7) and secid 2 to TYPE_BIKAN (1).
     */
    private final int TYPE_BIKAN = 1;
    private final int TYPE_HAOKAN = 2;
    private final int TYPE_KOUBEI = 3;
    private final int TYPE_TUIJIAN = 4;
    private final int TYPE_SUJIAN = 5;
    private final int TYPE_ZUIXIN = 6;
    private final int TYPE_BANNER = 7;
    private final int TYPE_LIKE = 8;

    @Override
    public int getItemViewType(int position) {


        // Secid 1 gives the banner, and each secid n from 2 to 7 gives type n - 1; for example,
        // secid 4 gives TYPE_KOUBEI (3). Any other value, including 8, 0 or a negative number,
        // falls through to TYPE_LIKE.
        int sec_id = dataBeans.get(position).getSecid();
        if (sec_id == 1) {
            return TYPE_BANNER;
        } else if (sec_id == 2) {
            return TYPE_BIKAN;
        } else if (sec_id == 3) {
            return TYPE_HAOKAN;
        } else if (sec_id == 4) {
            return TYPE_KOUBEI;
        } else if (sec_id == 5) {
            return TYPE_TUIJIAN;
        } else if (sec_id == 6) {
            return TYPE_SUJIAN;
        } else if (sec_id == 7) {
            return TYPE_ZUIXIN;
        }
        return TYPE_LIKE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot set to false, because RecyclerView
        // attaches the item view itself.
        switch (viewType) {
            case TYPE_BIKAN:
                View view_bi = LayoutInflater.from(context).inflate(R.layout.bikan_item, parent, false);
                return new BiKanViewHolder(view_bi);
            case TYPE_HAOKAN:
                View view_hao = LayoutInflater.from(context).inflate(R.layout.haokan_item, parent, false);
                return new HaoKanViewHolder(view_hao);
            case TYPE_KOUBEI:
                View view_kou = LayoutInflater.from(context).inflate(R.layout.koubei_item, parent, false);
                return new KouBeiViewHolder(view_kou);
            case TYPE_TUIJIAN:
                View view_tui = LayoutInflater.from(context).inflate(R.layout.tui_zuixin_item, parent, false);
                return new TuiJianViewHolder(view_tui);
            case TYPE_SUJIAN:
                View view_su = LayoutInflater.from(context).inflate(R.layout.sujian_item, parent, false);
                return new SuJianViewHolder(view_su);
            case TYPE_ZUIXIN:
                View view_zui = LayoutInflater.from(context).inflate(R.layout.zuixin_item, parent, false);
                return new ZuiXinViewHolder(view_zui);
            case TYPE_BANNER:
                View view_banner = LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false);
                return new BannerViewHolder(view_banner);
            case TYPE_LIKE:
                View view_like = LayoutInflater.from(context).inflate(R.layout.like_item, parent, false);
                return new LikeViewHolder(view_like);
        }

        // Reached only for a type not listed above, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bound row's books. Only the banner click handler reads this list.
        List<HomePagerInfo.DataBean.BookinfoBean> bookinfo = dataBeans.get(position).getBookinfo();
        // Rounded corners with a 20-pixel radius, applied only to the featured cover of the secid
        // 6 row.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                // Scans every section for secid 1 instead of using position. If several sections
                // have secid 1, each match rebinds this same holder and the last match wins.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).getSecid() == 1) {
                        HomePagerInfo.DataBean dataBean = dataBeans.get(i);
                        // Holds one picture per book, in book order, so carousel index j
                        // corresponds to book j; the click handler relies on that.
                        List bannerData = new ArrayList();
                        for (int j = 0; j < dataBeans.get(i).getBookinfo().size(); j++) {
                            bannerData.add(dataBeans.get(i).getBookinfo().get(j).getPic());
                        }
                        //圆角
                        bannerHolder.banner_img.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                // Rounds the clip outline with an 8-pixel radius, recomputed from
                                // the view's current size.
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8);
                            }
                        });
                        // Without this call the outline would only shape shadows; with it, the
                        // carousel's children are clipped to the rounded rectangle.
                        bannerHolder.banner_img.setClipToOutline(true);
                        // Glide loads each carousel path and shows the fengmian drawable on
                        // failure. start() comes last, after both the images and the loader are
                        // set.
                        bannerHolder.banner_img.setImages(bannerData).setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                Glide.with(context)
                                        .load(path)
                                        .error(R.drawable.fengmian)
                                        .into(imageView);
                            }
                        }).start();
                        bannerHolder.banner_img.setOnBannerListener(new OnBannerListener() {
                            // These fields keep the url, title and ad id of the most recently
                            // clicked slide and are overwritten on each click.
                            private String title;
                            private String advid;
                            private String url;

                            @Override
                            public void OnBannerClick(int position) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("分类页", "推荐");
                                    // Concatenating with "" turns the numeric id into a String
                                    // before it goes into the event.
                                    object.put("bannerid", "" + bookinfo.get(position).getBookid());
                                    object.put("banner名称", "" + bookinfo.get(position).getBookname());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(context, "书城-点击banner区", object);

                                url = dataBean.getBookinfo().get(position).getUrl();
                                title = dataBean.getBookinfo().get(position).getBookname();
                                // The ad id for this slide is read from the book's tags field.
                                advid = dataBean.getBookinfo().get(position).getTags();
                                if (bookinfo.get(position).getBookid() != 0) {
                                    Intent book_detail = new Intent(context, DetailsActivity.class);
                                    book_detail.putExtra("bookid", "" + bookinfo.get(position).getBookid());
                                    context.startActivity(book_detail);
                                } else {
                                    if (!url.equals("")) {
                                        Intent intent = new Intent(context, XieYiActivity.class);
                                        intent.putExtra("web_web", url);
                                        intent.putExtra("title", title);
                                        context.startActivity(intent);

                                        JSONObject object1 = new JSONObject();
                                        try {
                                            object1.put("广告名称", title);
                                            object1.put("广告位置", "顶部轮播");
                                            object1.put("广告url", url);
                                            object1.put("当前页面", "书城_推荐");
                                            object1.put("广告ID", advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(context, "广告点击", object1);
                                    }
                                }
                            }
                        });
                        // This tile opens LianGengBangActivity with the extra "type" = "1" and
                        // sends the navigation-bar event.
                        bannerHolder.con_lian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent lian = new Intent(context, LianGengBangActivity.class);
                                lian.putExtra("type", "1");
                                context.startActivity(lian);
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("导航栏名称", "连更榜");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(context, "书城-推荐-点击中部导航栏", object);
                            }
                        });
                        // Opens ClassificationActivity with "type" = "2". Unlike the other tiles,
                        // it sends two events: the navigation-bar click and the entry into the
                        // ranking page.
                        bannerHolder.con_yuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent fenlei = new Intent(context, ClassificationActivity.class);
                                fenlei.putExtra("type", "2");
                                context.startActivity(fenlei);
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("导航栏名称", "排行榜");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(context, "书城-推荐-点击中部导航栏", object);

                                JSONObject object1 = new JSONObject();
                                try {
                                    object1.put("分类页", "推荐");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(context, "进入书城-榜单页", object1);
                            }
                        });
                        bannerHolder.con_xinshu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the new-books page with the extra key "types", not "type"
                                // as the other tiles use.
                                Intent xinshu = new Intent(context, XinShuBangActivity.class);
                                xinshu.putExtra("types", "推");
                                context.startActivity(xinshu);
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("导航栏名称", "新书榜");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(context, "书城-推荐-点击中部导航栏", object);
                            }
                        });
                        bannerHolder.con_tingshu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The only tile that starts its activity without any extra.
                                Intent tingshu = new Intent(context, TingShuActivity.class);
                                context.startActivity(tingshu);
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("导航栏名称", "听书");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(context, "书城-推荐-点击中部导航栏", object);
                            }
                        });
                    }
                }
                break;
            case TYPE_BIKAN:
                BiKanViewHolder biKanHolder = (BiKanViewHolder) holder;


                // Reruns this block for each section with secid 2, and each run replaces the same
                // holder's nested adapter and listeners. The title and the secid passed to the
                // callback come from the bound row, not from the matched section.
                for (int i = 0; i < dataBeans.size(); i++) {

                    if (dataBeans.get(i).getSecid() == 2) {
                        biKanHolder.title_koubei.setText(dataBeans.get(position).getSectitle());
                        // A new three-column grid layout manager and nested adapter are created on
                        // every bind.
                        biKanHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

                        // Receives the whole section list, not only this row's books.
                        biKanAdapter = new BiKanAdapter(context, dataBeans);
                        biKanHolder.recyclerView.setAdapter(biKanAdapter);

                        biKanHolder.but1_huanyipi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The callback receives the row's secid, and the nested adapter is
                                // refreshed as soon as the callback returns. If the callback loads
                                // data later, the update comes from setDataBean, whose outer
                                // redraw rebinds the row with a fresh nested adapter. In this row,
                                // unlike the others, "change batch" sends no event.
                                if (itemClick != null) {
                                    itemClick.RButaClick(dataBeans.get(position).getSecid());
                                    biKanAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                        biKanHolder.but2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClick != null) {
                                    itemClick.RButbClick(dataBeans.get(position).getSecid());
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("分类页", "推荐");
                                        object.put("区域名称", "今日必看");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ZhugeSDK.getInstance().track(context, "书城-点击更多", object);
                                }
                            }
                        });

                    }
                }
                //广告图片
                SharedPreferences preferences = context.getSharedPreferences("login_token", 0);
                // Mode 0 is MODE_PRIVATE. uid falls back to "0" when the key is absent.
                String uid = preferences.getString("uid", "0");

                PackageManager pm = context.getPackageManager();
                try {
                    // If the app's own package cannot be found, control jumps to the catch and no
                    // ad request is made for this bind.
                    ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    String cid = info.metaData.getString("UMENG_CHANNEL");

                    // pid and pos are fixed values. uid, the manifest channel and the device id
                    // from getDeviceUUID fill in the rest. This same map is signed and then sent
                    // as the first argument of getAdvertiseData.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pid", "14");
                    map.put("pos", "148");
                    map.put("uid", uid);
                    map.put("cid", cid);
                    map.put("did", getDeviceUUID());

                    // The signature is computed from the map as it stands at this call, so a
                    // parameter added or changed afterwards is not covered by it. It travels in a
                    // separate map as the second argument.
                    String sign = CreateSign.createSign(map, "secret");
                    HashMap<String, String> map2 = new HashMap<>();
                    map2.put("sign", sign);

                    // A new Retrofit instance and service are built on every bind of this row.
                    // Gson turns the response into AdvertiseBean, and the RxJava3 call adapter
                    // lets getAdvertiseData return an Observable.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("http://api.ad.example")
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .build();


                    ApiService apiService = retrofit.create(ApiService.class);
                    Observable<AdvertiseBean> observable = apiService.getAdvertiseData(map, map2);
                    //开启线程
                    observable.subscribeOn(Schedulers.newThread())
                            //线程切换
                            .observeOn(AndroidSchedulers.mainThread())
                            //事件订阅
                            .subscribe(new Observer<AdvertiseBean>() {
                                // These fields end up holding the values of the last ad in the
                                // response. The click listener reads them when the click happens.
                                private String pic;
                                private String url;
                                private String title;
                                private String advid;

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    // Added before any result arrives, so a detach can cancel the
                                    // request while it is in flight. Disposables stay in the
                                    // container after their request ends, until the next clear().
                                    adDisposables.add(d);
                                }

                                @Override
                                public void onNext(@NonNull AdvertiseBean bean) {
                                    // Only code 200 with non-null data shows the image; any other
                                    // response hides it. An empty data list still passes this
                                    // check, and the loop then leaves all four fields null.
                                    if (bean.getCode() == 200 && bean.getData() != null) {
                                        biKanHolder.img.setVisibility(View.VISIBLE);
                                        List<AdvertiseBean.DataBean> data = bean.getData();
                                        // Each pass overwrites the four fields, so only the last
                                        // item counts. With three ads, the third one's pic, url,
                                        // title and advid are shown and tracked.
                                        for (int i = 0; i < data.size(); i++) {
                                            pic = data.get(i).getPic();
                                            url = data.get(i).getUrl();
                                            title = data.get(i).getTitle();
                                            advid = data.get(i).getAdvid();
                                        }

                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("广告名称", title);
                                            object.put("广告位置", "首页推荐");
                                            object.put("当前页面", "书城_推荐");
                                            object.put("广告ID", advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The ad-shown event is sent on each successful response,
                                        // which means once per bind of this row.
                                        ZhugeSDK.getInstance().track(context, "广告展示", object);

                                        Glide.with(context)
                                                .load(pic)
                                                .into(biKanHolder.img);
                                        biKanHolder.img.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A null or empty url makes the click do nothing,
                                                // including sending no event.
                                                if (url != null && !url.equals("")) {
                                                    Intent intent = new Intent(context, XieYiActivity.class);
                                                    intent.putExtra("web_web", url);
                                                    intent.putExtra("title", title);
                                                    context.startActivity(intent);

                                                    JSONObject object = new JSONObject();
                                                    try {
                                                        object.put("广告名称", title);
                                                        object.put("广告位置", "首页推荐");
                                                        object.put("广告url", url);
                                                        object.put("当前页面", "书城_推荐");
                                                        object.put("广告ID", advid);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    ZhugeSDK.getInstance().track(context, "广告点击", object);
                                                }
                                            }
                                        });
                                    } else {
                                        biKanHolder.img.setVisibility(View.GONE);
                                    }
                                }

                                // On a failed request the image keeps whatever visibility it had
                                // before.
                                @Override
                                public void onError(@NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_HAOKAN:
                HaoKanViewHolder haoKanHolder = (HaoKanViewHolder) holder;
                haoKanHolder.title_haokan.setText(dataBeans.get(position).getSectitle());
                // A vertical list with a new adapter on each bind. HaokanAdapter receives the
                // whole section list.
                haoKanHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));

                HaokanAdapter haokanAdapter = new HaokanAdapter(context, dataBeans);
                haoKanHolder.recyclerView.setAdapter(haokanAdapter);

                haoKanHolder.but2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButbClick(dataBeans.get(position).getSecid());
                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "最好看的书");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", object);
                        }
                    }
                });

                // Here the "change batch" event is sent before the callback runs and the nested
                // list is refreshed. In the koubei, tuijian, sujian and zuixin rows the order is
                // the reverse.
                haoKanHolder.but1_huanyipi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "最好看的书");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", object);
                            itemClick.RButaClick(dataBeans.get(position).getSecid());
                            haokanAdapter.notifyDataSetChanged();
                        }
                    }
                });

                break;
            case TYPE_KOUBEI:
                KouBeiViewHolder kouBeiHolder = (KouBeiViewHolder) holder;
                kouBeiHolder.title_koubei.setText(dataBeans.get(position).getSectitle());
                kouBeiHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                // With nested scrolling turned off, the grid does not take part in the parent's
                // scroll handling, so vertical swipes over it move the outer list.
                kouBeiHolder.recyclerView.setNestedScrollingEnabled(false);

                KouBeiAdapter kouBeiAdapter = new KouBeiAdapter(context, dataBeans);

                kouBeiHolder.recyclerView.setAdapter(kouBeiAdapter);


                kouBeiHolder.but1_huanyipi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButaClick(dataBeans.get(position).getSecid());
                            kouBeiAdapter.notifyDataSetChanged();

                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "口碑精选");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", object);

                        }

                    }
                });
                kouBeiHolder.but2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButbClick(dataBeans.get(position).getSecid());
                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "口碑精选");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", object);
                        }
                    }
                });

                break;

            case TYPE_TUIJIAN:
                TuiJianViewHolder tuiJianHolder = (TuiJianViewHolder) holder;
                // This row uses the tui_zuixin_item layout and a vertical list. Its "more" and
                // "change batch" handlers follow the same pattern as the other sections.
                tuiJianHolder.title_zuixin.setText(dataBeans.get(position).getSectitle());
                tuiJianHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                TuiJianAdapter tuijianAdapter = new TuiJianAdapter(dataBeans, context);

                tuiJianHolder.recyclerView.setAdapter(tuijianAdapter);

                tuiJianHolder.but2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButbClick(dataBeans.get(position).getSecid());
                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "编辑推荐");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", object);
                        }
                    }
                });
                tuiJianHolder.but1_huanyipi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButaClick(dataBeans.get(position).getSecid());
                            tuijianAdapter.notifyDataSetChanged();

                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "编辑推荐");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", object);
                        }
                    }
                });
                break;

            case TYPE_SUJIAN:
                SuJianViewHolder suJianHolder = (SuJianViewHolder) holder;
                suJianHolder.sujian_title.setText(dataBeans.get(position).getSectitle());
                // Always true here, because TYPE_SUJIAN comes only from secid 6. When the book
                // list is empty, the featured views and the row click listener are not reset and
                // keep whatever an earlier bind put there.
                if (dataBeans.get(position).getSecid() == 6) {
                    if (!dataBeans.get(position).getBookinfo().isEmpty()) {
                        // The featured book is the last one in the row's list. For example, with 4
                        // books, index 3 fills the cover, name, author, tags and intro.
                        int j = dataBeans.get(position).getBookinfo().size() - 1;
                        Glide.with(context)
                                .load(dataBeans.get(position).getBookinfo().get(j).getPic())
                                .error(R.drawable.fengmian)
                                .apply(options)
                                .into(suJianHolder.book_img);
                        suJianHolder.book_name.setText(dataBeans.get(position).getBookinfo().get(j).getBookname());
                        suJianHolder.zuozhe_name.setText(dataBeans.get(position).getBookinfo().get(j).getAuthor());
                        suJianHolder.tags_name.setText(dataBeans.get(position).getBookinfo().get(j).getTags());
                        suJianHolder.jianjie.setText(dataBeans.get(position).getBookinfo().get(j).getBriefintro());

                        // The handler reads the book again through position and finalJ when it is
                        // clicked, so it sees whatever the shared list holds at that moment.
                        int finalJ = j;
                        suJianHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent book_detail = new Intent(context, DetailsActivity.class);
                                book_detail.putExtra("bookid", "" + dataBeans.get(position).getBookinfo().get(finalJ).getBookid());
                                context.startActivity(book_detail);

                                JSONObject object = new JSONObject();
                                try {
                                    object.put("分类页", "推荐");
                                    object.put("区域名称", "新书速递");
                                    object.put("书号", dataBeans.get(position).getBookinfo().get(finalJ).getBookid());
                                    object.put("书名", dataBeans.get(position).getBookinfo().get(finalJ).getBookname());
                                    object.put("作者名称", dataBeans.get(position).getBookinfo().get(finalJ).getAuthor());
                                    object.put("作品标签", dataBeans.get(position).getBookinfo().get(finalJ).getTags());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", object);
                            }
                        });
                    }
                }


                // The grid below the featured book gets SuJianAdapter with the whole section list.
                suJianHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                SuJianAdapter suJianAdapter = new SuJianAdapter(dataBeans, context);
                suJianHolder.recyclerView.setAdapter(suJianAdapter);

                suJianHolder.but2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButbClick(dataBeans.get(position).getSecid());

                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "新书速递");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", object);
                        }
                    }
                });

                suJianHolder.but1_huanyipi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButaClick(dataBeans.get(position).getSecid());
                            suJianAdapter.notifyDataSetChanged();

                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "新书速递");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", object);
                        }
                    }
                });
                break;
            case TYPE_ZUIXIN:
                ZuiXinViewHolder zuiXinHolder = (ZuiXinViewHolder) holder;
                zuiXinHolder.title_zuixin.setText(dataBeans.get(position).getSectitle());

                // A vertical list with ZuiXinAdapter. Like the other rows, its handlers pass the
                // row's secid and send the "more" or "change batch" event.
                zuiXinHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                ZuiXinAdapter zuiXinAdapter = new ZuiXinAdapter(dataBeans, context);

                zuiXinHolder.recyclerView.setAdapter(zuiXinAdapter);

                zuiXinHolder.but2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButbClick(dataBeans.get(position).getSecid());
                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "最新上架");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", object);
                        }
                    }
                });
                zuiXinHolder.but1_huanyipi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.RButaClick(dataBeans.get(position).getSecid());
                            zuiXinAdapter.notifyDataSetChanged();

                            JSONObject object = new JSONObject();
                            try {
                                object.put("分类页", "推荐");
                                object.put("区域名称", "最新上架");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", object);
                        }
                    }
                });
                break;
            case TYPE_LIKE:
                LikeViewHolder likeViewHolder = (LikeViewHolder) holder;
                // TYPE_LIKE covers every secid outside 1 to 7, but only secid 8 is filled in. Any
                // other such row keeps whatever title and adapter its holder already had.
                if (dataBeans.get(position).getSecid() == 8) {
                    List<HomePagerInfo.DataBean.BookinfoBean> bookinfo2 = dataBeans.get(position).getBookinfo();

                    likeViewHolder.title.setText(dataBeans.get(position).getSectitle());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    likeViewHolder.recyclerView.setLayoutManager(layoutManager);

                    // Unlike the other nested adapters, this one receives only this row's book
                    // list.
                    BookLikeAdapter bookLikeAdapter = new BookLikeAdapter(bookinfo2, context);
                    likeViewHolder.recyclerView.setAdapter(bookLikeAdapter);

                }
                break;
        }
    }

    /**
     * Builds the did parameter from a fixed prefix followed by eight digits, each the length of a
     * Build field mod 10; for example, a BOARD value of 11 characters adds the digit 1. Because
     * the Build fields do not change while the app runs, repeated calls return the same string.
     * Any exception makes it return "".
     */
    private String getDeviceUUID() {
        try {
            String dev_id = "3883756" +
                    Build.BOARD.length() % 10 +             //主板名字
                    Build.BRAND.length() % 10 +             //商标
                    Build.DEVICE.length() % 10 +            //设备驱动名
                    Build.HARDWARE.length() % 10 +          //硬件名
                    Build.ID.length() % 10 +                //设备启动显示的用户信息
                    Build.MODEL.length() % 10 +             //名字
                    Build.PRODUCT.length() % 10 +            //产品名
                    Build.SERIAL.length() % 10;        //硬件序列号
            // The int hash codes are sign-extended to long. The prefix string's hash becomes the
            // high 64 bits and Build.SERIAL's hash the low 64 bits, so a hash of -1 fills its half
            // with all ones.
            return new UUID(dev_id.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows. The other methods do not check for null.
        return dataBeans == null ? 0 : dataBeans.size();
    }


    /**
     * Can be called at any time, because every handler reads the field when the click happens
     * rather than at bind time.
     */
    public void setItemClick(RItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * The "change batch" buttons call RButaClick and the "more" buttons call RButbClick, each with
     * the bound row's secid.
     */
    public interface RItemClick {
        void RButaClick(int id);

        void RButbClick(int id);

        void RItemClick(int id);

    }


    /**
     * Holds the "like" row's title, read from recommend_title, and its nested list.
     */
    private class LikeViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        RecyclerView recyclerView;

        public LikeViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.like_recycle);
            title = itemView.findViewById(R.id.recommend_title);

        }
    }

    /**
     * The tile ids do not follow the field order: con1 is con_lian, con2 is con_tingshu, con3 is
     * con_xinshu and con4 is con_yuan. Each tile's click target follows from this mapping.
     */
    private class BannerViewHolder extends RecyclerView.ViewHolder {
        Banner banner_img;
        ConstraintLayout con_tingshu;
        ConstraintLayout con_lian;
        ConstraintLayout con_xinshu;
        ConstraintLayout con_yuan;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            banner_img = itemView.findViewById(R.id.banner);
            con_yuan = itemView.findViewById(R.id.con4_banner);
            con_lian = itemView.findViewById(R.id.con1_banner);
            con_xinshu = itemView.findViewById(R.id.con3_banner);
            con_tingshu = itemView.findViewById(R.id.con2_banner);
        }
    }


    /**
     * Looks up the title, the nested list and both buttons once, when the holder is created; each
     * bind then reuses them.
     */
    private class ZuiXinViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView but1_huanyipi, but2;
        TextView title_zuixin;

        public ZuiXinViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.zuixin_recycle);
            but1_huanyipi = itemView.findViewById(R.id.zuixin_huanyipi);
            but2 = itemView.findViewById(R.id.zuixin_gengduo);
            title_zuixin = itemView.findViewById(R.id.tit_zuixin);
        }
    }


    /**
     * Holds the featured-book views (cover, name, author, tags, intro) as well as the grid and
     * buttons used for the secid 6 row.
     */
    private class SuJianViewHolder extends RecyclerView.ViewHolder {
        TextView book_name, zuozhe_name, tags_name;
        TextView but1_huanyipi, but2;
        RecyclerView recyclerView;
        TextView jianjie;
        ImageView book_img;
        TextView sujian_title;

        public SuJianViewHolder(@NonNull View itemView) {
            super(itemView);
            book_img = itemView.findViewById(R.id.image_sudi);
            book_name = itemView.findViewById(R.id.book_name_sudi);
            zuozhe_name = itemView.findViewById(R.id.zuozhe_name_sudi);
            tags_name = itemView.findViewById(R.id.tags_sudi);
            jianjie = itemView.findViewById(R.id.briefintro_sudi);

            recyclerView = itemView.findViewById(R.id.sujian_recycle);
            but1_huanyipi = itemView.findViewById(R.id.sujian_huanyipi);
            but2 = itemView.findViewById(R.id.sujian_gengduo);
            sujian_title = itemView.findViewById(R.id.title_sujian);
        }
    }


    /**
     * The title field is named title_zuixin, but it reads R.id.tit_tui from the tuijian layout.
     */
    private class TuiJianViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView but1_huanyipi, but2;
        TextView title_zuixin;

        public TuiJianViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.tui_recycle);
            title_zuixin = itemView.findViewById(R.id.tit_tui);
            but1_huanyipi = itemView.findViewById(R.id.tui_huanyipi);
            but2 = itemView.findViewById(R.id.tui_gengduo);

        }
    }

    /**
     * Holds the three-column grid, the title and the two buttons of the secid 4 row.
     */
    private class KouBeiViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView title_koubei;
        TextView but1_huanyipi, but2;

        public KouBeiViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycle_koubei);
            title_koubei = itemView.findViewById(R.id.title_koubei);
            but1_huanyipi = itemView.findViewById(R.id.koubei_huanyipi);
            but2 = itemView.findViewById(R.id.koubei_gengduo);
        }
    }

    /**
     * but2 is the "more" button and but1_huanyipi the "change batch" button, the same roles as in
     * every section holder.
     */
    private class HaoKanViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView title_haokan;
        TextView but1_huanyipi, but2;

        public HaoKanViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.haokan_recycle);
            but2 = itemView.findViewById(R.id.haokan_gengduo);
            but1_huanyipi = itemView.findViewById(R.id.haokan_huanyipi);
            title_haokan = itemView.findViewById(R.id.haokan);

        }
    }


    /**
     * The title field is named title_koubei but reads R.id.title_bi. img is the ad image that
     * onNext shows or hides.
     */
    private class BiKanViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView title_koubei;
        TextView but1_huanyipi, but2;
        ImageView img;

        public BiKanViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycle_bi);
            title_koubei = itemView.findViewById(R.id.title_bi);
            but1_huanyipi = itemView.findViewById(R.id.bi_huanyipi);
            but2 = itemView.findViewById(R.id.bi_gengduo);
            img = itemView.findViewById(R.id.bikan_tui_img);

        }
    }
}
