/*
 * Feeds a sectioned book-store list: each element of data carries a secid that getItemViewType
 * maps to one of seven row types, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Most rows hand the whole data list to a nested adapter, so the nested
 * adapters and this adapter share one list. The banner row pairs an image carousel with a ranking
 * grid filled by BangdanData, which records the chosen type in bangdanType, signs a request and
 * swaps in a BoyListAdapter when the response arrives. The secid-15 row also requests one
 * advertisement on every bind. Both requests put their Disposable into the shared disposables set,
 * which is cleared when the RecyclerView leaves the window. Taps go to the GItemClick listener
 * given through setItemClick, and analytics events go to the tracker SDK.
 */
package com.dallaza.xiangread.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Extends the raw adapter type, so onBindViewHolder receives a plain ViewHolder and casts it to
 * the holder class that getItemViewType picks for the same position.
 */
public class GirlsAdapter extends RecyclerView.Adapter{

    /**
     * Used to inflate layouts, load images, read preferences and package data, track events and
     * start activities. The intents never add FLAG_ACTIVITY_NEW_TASK, and the platform requires
     * that flag outside an Activity, so this is expected to be an Activity context.
     */
    Context context;
    /**
     * One element per row. The list is kept by reference and passed whole to the nested adapters,
     * so changes made through setDataa reach them once they are notified or rebuilt.
     */
    List<HomePagerInfo.DataBean> data;
    /**
     * Holds the list last passed to setDataa. The rows read section data from data, not from this
     * field.
     */
    List<HomePagerInfo.DataBean.BookinfoBean> dataa;
    /**
     * Type value of the last ranking request. It starts at "12", so the first bind of the banner
     * row loads that tab and highlights tuijian. It lives on the adapter, so a recycled or rebound
     * banner row keeps the user's last tab.
     */
    String bangdanType = "12";
    /**
     * Collects the ad and ranking subscriptions. clear() disposes the ones it holds but leaves the
     * set usable, so later binds can keep adding to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Keeps references to both arguments without copying. A null data list gives zero rows through
     * getItemCount.
     */
    public GirlsAdapter(Context context, List<HomePagerInfo.DataBean> data){

        this.context = context;
        this.data = data;

    }

    /**
     * The ad and chart requests of the rows end when the list leaves the window, that is when its screen goes.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener is attached to the RecyclerView, not to a row, so one detach cancels every
        // pending request that any row started.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Disposing here stops pending callbacks from writing into rows whose views are no
                // longer on screen. Requests started by later binds are still accepted.
                disposables.clear();
            }
        });
    }

    /**
     * Gives every section whose secid equals secid the new book list. For example, secid 16
     * replaces the books of the XiHuan row, and MeiZiAdapter reads them when it is rebuilt on the
     * rebind. If no section matches, data is unchanged, but all rows are still redrawn.
     */
    public void setDataa(List<HomePagerInfo.DataBean.BookinfoBean> dataa, int secid) {
        this.dataa = dataa;

        for (int i=0; i<data.size(); i++){
            if (data.get(i).getSecid() == secid){
                data.get(i).setBookinfo(dataa);
            }
        }

        // Rebinds every row, so the banner row issues a new ranking request and the secid-15 row
        // issues a new ad request as well.
        notifyDataSetChanged();
    }

    /**
     * View-type ids returned by getItemViewType and handled in both switch statements. They only
     * need to be distinct from each other.
     */
    private final int TYPE_BANNER =1;
    private final int TYPE_RENQI =2;
    private final int TYPE_XIHUAN =3;
    private final int TYPE_DOUAI =4;
    private final int TYPE_REXUE =5;
    private final int TYPE_RUKENG =6;
    private final int TYPE_LIKE =7;

