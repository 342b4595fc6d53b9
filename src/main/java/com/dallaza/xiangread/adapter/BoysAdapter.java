/*
 * Builds the stacked sections of a book-store home page from a list of section records, choosing
 * each row's layout from the record's secid. Binding a row fills nested RecyclerViews with child
 * adapters, wires the "more" and "refresh batch" buttons to a BItemClick callback the host sets,
 * and sends ZhugeSDK analytics events on clicks. The banner row also loads a ranking chart over
 * the network through BangdanData, and the secid 9 row requests an advert with its own signed
 * Retrofit call. Both kinds of subscription go into one CompositeDisposable, which is cleared when
 * the list leaves its window. setDataa swaps a section's book list in place and rebinds every row.
 */
package com.dallaza.xiangread.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.HomePagerInfo;
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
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
 * Rows map one-to-one onto the entries of data, so getItemCount is the section count. Each row's
 * view type comes only from that entry's secid.
 */
public class BoysAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. Their values only need to differ, since getItemViewType returns them and
     * both onCreateViewHolder and onBindViewHolder switch on them. Any secid outside 8 to 13 falls
     * through to TYPE_LIKE.
     */
    private final int TYPE_BANNER = 1;
    private final int TYPE_RENQI = 2;
    private final int TYPE_XIHUAN = 3;
    private final int TYPE_DOUAI = 4;
    private final int TYPE_REXUE = 5;
    private final int TYPE_RUKENG = 6;
    private final int TYPE_LIKE = 7;

    /**
     * Stays null until setItemClick is called. Every button and book click checks it first, and
     * while it is null both the callback and that click's analytics event are skipped.
     */
    BItemClick itemClick;
    Context context;
    /**
     * The list passed to the constructor, held by reference. setDataa changes its entries in
     * place, and the child adapters built in onBindViewHolder receive this same list.
     */
    List<HomePagerInfo.DataBean> data;
    /**
     * Holds the last list given to setDataa; the adapter itself only writes it.
     */
    List<HomePagerInfo.DataBean.BookinfoBean> dataa;
    /**
     * Collects the subscriptions of the advert request and of every BangdanData call. clear()
     * disposes them but, unlike dispose(), leaves the container usable, so binds after the list
     * reattaches can still add new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores the context used for inflation, Glide, intents and analytics. A null list gives zero
     * rows in getItemCount, but setDataa would fail on it.
     */
    public BoysAdapter(Context context, List<HomePagerInfo.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The ad and chart requests of the rows end when the list leaves the window, that is when its screen goes.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The listener goes on the RecyclerView itself rather than on a row, so detaching the
        // whole list cancels every pending ad and chart request at once.
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Pending network callbacks would otherwise still touch views of a screen that has
                // gone.
                disposables.clear();
            }
        });
    }


    /**
     * Finds every section whose secid equals the given one and points its bookinfo at the new
     * list. For example, with data secids [8, 9, 10, 14] and secid 10, only the entry at index 2
     * changes. If several entries share the secid, they all get the same list instance. If none
     * match, nothing changes but the full refresh still runs.
     */
    public void setDataa(List<HomePagerInfo.DataBean.BookinfoBean> dataa, int secid) {
        this.dataa = dataa;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSecid() == secid){
                data.get(i).setBookinfo(dataa);
            }
        }
        // A full refresh rebinds every row, not just the changed one. The banner row therefore
        // restarts its chart request and resets to the default tab, and the secid 9 row requests
        // its advert again.
        notifyDataSetChanged();
    }

    //按secid区分版块类型
    @Override
    public int getItemViewType(int position) {
        // The secid decides the layout. For example, secid 12 gives TYPE_REXUE, while secid 14 or
        // 0 gives TYPE_LIKE.
        int secid = data.get(position).getSecid();
        if (secid == 8) {
            return TYPE_BANNER;
        } else if (secid == 9) {
            return TYPE_RENQI;
        } else if (secid == 10) {
            return TYPE_XIHUAN;
        } else if (secid == 11) {
            return TYPE_DOUAI;
        } else if (secid == 12) {
            return TYPE_REXUE;
        } else if (secid == 13) {
            return TYPE_RUKENG;
        } else {
            return TYPE_LIKE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, because RecyclerView adds the
        // row view to the parent itself.
        View view;
        switch (viewType) {
            case TYPE_BANNER:
                view = LayoutInflater.from(context).inflate(R.layout.boys_banner, parent, false);
                return new BannerViewHolder(view);


            case TYPE_RENQI:
                view = LayoutInflater.from(context).inflate(R.layout.boys_renqi, parent, false);
                return new RenQiViewHolder(view);


            case TYPE_XIHUAN:
                view = LayoutInflater.from(context).inflate(R.layout.boys_xihuan, parent, false);
                return new XiHuanViewHolder(view);


            case TYPE_DOUAI:
                view = LayoutInflater.from(context).inflate(R.layout.boys_douai, parent, false);
                return new DouAiViewHolder(view);


            case TYPE_REXUE:
                view = LayoutInflater.from(context).inflate(R.layout.boys_rexue, parent, false);
                return new ReXueViewHolder(view);


            case TYPE_RUKENG:
                view = LayoutInflater.from(context).inflate(R.layout.boys_rukeng, parent, false);
                return new RuKengViewHolder(view);


            case TYPE_LIKE:
                view = LayoutInflater.from(context).inflate(R.layout.like_item, parent, false);
                return new LikeViewHolder(view);

            default:
                break;
        }

        // This is reached only for a viewType outside 1 to 7, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read for every row type, but only the banner case uses this local. Its click listener
        // captures it, so clicks index into the list that was current at bind time.
        List<HomePagerInfo.DataBean.BookinfoBean> dataBeans = data.get(position).getBookinfo();
        // Rounds cover corners with a 20 px radius; only the featured book cover in the secid 9
        // row uses it.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

                //banner轮播
                List<String> strings = new ArrayList<>();
                // Picture URLs are collected in bookinfo order, so banner page i corresponds to
                // dataBeans index i, which the click handler below depends on.
                for (int i = 0; i < dataBeans.size(); i++) {
                    strings.add(dataBeans.get(i).getPic());
                }
                // Gives the banner an 8 px rounded outline. setClipToOutline on the next line is
                // what makes the content actually clip to that shape.
                bannerViewHolder.banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8);
                    }
                });
                bannerViewHolder.banner.setClipToOutline(true);
                // Each page image is loaded by Glide from its URL, with the cover drawable shown
                // on failure. start() begins the banner after the images and the loader are set.
                bannerViewHolder.banner.setImages(strings).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(path)
                                .error(R.drawable.fengmian).into(imageView);
                    }
                }).start();
                // A click first chooses by book id: a non-zero bookid opens the detail screen.
                // Otherwise a non-empty url opens the web page screen. If the id is 0 and the url
                // is empty, nothing happens.
                bannerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int bannerPosition) {
                    String url = dataBeans.get(bannerPosition).getUrl();
                    String bookname = dataBeans.get(bannerPosition).getBookname();
                    String tags = dataBeans.get(bannerPosition).getTags();
                    if (dataBeans.get(bannerPosition).getBookid() != 0){//小说
                            //带具体参数的跳转实现
                            Intent intent = new Intent(context, DetailsActivity.class);
                            // The id travels as a string extra; for example, bookid 1024 becomes
                            // "1024".
                            intent.putExtra("bookid", "" + dataBeans.get(bannerPosition).getBookid());
                            context.startActivity(intent);

                        JSONObject json = new JSONObject();
                        try {
                            json.put("分类页","男生");
                            json.put("bannerid",""+dataBeans.get(bannerPosition).getBookid());
                            json.put("banner名称",""+dataBeans.get(bannerPosition).getBookname());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "书城-点击banner区", json);//数据打点

                        }else if (!url.equals("")){//广告页
                        //跳转到指定界面
                        Intent intent = new Intent(context, XieYiActivity.class);
                        // The web screen receives the banner's url plus its book name as the page
                        // title. The tags value is logged as the advert id.
                        intent.putExtra("web_web", url);
                        intent.putExtra("title",bookname);
                        context.startActivity(intent);

                        JSONObject json = new JSONObject();
                        try {
                            json.put("广告名称",bookname);
                            json.put("广告位置","顶部轮播");
                            json.put("广告url",url);
                            json.put("当前页面","书城_男生");
                            json.put("广告ID",tags);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "广告点击", json);//数据打点
                    }
                    }
                });

                //完整榜单点击事件
                bannerViewHolder.wanzheng_bangdan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the classification screen with no extras, then logs the entry
                        // event.
                        Intent intent = new Intent(context, ClassificationActivity.class);
                        context.startActivity(intent);

                        JSONObject json = new JSONObject();
                        try {
                            json.put("分类页","男生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-榜单页", json);//数据打点
                    }
                });

                //排行榜
                //默认是推荐榜
                bannerViewHolder.tuijian.setBackgroundResource(R.drawable.boys_title_kuang);
                bannerViewHolder.wanben.setBackgroundResource(0);
                bannerViewHolder.dashang.setBackgroundResource(0);
                bannerViewHolder.renqi.setBackgroundResource(0);
                SharedPreUtils.getInstance().putString("bangdang_shu","推荐榜");
                BangdanData("12", bannerViewHolder.recycle);

                //推荐榜
                bannerViewHolder.tuijian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tab handler repeats the same steps in the same order: highlight
                        // only itself, store its label, log an event, then load its chart type.
                        // Tab to type mapping: tuijian 12, wanben 6, dashang 15, renqi 9.
                        bannerViewHolder.tuijian.setBackgroundResource(R.drawable.boys_title_kuang);
                        bannerViewHolder.wanben.setBackgroundResource(0);
                        bannerViewHolder.dashang.setBackgroundResource(0);
                        bannerViewHolder.renqi.setBackgroundResource(0);

                        SharedPreUtils.getInstance().putString("bangdang_shu","推荐榜");

                        JSONObject json = new JSONObject();
                        try {
                            json.put("分类页","男生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-推荐榜页", json);//数据打点

                        // Each tap starts a new request without cancelling the previous one.
                        // Responses replace the chart adapter in arrival order, so the list shows
                        // whichever response lands last.
                        BangdanData("12", bannerViewHolder.recycle);
                    }
                });

                //完本榜
                bannerViewHolder.wanben.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bannerViewHolder.tuijian.setBackgroundResource(0);
                        bannerViewHolder.wanben.setBackgroundResource(R.drawable.boys_title_kuang);
                        bannerViewHolder.dashang.setBackgroundResource(0);
                        bannerViewHolder.renqi.setBackgroundResource(0);

                        SharedPreUtils.getInstance().putString("bangdang_shu","完本榜");

                        JSONObject json = new JSONObject();
                        try {
                            json.put("分类页","男生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-完本榜页", json);//数据打点
                        BangdanData("6", bannerViewHolder.recycle);
                    }
                });

                //连更榜，数据类型15
                bannerViewHolder.dashang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bannerViewHolder.tuijian.setBackgroundResource(0);
                        bannerViewHolder.wanben.setBackgroundResource(0);
                        bannerViewHolder.dashang.setBackgroundResource(R.drawable.boys_title_kuang);
                        bannerViewHolder.renqi.setBackgroundResource(0);

                        SharedPreUtils.getInstance().putString("bangdang_shu","连更榜");

                        JSONObject json = new JSONObject();
                        try {
                            json.put("分类页","男生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-连更榜页", json);//数据打点

                        BangdanData("15", bannerViewHolder.recycle);
                    }
                });

                //人气榜，数据类型9
                bannerViewHolder.renqi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bannerViewHolder.tuijian.setBackgroundResource(0);
                        bannerViewHolder.wanben.setBackgroundResource(0);
                        bannerViewHolder.dashang.setBackgroundResource(0);
                        bannerViewHolder.renqi.setBackgroundResource(R.drawable.boys_title_kuang);

                        SharedPreUtils.getInstance().putString("bangdang_shu","人气榜");

                        JSONObject json = new JSONObject();
                        try {
                            json.put("分类页","男生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-人气榜页", json);//数据打点

                        BangdanData("9", bannerViewHolder.recycle);
                    }
                });
                break;

            case TYPE_RENQI:
                RenQiViewHolder renQiViewHolder = (RenQiViewHolder) holder;

                //超人气爆款推荐
                if (data.get(position).getSecid() == 9){
                    for (int i = 0; i < data.get(position).getBookinfo().size(); i++) {
                        renQiViewHolder.boys_title.setText(data.get(position).getSectitle());//标题

                        renQiViewHolder.book_name.setText(data.get(position).getBookinfo().get(i).getBookname());//书名
                        renQiViewHolder.book_zuuozhe.setText(data.get(position).getBookinfo().get(i).getAuthor());//作者
                        renQiViewHolder.book_jianjie.setText(data.get(position).getBookinfo().get(i).getBriefintro());//简介
                        //标签
                        if (data.get(position).getBookinfo().get(i).getTags() != null){
                            renQiViewHolder.book_tags.setText(data.get(position).getBookinfo().get(i).getTags());
                        }

                        //书籍封面
                        Glide.with(context).load(data.get(position).getBookinfo().get(i).getPic())
                                .error(R.drawable.fengmian)
                                .apply(options).into(renQiViewHolder.book_img);
                        // The anonymous listener can only capture an effectively final copy of the
                        // loop index.
                        int finalI = i;
                        renQiViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClick != null) {
                                    // Forwards the chosen book's id to the host. The lookup runs
                                    // at click time against the shared list, so a setDataa in
                                    // between changes which book is read.
                                    itemClick.BItemClick(data.get(position).getBookinfo().get(finalI).getBookid());

                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("分类页","男生");
                                        json.put("区域名称","超人气爆款推荐");
                                        json.put("书号",data.get(position).getBookinfo().get(finalI).getBookid());
                                        json.put("书名",data.get(position).getBookinfo().get(finalI).getBookname());
                                        json.put("作者名称",data.get(position).getBookinfo().get(finalI).getAuthor());
                                        json.put("作品标签",data.get(position).getBookinfo().get(finalI).getTags());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", json);//数据打点
                                }
                            }
                        });
                    }
                }

                //三列作品列表
                renQiViewHolder.renqi_recycle.setLayoutManager(new GridLayoutManager(context, 3));
                // A three-column grid whose adapter receives the whole section list and the
                // context.
                RenQiAdapter renQiAdapter = new RenQiAdapter(data, context);
                renQiViewHolder.renqi_recycle.setAdapter(renQiAdapter);

                //更多
                renQiViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            // The "more" button reports this row's secid, read from the shared
                            // list at click time.
                            itemClick.BButbClick(data.get(position).getSecid());

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","超人气爆款推荐");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", json);//数据打点
                        }
                    }
                });

                //换一批
                renQiViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            itemClick.BButaClick(data.get(position).getSecid());
                            // The child grid is refreshed from the shared list right after the
                            // callback returns. When new books come back through setDataa, every
                            // row is rebound again anyway.
                            renQiAdapter.notifyDataSetChanged();

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","超人气爆款推荐");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", json);//数据打点
                        }
                    }
                });
                /*广告*/
                //获取uid
                SharedPreferences cha0 = context.getSharedPreferences("login_token", Activity.MODE_PRIVATE);
                String string_uid = cha0.getString("uid", "0");//默认返回"0"
                //获取渠道名
                PackageManager packageManager = context.getPackageManager();
                try {

                    ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                    String channel = appInfo.metaData.getString("UMENG_CHANNEL");

                    // Request parameters: fixed pid and pos, the user id, the channel and a device
                    // id. CreateSign signs this map, and the signature is sent as the "sign"
                    // header.
                    HashMap<String, String> same1 = new HashMap<>();
                    same1.put("pid", "14");
                    same1.put("pos", "148");
                    same1.put("uid", string_uid);
                    same1.put("cid", channel);
                    same1.put("did", getDeviceUUID());
                    String sign1 = CreateSign.createSign(same1, "secret");
                    HashMap<String, String> mHead1 = new HashMap<>();
                    mHead1.put("sign", sign1);

                    // A separate Retrofit instance with its own base URL, built anew on every bind
                    // of this row instead of going through RetrofitHelper.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("https://api.ad.example")
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .build();

                    ApiService apiService = retrofit.create(ApiService.class);
                    // The request runs on a new thread and its result is delivered on the main
                    // thread, because the callbacks change views.
                    apiService.getAdvertiseData(same1, mHead1).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<AdvertiseBean>() {
                                // These fields are per-subscription state, set in onNext and read
                                // later by the image click listener.
                                private String pic;
                                private String url;
                                private String title;
                                private String advid;

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    // Registering the subscription lets a detach of the list
                                    // cancel it before onNext touches the row's views.
                                    disposables.add(disposable);
                                }

                                @Override
                                public void onNext(AdvertiseBean advertiseBean) {
                                    //广告展示接口
                                    if (advertiseBean.getCode() == 200 && advertiseBean.getData() != null) {
                                        renQiViewHolder.guanggao_img.setVisibility(View.VISIBLE);
                                        List<AdvertiseBean.DataBean> data = advertiseBean.getData();
                                        // After the loop the fields hold the last entry, so when
                                        // several adverts arrive only the last is shown, tracked
                                        // and clickable.
                                        for (int i = 0; i < data.size(); i++) {
                                            pic = data.get(i).getPic();
                                            url = data.get(i).getUrl();
                                            title = data.get(i).getTitle();
                                            advid = data.get(i).getAdvid();
                                        }

                                        JSONObject json = new JSONObject();
                                        try {
                                            json.put("广告名称",title);
                                            json.put("广告位置", "首页推荐");
                                            json.put("当前页面", "书城_男生");
                                            json.put("广告ID",advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The display event is sent on every successful response,
                                        // so each rebind of the row logs the advert again.
                                        ZhugeSDK.getInstance().track(context, "广告展示", json);//数据打点

                                        Glide.with(context).load(pic)
                                                .into(renQiViewHolder.guanggao_img);
                                        renQiViewHolder.guanggao_img.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                //带url地址跳转到广告页面
                                                if (url != null && !url.equals("")){
                                                    Intent intent = new Intent(context, XieYiActivity.class);
                                                    intent.putExtra("web_web", url);
                                                    intent.putExtra("title",title);
                                                    context.startActivity(intent);

                                                    JSONObject json = new JSONObject();
                                                    try {
                                                        json.put("广告名称",title);
                                                        json.put("广告位置", "首页推荐");
                                                        json.put("广告url",url);
                                                        json.put("当前页面", "书城_男生");
                                                        json.put("广告ID",advid);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    ZhugeSDK.getInstance().track(context, "广告点击", json);//数据打点
                                                }
                                            }
                                        });
                                    }else {//无广告时隐藏
                                        renQiViewHolder.guanggao_img.setVisibility(View.GONE);
                                    }
                                }

                                // Errors are swallowed, so the image keeps whatever visibility it
                                // had before.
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

                break;


            case TYPE_XIHUAN:
                XiHuanViewHolder xiHuanViewHolder = (XiHuanViewHolder) holder;

                // The secid is read once at bind time. Refresh reports this captured value, while
                // "more" rereads the list at click time.
                int xihuanSecid =  data.get(position).getSecid();
                if (xihuanSecid == 10) {
                    // The same title is set once per book, so the title is set only when bookinfo
                    // has at least one entry.
                    for (int i = 0; i < data.get(position).getBookinfo().size(); i++) {
                        xiHuanViewHolder.boys_title.setText(data.get(position).getSectitle());//标题

                    }
                }
                // A vertical list whose adapter receives the whole section list.
                xiHuanViewHolder.xihuan_recycle.setLayoutManager(new LinearLayoutManager(context));
                XiHuanAdapter xiHuanAdapter = new XiHuanAdapter(data, context);
                xiHuanViewHolder.xihuan_recycle.setAdapter(xiHuanAdapter);

                //更多
                xiHuanViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            itemClick.BButbClick(data.get(position).getSecid());

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","小宅们最稀饭的");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", json);//数据打点
                        }
                    }
                });

                //换一批
                xiHuanViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            // Reports the captured secid, then refreshes the child list straight
                            // away from the shared data.
                            itemClick.BButaClick(xihuanSecid);
                            xiHuanAdapter.notifyDataSetChanged();

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","小宅们最稀饭的");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", json);//数据打点
                        }
                    }
                });
                break;

            
            case TYPE_DOUAI:
                DouAiViewHolder douAiViewHolder = (DouAiViewHolder) holder;

                // Same pattern as the row above, with secid 11 and a three-column grid.
                int douaiSecid =  data.get(position).getSecid();
                if (douaiSecid == 11) {
                    for (int i = 0; i < data.get(position).getBookinfo().size(); i++) {
                        douAiViewHolder.boys_title.setText(data.get(position).getSectitle());//标题
                    }
                }
                douAiViewHolder.douai_recycle.setLayoutManager(new GridLayoutManager(context, 3));
                DouAiAdapter douAiAdapter = new DouAiAdapter(data, context);
                douAiViewHolder.douai_recycle.setAdapter(douAiAdapter);

                //更多
                douAiViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            itemClick.BButbClick(data.get(position).getSecid());

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","99%男生都爱看");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", json);//数据打点
                        }
                    }
                });
                //换一批
                douAiViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            // Reports the secid captured at bind time, then refreshes the grid
                            // from the shared list.
                            itemClick.BButaClick(douaiSecid);
                            douAiAdapter.notifyDataSetChanged();

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","99%男生都爱看");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", json);//数据打点
                        }
                    }
                });
                break;


            case TYPE_REXUE:
                ReXueViewHolder reXueViewHolder = (ReXueViewHolder) holder;

                // True whenever this case runs, since TYPE_REXUE comes only from secid 12. The
                // title is set only if bookinfo is non-empty.
                if (data.get(position).getSecid() == 12){
                    for (int i = 0; i < data.get(position).getBookinfo().size(); i++) {
                        reXueViewHolder.boys_title.setText(data.get(position).getSectitle());//标题

                    }
                }
                // A vertical list whose adapter gets the whole section list.
                reXueViewHolder.rexue_recycle.setLayoutManager(new LinearLayoutManager(context));
                ReXueAdapter reXueAdapter = new ReXueAdapter(data, context);
                reXueViewHolder.rexue_recycle.setAdapter(reXueAdapter);
                //更多
                reXueViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            itemClick.BButbClick(data.get(position).getSecid());

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","集结~热血");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", json);//数据打点
                        }
                    }
                });
                //换一批
                reXueViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            // The secid is reread from the list at click time, then the child list
                            // is refreshed.
                            itemClick.BButaClick(data.get(position).getSecid());
                            reXueAdapter.notifyDataSetChanged();

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","集结~热血");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", json);//数据打点
                        }
                    }
                });
                break;


            case TYPE_RUKENG:
                RuKengViewHolder ruKengViewHolder = (RuKengViewHolder) holder;

                // True whenever this case runs, since TYPE_RUKENG comes only from secid 13. The
                // title is set only if bookinfo is non-empty.
                if (data.get(position).getSecid() == 13){
                    for (int i = 0; i < data.get(position).getBookinfo().size(); i++) {
                        ruKengViewHolder.boys_title.setText(data.get(position).getSectitle());//标题

                    }
                }
                // A vertical list whose adapter receives the whole section list.
                ruKengViewHolder.rukeng_recycle.setLayoutManager(new LinearLayoutManager(context));
                RuKengAdapter ruKengAdapter = new RuKengAdapter(data, context);
                ruKengViewHolder.rukeng_recycle.setAdapter(ruKengAdapter);

                //更多
                ruKengViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            itemClick.BButbClick(data.get(position).getSecid());

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","入坑只需1秒");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", json);//数据打点
                        }
                    }
                });

                //换一批
                ruKengViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            // Reports this row's secid at click time, then redraws the child list.
                            itemClick.BButaClick(data.get(position).getSecid());
                            ruKengAdapter.notifyDataSetChanged();

                            JSONObject json = new JSONObject();
                            try {
                                json.put("分类页","男生");
                                json.put("区域名称","入坑只需1秒");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", json);//数据打点
                        }
                    }
                });
                break;


            case TYPE_LIKE:
                LikeViewHolder likeViewHolder = (LikeViewHolder) holder;

                // Only secid 14 gets a list here. Other secids that fall into TYPE_LIKE, such as
                // 15 or 0, leave the holder's inner list as it was, including content from a
                // recycled row.
                if (data.get(position).getSecid() == 14){
                    List<HomePagerInfo.DataBean.BookinfoBean> bookinfo = data.get(position).getBookinfo();
                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                    likeViewHolder.recyclerView.setLayoutManager(linearLayoutManager1);
                    // Unlike the other rows, this child adapter receives only this section's own
                    // books.
                    BookLikeAdapter bookLikeAdapter = new BookLikeAdapter(bookinfo, context);
                    likeViewHolder.recyclerView.setAdapter(bookLikeAdapter);
                }
                break;

            default:
                break;
        }
    }

    //由设备信息生成设备标识
    private String getDeviceUUID() {
        try {
            @SuppressLint("HardwareIds")

            String dev = "3883756" + (Build.BOARD.length() % 10)
                    + Build.BRAND.length() % 10 + (Build.DEVICE.length() % 10)
                    + Build.HARDWARE.length() % 10 + (Build.ID.length() % 10)
                    + Build.MODEL.length() % 10 + (Build.PRODUCT.length() % 10)
                    + Build.SERIAL.length() % 10;

            // String.hashCode returns an int, which is widened to long here. The result is the
            // same string each time for the same device fields.
            return new UUID(dev.hashCode(),
                    Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //排行榜数据
    private void BangdanData(String type, RecyclerView recyclerView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "0");
        map.put("type", type);

        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> mHead = new HashMap<>();
        mHead.put("sign", sign);

        // Uses the shared RetrofitHelper server. The request runs on the io scheduler and its
        // result is delivered on the main thread to touch the grid.
        RetrofitHelper.getInstance(context).getServer()
                .getLianGengData(map, mHead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // A null data list or an error leaves the grid showing its previous chart.
                    @Override
                    public void onNext(LianGengBean bean) {
                        List<LianGengBean.DataBean> data = bean.getData();
                        if (data != null) {
                            // Nested scrolling is turned off so the two-column grid lets the outer
                            // page list handle scrolling. A new adapter is built for each
                            // response.
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                            BoyListAdapter lianGengAdapter = new BoyListAdapter(context, data);
                            recyclerView.setAdapter(lianGengAdapter);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept here because the value returned by subscribeWith
                        // is discarded.
                        disposables.add(d);
                    }
                });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the banner, the entry to the full chart screen, the four chart tabs and the grid that
     * BangdanData fills.
     */
    private class BannerViewHolder extends RecyclerView.ViewHolder {
        Banner banner;//轮播
        ConstraintLayout wanzheng_bangdan;
        //排行榜
        TextView tuijian, wanben, dashang, renqi;
        RecyclerView recycle;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            wanzheng_bangdan = itemView.findViewById(R.id.boys_wanzheng);
            recycle = itemView.findViewById(R.id.boys_recycle);
            //排行榜
            tuijian = itemView.findViewById(R.id.boys_title_recommend);
            wanben = itemView.findViewById(R.id.boys_title_endbook);
            dashang = itemView.findViewById(R.id.boys_title_reward);
            renqi = itemView.findViewById(R.id.boys_title_popularity);
        }
    }

    /**
     * Holds the single featured book's views, the three-column grid, the two buttons and the
     * advert image.
     */
    private class RenQiViewHolder extends RecyclerView.ViewHolder {
        TextView book_name, book_zuuozhe, book_jianjie, book_tags,
                but_huan, but_gengduo, boys_title;//标题
        ImageView book_img, guanggao_img;

        RecyclerView renqi_recycle;

        public RenQiViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_renqi);
            //单独的一本书详情
            book_name = itemView.findViewById(R.id.book_name_renqi);
            book_zuuozhe = itemView.findViewById(R.id.zuozhe_name_renqi);
            book_jianjie = itemView.findViewById(R.id.briefintro_renqi);
            book_tags = itemView.findViewById(R.id.tags_renqi);
            book_img = itemView.findViewById(R.id.image_renqi);

            renqi_recycle = itemView.findViewById(R.id.boys_renqi_recycle);
            //换一批、更多
            but_huan = itemView.findViewById(R.id.boys_renqi_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_renqi_gengduo);

            //广告
            guanggao_img = itemView.findViewById(R.id.boys_guanggao_img);
        }
    }

    /**
     * Holds the title, the two buttons and the vertical list for secid 10.
     */
    private class XiHuanViewHolder extends RecyclerView.ViewHolder {
        TextView but_huan, but_gengduo, boys_title;//标题

        RecyclerView xihuan_recycle;

        public XiHuanViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_xihuan);

            xihuan_recycle = itemView.findViewById(R.id.boys_xihuan_recycle);
            //换一批、更多
            but_huan = itemView.findViewById(R.id.boys_xihuan_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_xihuan_gengduo);
        }
    }

    /**
     * Holds the title, the two buttons and the three-column grid for secid 11.
     */
    private class DouAiViewHolder extends RecyclerView.ViewHolder {
        TextView but_huan, but_gengduo, boys_title;//标题

        RecyclerView douai_recycle;

        public DouAiViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_douai);

            douai_recycle = itemView.findViewById(R.id.boys_douai_recycle);
            //换一批、更多
            but_huan = itemView.findViewById(R.id.boys_douai_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_douai_gengduo);
        }
    }

    /**
     * Holds the title, the two buttons and the vertical list for secid 12.
     */
    private class ReXueViewHolder extends RecyclerView.ViewHolder {
        TextView but_huan, but_gengduo, boys_title;//标题

        RecyclerView rexue_recycle;

        public ReXueViewHolder(@NonNull View itemView) {
            super(itemView);
            boys_title = itemView.findViewById(R.id.boys_title_rexue);

            rexue_recycle = itemView.findViewById(R.id.boys_rexue_recycle);
            //换一批、更多
            but_huan = itemView.findViewById(R.id.boys_rexue_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_rexue_gengduo);
        }
    }

    /**
     * Holds the title, the two buttons and the vertical list for secid 13.
     */
    private class RuKengViewHolder extends RecyclerView.ViewHolder {
        TextView but_huan, but_gengduo, boys_title;//标题

        RecyclerView rukeng_recycle;

        public RuKengViewHolder(@NonNull View itemView) {
            super(itemView);
            boys_title = itemView.findViewById(R.id.boys_title_rukeng);

            rukeng_recycle = itemView.findViewById(R.id.boys_rukeng_recycle);
            //换一批、更多
            but_huan = itemView.findViewById(R.id.boys_rukeng_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_rukeng_gengduo);
        }
    }

    /**
     * Holds only the inner list that TYPE_LIKE rows fill when their secid is 14.
     */
    private class LikeViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public LikeViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.like_recycle);
        }
    }

    /**
     * Handlers read the field when clicked, so setting or replacing the callback takes effect
     * without rebinding.
     */
    public void setItemClick(BItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Host callbacks. BItemClick receives the featured book's id, BButbClick receives a row's
     * secid from "more", and BButaClick receives it from "refresh batch".
     */
    public interface BItemClick {
        void BItemClick(int bookid);

        void BButbClick(int secid);

        void BButaClick(int secid);
    }

}