    @Override
    public int getItemViewType(int position) {
        // The mapping is fixed: 14 through 19 each get their own type, and any other secid, 20
        // included, falls through to TYPE_LIKE.
        int secid = data.get(position).getSecid();

        if (secid==14){
            return TYPE_BANNER;
        }else if (secid==15){
            return TYPE_RENQI;
        }else if (secid==16){
            return TYPE_XIHUAN;
        }else if (secid==17){
            return TYPE_DOUAI;
        }else if (secid==18){
            return TYPE_REXUE;
        }else if (secid==19){
            return TYPE_RUKENG;
        }else
        return TYPE_LIKE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        // Every value that getItemViewType can return has a case here that returns at once.
        switch (viewType){
            case TYPE_BANNER:
                view = LayoutInflater.from(context).inflate(R.layout.boys_banner,parent,false);
                return new BannerViewHolder(view);
            case TYPE_RENQI:
                view = LayoutInflater.from(context).inflate(R.layout.boys_renqi,parent,false);
                return new RenQiViewHolder(view);
            case TYPE_XIHUAN:
                view = LayoutInflater.from(context).inflate(R.layout.boys_xihuan,parent,false);
                return new XiHuanViewHolder(view);
            case TYPE_DOUAI:
                view = LayoutInflater.from(context).inflate(R.layout.boys_douai,parent,false);
                return new DouAiViewHolder(view);
            case TYPE_REXUE:
                view = LayoutInflater.from(context).inflate(R.layout.boys_rexue,parent,false);
                return new ReXueViewHolder(view);
            case TYPE_RUKENG:
                view = LayoutInflater.from(context).inflate(R.layout.boys_rukeng,parent,false);
                return new RuKengViewHolder(view);
            case TYPE_LIKE:
                view=LayoutInflater.from(context).inflate(R.layout.like_item,parent,false);
                return new LikeViewHolder(view);

        }
        // Reached only for a viewType outside 1 to 7, which this adapter never produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Section books for this position. The banner click listener captures this list, so a tap
        // reads the entries as they were at bind time.
        List<HomePagerInfo.DataBean.BookinfoBean> dataBeans = data.get(position).getBookinfo();
        // Rounded corners with a radius of 20 pixels. This is applied only to the cover in the
        // secid-15 row.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Recomputed from the position, so this always agrees with the holder type that
        // onCreateViewHolder built for this row.
        int type = getItemViewType(position);

        switch (type){
            case TYPE_LIKE:
                LikeViewHolder likeViewHolder= (LikeViewHolder)holder;
                // Only secid 20 fills the nested list. Other unmapped secids still get the like
                // layout, but its list is left untouched.
                if (data.get(position).getSecid()==20){
                    List<HomePagerInfo.DataBean.BookinfoBean> bookinfo = data.get(position).getBookinfo();
                    // A new layout manager and a new BookLikeAdapter are created on every bind, so
                    // the nested list always reflects the current bookinfo.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    likeViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
                    BookLikeAdapter adapter = new BookLikeAdapter(bookinfo,context);
                    likeViewHolder.recyclerView.setAdapter(adapter);
                }
                break;
            case TYPE_BANNER:
                BannerViewHolder bannerViewHolder = (BannerViewHolder)holder;

                // Image paths are added in dataBeans order, so the carousel index passed to the
                // click listener selects the same entry. For example, tapping the third image
                // reads dataBeans.get(2).
                ArrayList<String> bannerar = new ArrayList<>();
                for (int j=0; j<dataBeans.size();j++){

                    bannerar.add(dataBeans.get(j).getPic());
                }

                // The images and the loader must be set before start(), which begins the display.
                bannerViewHolder.banner.setImages(bannerar).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {

                        // If an image fails to load, the fengmian drawable is shown in its place.
                        Glide.with(context).load(path).error(R.drawable.fengmian).into(imageView);
                    }
                }).start();

                bannerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String url = dataBeans.get(position).getUrl();
                        String bookname = dataBeans.get(position).getBookname();
                        String tags = dataBeans.get(position).getTags();

                        // A non-zero bookid opens the details screen, with the id passed as a
                        // String extra. When bookid is 0, the url branch below is tried instead.
                        if (dataBeans.get(position).getBookid()!=0){
                            Intent intent = new Intent(context, DetailsActivity.class);
                            intent.putExtra("bookid",""+dataBeans.get(position).getBookid());
                            context.startActivity(intent);

                            // This records the book id and name under the banner click event,
                            // along with the category page value.
                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("bannerid", "" + dataBeans.get(position).getBookid());
                                properties.put("banner名称", ""+dataBeans.get(position).getBookname());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击banner区", properties);



                        }else if (!url.equals("")){
                            // Reached only when bookid is 0 and url is not empty. The url and
                            // bookname go to the web screen as its extras. An entry with neither a
                            // bookid nor a url does nothing.
                            Intent intent4 = new Intent(context, XieYiActivity.class);
                            intent4.putExtra("web_web",url);
                            intent4.putExtra("title",bookname);
                            context.startActivity(intent4);



                            // The ad click event carries the entry's name, url and tags. The tags
                            // are sent as the ad id.
                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("广告名称", bookname);
                                properties.put("广告位置", "顶部轮播");
                                properties.put("广告url", url);
                                properties.put("当前页面", "书城_女生");
                                properties.put("广告ID", tags);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "广告点击", properties);



                        }

                    }
                });

                // The full-ranking entry always opens ClassificationActivity, whatever tab is
                // highlighted.
                bannerViewHolder.wanzheng_bangdan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ClassificationActivity.class);
                        context.startActivity(intent);

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("分类页", "女生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-榜单页", properties);
                    }
                });

                // Each bind reloads the grid with the type value of the tab selected last, and
                // highlights that tab.
                BangdanData(bangdanType,bannerViewHolder.recycle);
                // Only BangdanData assigns bangdanType, and its callers pass only "12", "6", "15",
                // "9" or the current value. So exactly one of these four tabs gets the frame, and
                // resource 0 removes the background from the other three.
                bannerViewHolder.tuijian.setBackgroundResource("12".equals(bangdanType) ? R.drawable.boys_title_kuang : 0);
                bannerViewHolder.wanben.setBackgroundResource("6".equals(bangdanType) ? R.drawable.boys_title_kuang : 0);
                bannerViewHolder.dashang.setBackgroundResource("15".equals(bangdanType) ? R.drawable.boys_title_kuang : 0);
                bannerViewHolder.renqi.setBackgroundResource("9".equals(bangdanType) ? R.drawable.boys_title_kuang : 0);

                bannerViewHolder.tuijian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The highlight changes as soon as the tab is tapped, without waiting for
                        // the response. BangdanData also updates bangdanType before its request,
                        // so a rebind during the request shows the same tab.
                        bannerViewHolder.tuijian.setBackgroundResource(R.drawable.boys_title_kuang);
                        bannerViewHolder.wanben.setBackgroundResource(0);
                        bannerViewHolder.dashang.setBackgroundResource(0);
                        bannerViewHolder.renqi.setBackgroundResource(0);

                        //将点击推荐榜 存放 在试图表中
                        SharedPreUtils.getInstance().putString("bangdang_shu","推荐榜");

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("分类页", "女生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-推荐榜页", properties);

                        // Requests the grid for type "12". This is the same value that bangdanType
                        // starts with.
                        BangdanData("12",bannerViewHolder.recycle);
                    }
                });
                bannerViewHolder.wanben.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerViewHolder.tuijian.setBackgroundResource(0);
                        bannerViewHolder.wanben.setBackgroundResource(R.drawable.boys_title_kuang);
                        bannerViewHolder.dashang.setBackgroundResource(0);
                        bannerViewHolder.renqi.setBackgroundResource(0);

                        // Stores the label of the tapped tab under the same preference key that
                        // each of the four tabs writes.
                        SharedPreUtils.getInstance().putString("bangdang_shu","完本榜");

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("分类页", "女生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-完本榜页", properties);

                        // Each tab sends its own type value to the ranking request. The load done
                        // at bind time reuses the value of the tab selected last.
                        BangdanData("6",bannerViewHolder.recycle);
                    }
                });
                bannerViewHolder.dashang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerViewHolder.tuijian.setBackgroundResource(0);
                        bannerViewHolder.wanben.setBackgroundResource(0);
                        bannerViewHolder.dashang.setBackgroundResource(R.drawable.boys_title_kuang);
                        bannerViewHolder.renqi.setBackgroundResource(0);

                        // The preference gets this label, while the ranking request below uses
                        // type "15".
                        SharedPreUtils.getInstance().putString("bangdang_shu","连更榜");

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("分类页", "女生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-连更榜页", properties);

                        // Requests the grid for type "15". The reply replaces the grid's adapter.
                        BangdanData("15",bannerViewHolder.recycle);
                    }
                });
                bannerViewHolder.renqi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerViewHolder.tuijian.setBackgroundResource(0);
                        bannerViewHolder.wanben.setBackgroundResource(0);
                        bannerViewHolder.dashang.setBackgroundResource(0);
                        bannerViewHolder.renqi.setBackgroundResource(R.drawable.boys_title_kuang);

                        // The last tab tapped decides the stored label, because each tap
                        // overwrites the same key.
                        SharedPreUtils.getInstance().putString("bangdang_shu","人气榜");

                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("分类页", "女生");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context, "进入书城-人气榜页", properties);

                        // Requests the grid for type "9". Bind reuses this value through
                        // bangdanType.
                        BangdanData("9",bannerViewHolder.recycle);
                    }
                });
                break;
            case TYPE_RENQI:
                // Only secid 15 maps to this type, so the check below always holds.
                RenQiViewHolder renQiViewHolder = (RenQiViewHolder)holder;
                //设置总横栏 文字 和广告位
                if (data.get(position).getSecid()==15){

                    // Each pass writes into the same views and replaces the same item listener.
                    // After the loop, the row shows the last book of bookinfo, and a tap reports
                    // that book. With an empty list, none of these views are touched, the title
                    // included.
                    for (int j=0;j<data.get(position).getBookinfo().size();j++){
                        renQiViewHolder.boys_title.setText(data.get(position).getSectitle());
                        renQiViewHolder.book_name.setText(data.get(position).getBookinfo().get(j).getBookname());
                        renQiViewHolder.book_zuuozhe.setText(data.get(position).getBookinfo().get(j).getAuthor());
                        renQiViewHolder.book_jianjie.setText(data.get(position).getBookinfo().get(j).getBriefintro());
                        renQiViewHolder.book_tags.setText(data.get(position).getBookinfo().get(j).getTags());
                        Glide.with(context).load(data.get(position).getBookinfo().get(j).getPic()).error(R.drawable.fengmian).apply(options).into(renQiViewHolder.book_img);

                        // Copies j into a final local, because the anonymous listener can only
                        // capture effectively final variables. Each listener then keeps its own
                        // index.
                        int finalJ = j;
                        renQiViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a listener, a tap does nothing and tracks no event. The
                                // same rule holds for every button in these rows.
                                if (itemClick!=null){
                                    // Passes only the book id. What happens next is up to the
                                    // GItemClick implementation.
                                    itemClick.GItemClick(data.get(position).getBookinfo().get(finalJ).getBookid());

                                    JSONObject properties = new JSONObject();
                                    try {
                                        properties.put("分类页", "女生");
                                        properties.put("区域名称", "女神最爱的小说");
                                        properties.put("书号", data.get(position).getBookinfo().get(finalJ).getBookid());
                                        properties.put("书名", data.get(position).getBookinfo().get(finalJ).getBookname());
                                        properties.put("作者名称", data.get(position).getBookinfo().get(finalJ).getAuthor());
                                        properties.put("作品标签", data.get(position).getBookinfo().get(finalJ).getTags());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ZhugeSDK.getInstance().track(context, "书城-各区-点击小说", properties);

                                }
                            }
                        });
                    }
                }

                // A three-column grid. NvshenZuiAiAdapter gets the whole data list, not only this
                // section's books.
                renQiViewHolder.renqi_recycle.setLayoutManager(new GridLayoutManager(context,3));
                NvshenZuiAiAdapter nvshenZuiAiAdapter= new NvshenZuiAiAdapter(data,context);
                renQiViewHolder.renqi_recycle.setAdapter(nvshenZuiAiAdapter);

                //设置各种点击事件接口
                renQiViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick!=null){
                            // The "more" button reports this row's secid, which is always 15 here.
                            itemClick.GButbClick(data.get(position).getSecid());

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "女神最爱的小说");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", properties);

                        }
                    }
                });
                renQiViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick!=null){
                            // The listener is asked for a new batch, and the nested adapter is
                            // redrawn at once. If the listener later delivers the batch through
                            // setDataa, that call rebinds every row again.
                            itemClick.GButaClick(data.get(position).getSecid());
                            nvshenZuiAiAdapter.notifyDataSetChanged();

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "女神最爱的小说");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", properties);
                        }

                    }
                });

                //获取用户id 和 渠道号
                SharedPreferences sp = context.getSharedPreferences("login_token",Context.MODE_PRIVATE);
                // Falls back to "0" when no uid is stored in the login_token preferences.
                String uid = sp.getString("uid","0");

                PackageManager manager = context.getPackageManager();
                try {
                    // Reads this app's own manifest meta-data. If the package lookup throws, the
                    // catch below skips the ad request entirely.
                    ApplicationInfo appInfo = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    // A channel id from the manifest meta-data, sent as cid in the request.
                    String channelId = appInfo.metaData.getString("UMENG_CHANNEL");//分包

                    // Fixed pid and pos values plus the user, channel and device ids. CreateSign
                    // derives a signature from these parameters, and it is sent as a second map.
                    HashMap<String,String> map = new HashMap<>();
                    map.put("pid","14");
                    map.put("pos","148");
                    map.put("uid",uid);
                    map.put("cid",channelId);
                    map.put("did",getDeviceUUID());
                    String sign = CreateSign.createSign(map, "secret");
                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("sign",sign);

                    // A new Retrofit instance is built on every bind of this row, so each rebind
                    // issues a new ad request.
                    Retrofit build = new Retrofit.Builder()
                            .baseUrl("http://api.ad.example")
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .build();

                    // The request runs on a new thread, and results come back on the main thread,
                    // where onNext may change views.
                    build.create(ApiService.class).getAdvertiseData(map,hashMap)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<AdvertiseBean>() {

                                // Fields of this observer keep the chosen ad after onNext returns,
                                // so the image's click listener can read them later.
                                private String pic;
                                private String url;
                                private String title;
                                private String advid;

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registering the subscription lets a detach of the list
                                    // cancel it.
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(AdvertiseBean advertiseBean) {
                                    int code = advertiseBean.getCode();
                                    List<AdvertiseBean.DataBean> data1 = advertiseBean.getData();
                                    // Only code 200 with a non-null list shows the image. An empty
                                    // list still makes it visible, but pic, url, title and advid
                                    // stay null.
                                    if (code==200&&data1!=null){
                                        renQiViewHolder.guanggao_img.setVisibility(View.VISIBLE);
                                        // Each pass overwrites the four fields, so the last entry
                                        // wins. With three ads, the third is shown and tracked.
                                        for (int i=0; i<data1.size(); i++){

                                            pic = data1.get(i).getPic();
                                            url = data1.get(i).getUrl();
                                            title = data1.get(i).getTitle();
                                            advid = data1.get(i).getAdvid();
                                        }

                                        JSONObject properties = new JSONObject();
                                        try {
                                            properties.put("广告名称", title);
                                            properties.put("广告位置", "首页推荐");
                                            properties.put("当前页面", "书城_女生 ");
                                            properties.put("广告ID", advid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The show event is tracked once for each successful
                                        // response, so every rebind of this row can log another
                                        // one.
                                        ZhugeSDK.getInstance().track(context, "广告展示", properties);


                                        Glide.with(context).load(pic).into(renQiViewHolder.guanggao_img);
                                        renQiViewHolder.guanggao_img.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A tap opens the web screen only for a non-null,
                                                // non-empty url. Otherwise it does nothing and
                                                // tracks nothing.
                                                if (url != null && !url.equals("")){
                                                    Intent intent2 = new Intent(context, XieYiActivity.class);
                                                    intent2.putExtra("web_web",url);
                                                    intent2.putExtra("title",title);
                                                    context.startActivity(intent2);

                                                    JSONObject properties = new JSONObject();
                                                    try {
                                                        properties.put("广告名称", title);
                                                        properties.put("广告位置", " 首页推荐");
                                                        properties.put("广告url", url);
                                                        properties.put("当前页面", "书城_女生");
                                                        properties.put("广告ID", advid);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    ZhugeSDK.getInstance().track(context, "广告点击", properties);
                                                }
                                            }
                                        });
                                    }else {
                                        // A non-200 code or a null list hides the image and
                                        // removes its space from the layout.
                                        renQiViewHolder.guanggao_img.setVisibility(View.GONE);
                                    }

                                }

                                // Errors are ignored, so the image keeps whatever visibility it
                                // had before.
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } catch (PackageManager.NameNotFoundException e) {
                    // Only the package lookup can throw this. When it does, no ad is requested and
                    // the ad image is left as it was.
                    e.printStackTrace();
                }
                break;

            case TYPE_XIHUAN:
                // Only secid 16 maps to this type, so the title check below always holds.
                XiHuanViewHolder xiHuanViewHolder = (XiHuanViewHolder)holder;

                //设置栏目 文字
                if (data.get(position).getSecid()==16){

                    xiHuanViewHolder.boys_title.setText(data.get(position).getSectitle());
                }

                // A vertical list, rebuilt on every bind. MeiZiAdapter gets the whole data list.
                xiHuanViewHolder.xihuan_recycle.setLayoutManager(new LinearLayoutManager(context));
                MeiZiAdapter meiZiAdapter = new MeiZiAdapter(data,context);
                xiHuanViewHolder.xihuan_recycle.setAdapter(meiZiAdapter);

                //设置更多和换一批功能
                xiHuanViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (itemClick!=null){
                            // Reports this row's secid, which is always 16 here, for the "more"
                            // action.
                            itemClick.GButbClick(data.get(position).getSecid());

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "妹纸必追好书");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", properties);
                        }
                    }
                });
                xiHuanViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick!=null){
                            // Asks for a new batch, then redraws the nested list straight away.
                            itemClick.GButaClick(data.get(position).getSecid());
                            meiZiAdapter.notifyDataSetChanged();

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "妹纸必追好书");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", properties);
                        }
                    }
                });

                break;
            case TYPE_DOUAI:
                // Only secid 17 maps to this type, so the title check below always holds.
                DouAiViewHolder douAiViewHolder = (DouAiViewHolder)holder;
                //设置栏目 文字

                if (data.get(position).getSecid()==17){
                    douAiViewHolder.boys_title.setText(data.get(position).getSectitle());
                }

                // A three-column grid. NvKouAdapter gets the whole data list, not only section 17.
                douAiViewHolder.douai_recycle.setLayoutManager(new GridLayoutManager(context,3));
                NvKouAdapter nvKouAdapter = new NvKouAdapter(data,context);
                douAiViewHolder.douai_recycle.setAdapter(nvKouAdapter);

                //设置更多和换一批功能
                douAiViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (itemClick!=null){
                            itemClick.GButbClick(data.get(position).getSecid());

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "女生口碑精选");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", properties);

                        }
                    }
                });
                douAiViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick!=null){
                            // Asks for a new batch for secid 17, then redraws the grid.
                            itemClick.GButaClick(data.get(position).getSecid());
                            nvKouAdapter.notifyDataSetChanged();

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "女生口碑精选");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", properties);

                        }
                    }
                });
                break;
            case TYPE_REXUE:
                // Only secid 18 maps to this type, so the title check below always holds.
                ReXueViewHolder reXueViewHolder = (ReXueViewHolder)holder;
                //设置总横栏 文字

                if (data.get(position).getSecid()==18){
                    reXueViewHolder.boys_title.setText(data.get(position).getSectitle());
                }

                // A vertical list. PianPianAdapter gets the whole data list and is rebuilt on
                // every bind.
                reXueViewHolder.rexue_recycle.setLayoutManager(new LinearLayoutManager(context));
                PianPianAdapter pianPianAdapter = new PianPianAdapter(data,context);
                reXueViewHolder.rexue_recycle.setAdapter(pianPianAdapter);

                //设置更多和换一批功能
                reXueViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (itemClick!=null){
                            itemClick.GButbClick(data.get(position).getSecid());

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "偏偏喜欢你");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", properties);

                        }
                    }
                });
                reXueViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick!=null){
                            // Asks for a new batch for secid 18, then redraws the nested list.
                            itemClick.GButaClick(data.get(position).getSecid());
                            pianPianAdapter.notifyDataSetChanged();

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "偏偏喜欢你");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", properties);

                        }
                    }
                });
                break;
            case TYPE_RUKENG:
                // Only secid 19 maps to this type, so the title check below always holds.
                RuKengViewHolder ruKengViewHolder = (RuKengViewHolder)holder;
                //设置栏目 文字
                if (data.get(position).getSecid()==19){
                    ruKengViewHolder.boys_title.setText(data.get(position).getSectitle());
                }

                // A vertical list. ChaoRenAdapter gets the whole data list and is rebuilt on every
                // bind.
                ruKengViewHolder.rukeng_recycle.setLayoutManager(new LinearLayoutManager(context));
                ChaoRenAdapter chaoRenAdapter = new ChaoRenAdapter(data,context);
                ruKengViewHolder.rukeng_recycle.setAdapter(chaoRenAdapter);

                //点击事件
                ruKengViewHolder.but_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (itemClick!=null){
                            itemClick.GButbClick(data.get(position).getSecid());

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "超人气~至美之作");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击更多", properties);

                        }
                    }
                });
                ruKengViewHolder.but_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick!=null){
                            // Asks for a new batch for secid 19, then redraws the nested list.
                            itemClick.GButaClick(data.get(position).getSecid());
                            chaoRenAdapter.notifyDataSetChanged();

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("分类页", "女生");
                                properties.put("区域名称", "超人气~至美之作");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(context, "书城-点击换一批", properties);

                        }
                    }
                });
                break;
        }
    }
    /**
     * Builds the did value sent with the ad request. It returns "" if anything in the derivation
     * throws, and the request then carries an empty did.
     */
    private String getDeviceUUID(){
        String deviceId = null;
        try {
            // The fixed prefix is followed by eight digits, each the length of one build property
            // modulo 10. For example, a BRAND of "google" (length 6) adds '6', and a MODEL of
            // length 12 adds '2', giving 15 characters in all.
            deviceId = "3883756" +
                    Build.BOARD.length()%10 +
                    Build.BRAND.length()%10 +
                    Build.DEVICE.length()%10 +
                    Build.HARDWARE.length()%10 +
                    Build.ID.length()%10 +
                    Build.MODEL.length()%10 +
                    Build.PRODUCT.length()%10+
                    Build.SERIAL.length()%10;
            // Both halves come from fixed build properties, so the same device yields the same
            // UUID on every run. The first string's int hash, sign-extended when widened to long,
            // fills the high 64 bits, and the serial's hash fills the low 64 bits.
            return (new UUID(deviceId.hashCode(),Build.SERIAL.hashCode())).toString();
        } catch (Exception e) {
            // Any exception ends here, and the method falls through to return the empty string.
            e.printStackTrace();
        }
        return "";
    }
    //榜单数据
    private void BangdanData(String type, RecyclerView recyclerView){
        // bangdanType is set before the request, so a rebind reloads and highlights the latest tab
        // even if this response is slow, fails or is cancelled.
        bangdanType = type;
        HashMap<String,String> hm = new HashMap<>();
        // The ranking request always sends userid "0", so it does not depend on who is logged in.
        hm.put("userid","0");
        hm.put("type",type);
        // Signed over the userid and type parameters. The signature goes in a separate map, as in
        // the ad request.
        String sign = CreateSign.createSign(hm, "secret");
        HashMap<String,String> ssign = new HashMap<>();
        ssign.put("sign",sign);
        // Uses the shared Retrofit service from RetrofitHelper. The network call runs on the io
        // scheduler.
        RetrofitHelper.getInstance(context).getServer().getLianGengData(hm,ssign)
                .subscribeOn(Schedulers.io())//指定网络请求的线程
                .observeOn(AndroidSchedulers.mainThread())//指定回调在主线程
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the shared set, so detaching the list cancels a ranking request
                        // that has not returned.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LianGengBean lianGengBean) {
                        // This local shadows the adapter's data field and holds only the ranking
                        // entries.
                        List<LianGengBean.DataBean> data = lianGengBean.getData();
                        // A null list leaves the grid showing whatever it had before.
                        if (data != null) {
                            // Nested scrolling is turned off so the grid does not scroll on its
                            // own inside the outer list. Each reply installs a fresh two-column
                            // layout manager and a fresh adapter.
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                            BoyListAdapter boyListAdapter = new BoyListAdapter(context, data);
                            recyclerView.setAdapter(boyListAdapter);
                        }
                    }

                    // Errors are ignored, so the grid keeps its previous contents while the tab
                    // highlight has already changed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to the constructor.
        if (data == null){
            return 0;
        }else {
            return data.size();
        }
    }

    /**
     * View lookups for the boys_banner layout. The tab views and the grid are reused by every bind
     * of the row.
     */
    private class BannerViewHolder extends RecyclerView.ViewHolder{

        Banner banner;
        RecyclerView recycle;
        TextView tuijian,wanben,dashang,renqi;
        ConstraintLayout wanzheng_bangdan;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            banner = itemView.findViewById(R.id.banner);
            wanzheng_bangdan = itemView.findViewById(R.id.boys_wanzheng);
            recycle = itemView.findViewById(R.id.boys_recycle);
            tuijian = itemView.findViewById(R.id.boys_title_recommend);
            wanben = itemView.findViewById(R.id.boys_title_endbook);
            dashang = itemView.findViewById(R.id.boys_title_reward);
            renqi = itemView.findViewById(R.id.boys_title_popularity);
        }

    }
    /**
     * Holds the single-book views, the nested grid, the ad image and the two buttons of the
     * boys_renqi layout.
     */
    private class RenQiViewHolder extends RecyclerView.ViewHolder{

        TextView boys_title,book_name,book_zuuozhe,book_jianjie,book_tags;
        TextView but_huan,but_gengduo;
        RecyclerView renqi_recycle;
        ImageView book_img,guanggao_img;

        public RenQiViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_renqi);
            book_name = itemView.findViewById(R.id.book_name_renqi);
            book_zuuozhe = itemView.findViewById(R.id.zuozhe_name_renqi);
            book_jianjie = itemView.findViewById(R.id.briefintro_renqi);
            book_tags = itemView.findViewById(R.id.tags_renqi);
            book_img = itemView.findViewById(R.id.image_renqi);

            renqi_recycle = itemView.findViewById(R.id.boys_renqi_recycle);
            guanggao_img = itemView.findViewById(R.id.boys_guanggao_img);
            but_huan = itemView.findViewById(R.id.boys_renqi_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_renqi_gengduo);
        }
    }
    private class XiHuanViewHolder extends RecyclerView.ViewHolder{

        TextView boys_title;
        TextView but_huan,but_gengduo;
        RecyclerView xihuan_recycle;

        public XiHuanViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_xihuan);
            xihuan_recycle = itemView.findViewById(R.id.boys_xihuan_recycle);
            but_huan = itemView.findViewById(R.id.boys_xihuan_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_xihuan_gengduo);
        }
    }
    private class DouAiViewHolder extends RecyclerView.ViewHolder{

        TextView boys_title;
        TextView but_huan,but_gengduo;
        RecyclerView douai_recycle;

        public DouAiViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_douai);
            douai_recycle = itemView.findViewById(R.id.boys_douai_recycle);
            but_huan = itemView.findViewById(R.id.boys_douai_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_douai_gengduo);
        }
    }
    private class ReXueViewHolder extends RecyclerView.ViewHolder{

        /**
         * Only boys_title, the list and the two buttons are looked up. gengduo is never assigned.
         */
        TextView boys_title,gengduo;
        TextView but_huan,but_gengduo;
        RecyclerView rexue_recycle;

        public ReXueViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_rexue);
            rexue_recycle = itemView.findViewById(R.id.boys_rexue_recycle);
            but_huan = itemView.findViewById(R.id.boys_rexue_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_rexue_gengduo);
        }
    }
    private class RuKengViewHolder extends RecyclerView.ViewHolder{

        TextView boys_title;
        TextView but_huan,but_gengduo;
        RecyclerView rukeng_recycle;

        public RuKengViewHolder(@NonNull View itemView) {
            super(itemView);

            boys_title = itemView.findViewById(R.id.boys_title_rukeng);
            rukeng_recycle = itemView.findViewById(R.id.boys_rukeng_recycle);
            but_huan = itemView.findViewById(R.id.boys_rukeng_huanyipi);
            but_gengduo = itemView.findViewById(R.id.boys_rukeng_gengduo);
        }
    }

    /**
     * The like_item layout holds only a nested list, which is filled only for secid 20.
     */
    private class LikeViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        public LikeViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView=itemView.findViewById(R.id.like_recycle);
        }
    }
    /**
     * The callbacks that rows forward taps to. GItemClick gets the tapped book's id. GButaClick is
     * called from each row's but_huan and GButbClick from each row's but_gengduo, and both get the
     * row's secid.
     */
    public interface GItemClick{

        void GItemClick(int bookid);

        void GButaClick(int secid);

        void GButbClick(int secid);
    }
    /**
     * Null until setItemClick is called. Every tap handler that reports to it checks for null
     * first, and then skips tracking as well.
     */
    GItemClick itemClick;

    /**
     * Replaces any earlier listener. Handlers bound earlier read this field when tapped, so they
     * use the new listener too.
     */
    public void setItemClick(GItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
