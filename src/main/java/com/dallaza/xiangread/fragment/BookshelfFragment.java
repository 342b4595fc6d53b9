/*
 * Drives the bookshelf screen. On view setup and on each resume it fetches the user's shelf list
 * and today's reading time, binds them to the layout, and wires search, history, sign-in and an
 * advertisement banner. The shelf response installs a list adapter and an edit mode. In edit mode,
 * item taps build comma-terminated id strings for novels (type 1) and audiobooks (type 2), and
 * this fragment sets the handlers for MainActivity's select-all, cancel and delete buttons. Delete
 * posts those ids with a mode string, logs the outcome to analytics and reloads the list. Each
 * request signs its parameter map with CreateSign, runs off the main thread and registers its
 * Disposable through addDisposable.
 */
package com.dallaza.xiangread.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.AdvertiseBean;
import com.dallaza.xiangread.bean.BookShelfDeleteBean;
import com.dallaza.xiangread.bean.BookShelfLieBiaoBean;
import com.dallaza.xiangread.bean.DurationBean;
import com.dallaza.xiangread.databinding.FragmentBookshelfBinding;
import com.dallaza.xiangread.fragment.bookshelf.HistoryActivity;
import com.dallaza.xiangread.fragment.bookshelf.SignInActivity;
import com.dallaza.xiangread.fragment.bookshelf.adapter.BookShelfLieBiaoAdapter;
import com.dallaza.xiangread.fragment.bookshelf.adapter.BookShelfPopAdapter;
import com.dallaza.xiangread.fragment.home.sousuo.SearchActivity;
import com.dallaza.xiangread.fragment.mine.activity.XieYiActivity;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseFragment;
import com.tencent.mm.opensdk.utils.Log;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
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
 * The fields below are shared between response callbacks and click handlers. All of them run on
 * the main thread, because every observer here delivers through AndroidSchedulers.mainThread().
 */
public class BookshelfFragment extends BaseFragment {
    /**
     * Set in bindView. initView and every callback reach views through it, so bindView must have
     * run first.
     */
    private FragmentBookshelfBinding binding;
    private BookShelfLieBiaoAdapter bookShelfLieBiaoAdapter;
    /**
     * Shelf payload from the latest list response, possibly null. The edit, select-all, finish and
     * delete handlers read its list and set its checkall flag.
     */
    private BookShelfLieBiaoBean.DataBean data;
    /**
     * Server-reported book count, or 0 when the payload is null or reports none. It is also sent
     * with the enter-shelf analytics event.
     */
    private int count;
    /**
     * Cast from getActivity() in initView, so the host must be MainActivity. Its bottom bar, tab
     * layout and select buttons are toggled from here.
     */
    private MainActivity mainActivity;
    /**
     * Row position of the most recent tap in edit mode. After a part delete it is handed to the
     * adapter's setdelete.
     */
    private int poss = 0;
    /**
     * Book ids of every list entry, split by type. They are rebuilt when delete is pressed after
     * select-all.
     */
    private ArrayList<Integer> xiaoshuo, tingshu;
    /**
     * Comma-terminated lists of selected ids, e.g. "12,34,". xiaoShuoId holds type-1 entries and
     * tingShuId type-2 entries, or under select-all every non-type-1 entry. Both go to the delete
     * endpoint exactly as built.
     */
    private String tingShuId = "";
    private String xiaoShuoId = "";
    /**
     * Copies of xiaoShuoId and tingShuId without their trailing comma, refreshed each time a row
     * is checked.
     */
    private String substringa;
    private String substringb;
    /**
     * Delete mode: "part" after an item tap, "all" after select-all, "quxiao" after cancel. It is
     * null until one of those runs, and initDelete branches on it.
     */
    String type = null;
    /**
     * Selection count last reported by the adapter's item callback. It is sent with the delete
     * analytics event.
     */
    private int number_count;

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        // Attaches the generated binding to the inflated root view; everything else in this
        // fragment depends on this field.
        binding = FragmentBookshelfBinding.bind(view);
    }

    /**
     * initShuJiaData is called before mainActivity is assigned, yet its callbacks use
     * mainActivity. This works because the response is emitted on an io thread and posted to the
     * main thread, which runs only after this method has returned.
     */
    @Override
    protected void initView() {
        super.initView();
        initShuJiaData();
        mainActivity = (MainActivity) getActivity();
        initSearch();
        initHistory();
        initSignIn();
        initPOp();
        initAdvertise();
    }
    /**
     * Appends one digit per Build field, its string length mod 10, to a fixed prefix; a BOARD of
     * length 12 contributes 2. The string's hashCode becomes the UUID's high 64 bits and
     * Build.SERIAL's hashCode the low bits, each widened from int with sign extension. The result
     * is the same on every call on one device, and any exception yields an empty string.
     */
    private static String getDeviceUUID() {
        try {
            String serial = "3883756"
                    + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                    + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10
                    + Build.ID.length() % 10 + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            return new UUID(serial.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }
    /**
     * Requests the shelf banner ad and, on a 200 response with data, shows its image and makes it
     * open the ad URL in XieYiActivity. The parameter map holds fixed pid and pos values, the
     * stored uid (default "0"), the channel from application meta-data and the derived device id.
     * The map is signed, and both it and the one-entry sign map go to getAdvertiseData. This uses
     * its own Retrofit instance rather than RetrofitHelper, and subscribes on a new thread.
     */
    private void initAdvertise() {
        String uid = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
        PackageManager manager = getActivity().getPackageManager();
        ApplicationInfo info = null;
        try {
            info = manager.getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
            // The channel comes from the application's manifest meta-data and is sent and signed
            // as cid.
            String channel = info.metaData.getString("UMENG_CHANNEL");
            HashMap<String, String> signMap = new HashMap<>();
            signMap.put("pid", "14");
            signMap.put("pos", "145");
            signMap.put("uid", uid);
            signMap.put("cid", channel);
            signMap.put("did", getDeviceUUID());
            String secret = "secret";
            // The signature covers exactly the five entries in signMap, so a parameter added to
            // signMap after this line would be sent unsigned.
            String advertiseSign = CreateSign.createSign(signMap,secret);
            HashMap<String, String> advertiseSign2 = new HashMap<>();
            advertiseSign2.put("sign",advertiseSign);
            new Retrofit.Builder()
                    .baseUrl("https://api.ad.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class)
                    .getAdvertiseData(signMap,advertiseSign2)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AdvertiseBean>() {
                        // These are held on the observer rather than as locals so the click
                        // listener below reads them when the click happens.
                        private String pic,url,title,advid;
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(@NonNull AdvertiseBean advertiseBean) {
                            if (advertiseBean.getCode() == 200){
                                if(advertiseBean.getData() != null){
                                    List<AdvertiseBean.DataBean> datas = advertiseBean.getData();
                                    // Each pass overwrites the four fields, so only the last entry
                                    // of the list is shown and tracked. With an empty list they
                                    // keep their previous values, which are null on the first
                                    // response.
                                    for (int i = 0; i < datas.size(); i++) {
                                        pic = datas.get(i).getPic();
                                        url = datas.get(i).getUrl();
                                        title = datas.get(i).getTitle();
                                        advid = datas.get(i).getAdvid();
                                    }
                                    JSONObject object2 = new JSONObject();
                                    try {
                                        object2.put("广告名称",title);
                                        object2.put("广告位置","书架广告");
                                        object2.put("当前页面","书架页");
                                        object2.put("广告ID",advid);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The impression is logged as soon as the response arrives,
                                    // before Glide has loaded the image.
                                    ZhugeSDK.getInstance().track(getActivity(), "广告展示", object2);
                                    Glide.with(getActivity()).load(pic).into(binding.bookshelfAdvertise);
                                    binding.bookshelfAdvertise.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A click does nothing when the ad has no URL; with
                                            // one, it opens the web page and logs a click event
                                            // carrying the same fields plus the URL.
                                            if (url != null && !url.equals("")) {
                                                Intent intent = new Intent(getActivity(), XieYiActivity.class);
                                                intent.putExtra("web_web", url);
                                                intent.putExtra("title", title);
                                                getActivity().startActivity(intent);
                                                JSONObject object2 = new JSONObject();
                                                try {
                                                    object2.put("广告名称",title);
                                                    object2.put("广告位置","书架广告");
                                                    object2.put("广告url",url);
                                                    object2.put("当前页面","书架页");
                                                    object2.put("广告ID",advid);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                ZhugeSDK.getInstance().track(getActivity(), "广告点击", object2);
                                            }
                                        }
                                    });
                                }

                            }
                        }

                        // Request failures are ignored; the banner keeps whatever it showed
                        // before.
                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught here, and in that case no ad request is made at
            // all.
            e.printStackTrace();
        }

    }


    /**
     * Shows a popup at the bottom of the root view, filled from a DurationBean that initPOp
     * fetched. It shows the coin total in the header and a six-column grid built by
     * BookShelfPopAdapter from the same data. The activity window is dimmed to alpha 0.5 while the
     * popup is open. The dismiss listener restores alpha 1 on the same LayoutParams object it
     * changed.
     */
    private void initPopupwindow(DurationBean durationBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bookshelf_pop_layout, null);
        //创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置可以点击外面屏幕消失
        popupWindow.setOutsideTouchable(true);
        //不获取焦点
        popupWindow.setFocusable(false);
        //弹出时调暗背景，关闭时恢复透明度（取值范围0.0f-1.0f，0.0f为完全透明，1.0f为完全不透明）

        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // This dims the whole activity window, not just the area behind the popup; the value must
        // stay within 0.0 to 1.0.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        TextView title_book_coin = view.findViewById(R.id.title_book_coin);
        // Prefixing "" turns the coin value into a String before it reaches setText.
        title_book_coin.setText(""+ durationBean.getData().getGoldcoin());
        RecyclerView bookshelf_pop_recycle = view.findViewById(R.id.bookshelf_pop_recycle);
        // Six columns per row; the number of rows follows from how many items the adapter reports.
        bookshelf_pop_recycle.setLayoutManager(new GridLayoutManager(getActivity(),6));
        BookShelfPopAdapter bookShelfPopAdapter = new BookShelfPopAdapter(getActivity(), durationBean.getData());
        bookshelf_pop_recycle.setAdapter(bookShelfPopAdapter);
        View rootview = binding.getRoot();
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * Fills the "read today" label. When uid is not "0", it asks the server for today's duration
     * and shows it in whole minutes. It then lets the bookCon view open the popup with that
     * response and logs an enter-shelf event. Otherwise it reads a locally stored seconds count.
     */
    private void initPOp() {
        //书架时长
        String uid = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
        if (uid!="0"){
            HashMap<String, String> userid = new HashMap<>();
            userid.put("userid", uid);
            String durationSign = CreateSign.createSign(userid, "secret");
            HashMap<String, String> sign = new HashMap<>();
            sign.put("sign", durationSign);
            RetrofitHelper.getInstance(getActivity()).getServer().getDurationData(userid, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<DurationBean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(@NonNull DurationBean durationBean) {
                    if (durationBean.getCode() == 200) {
                        // Truncates toward zero, so a readtime of 12.9 shows as 12.
                        int readtime = new Double(durationBean.getData().getReadtime()).intValue();
                        binding.bookshelfReadTime.setText("今日已读" + readtime + "分钟");
                        // The listener captures this response, so the popup always shows the
                        // durations from the most recent successful request.
                        binding.bookCon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (uid!="0"){
                                    initPopupwindow(durationBean);
                                }else{
                                    startActivity(new Intent(getActivity(), AuthActivity.class));
                                }

                            }
                        });
                        JSONObject object2 = new JSONObject();
                        try {
                            object2.put("今日已读(分钟)", readtime);
                            // count comes from whichever shelf-list response arrived last. The two
                            // requests run independently, so it may still be 0 or a value from an
                            // earlier load.
                            object2.put("书架小说数量", count);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(getActivity(), "进入书架页", object2);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            });
        }else{
            // Stored value is treated as seconds and cut to whole minutes: "150" becomes 2. It
            // must parse as an int, or parseInt throws. The default "0" shows 0.
            SharedPreferences read_time = getActivity().getSharedPreferences("read_time", Context.MODE_PRIVATE);
            String readtime = read_time.getString("readtime", "0");
            int ints = Integer.parseInt(readtime);
            int i = ints / 60;
            binding.bookshelfReadTime.setText("今日已读" + i + "分钟");
        }

    }

    @Override
    public void onResume() {
        // Both fetches run again on every resume. Each response rebuilds the adapter and installs
        // fresh click handlers over the old ones.
        super.onResume();
        initShuJiaData();
        initPOp();
    }

    private void initSignIn() {
        binding.bookshelfSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uid is read at click time rather than at setup, so a login made after the view
                // was built is picked up here.
                String uid = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (uid != "0") {
                    ZhugeSDK.getInstance().track(getActivity(), "书架-点击签到");
                    startActivity(new Intent(getActivity(), SignInActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AuthActivity.class));
                }

            }
        });
    }

    private void initHistory() {
        //浏览历史
        binding.bookshelfHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history click is logged before HistoryActivity opens.
                ZhugeSDK.getInstance().track(getActivity(), "书架-点击浏览历史");
                startActivity(new Intent(getActivity(), HistoryActivity.class));
            }
        });
    }

    private void initSearch() {
        binding.mybookshelfSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search click is logged with the current page name before SearchActivity
                // opens.
                JSONObject object2 = new JSONObject();
                try {
                    object2.put("当前页面", "书架");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(), "点击搜索", object2);

                startActivity(new Intent(getActivity(), SearchActivity.class));

            }
        });
    }

    /**
     * Loads the shelf list for the stored uid and rebuilds the list view and all edit-mode wiring
     * from the response. That wiring covers the edit button, the per-item selection callback,
     * MainActivity's select-all, cancel and delete buttons, and the finish button. Without a uid
     * it only shows the add-books prompt. It is public and runs again after finish and after each
     * successful delete, so every handler is replaced with one bound to the newest data.
     */
    public void initShuJiaData() {
        String uid = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
        if (uid != "0") {
            HashMap<String, String> userid = new HashMap<>();
            userid.put("userid", uid);
            String shuJiaShuJuSign = CreateSign.createSign(userid, "secret");
            HashMap<String, String> sign = new HashMap<>();
            sign.put("sign", shuJiaShuJuSign);
            RetrofitHelper.getInstance(getActivity()).getServer().getBookShelfLieBiaoData(userid, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<BookShelfLieBiaoBean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(@NonNull BookShelfLieBiaoBean bookShelfLieBiaoBean) {
                    data = bookShelfLieBiaoBean.getData();
                    if (data != null) {
                        // A non-null payload with a zero count sets count to 0 but leaves the add
                        // prompt's visibility as it was.
                        if (bookShelfLieBiaoBean.getData().getCount() > 0) {
                            count = bookShelfLieBiaoBean.getData().getCount();
                            binding.bookTianjia.setVisibility(View.GONE);
                        } else {
                            count = 0;
                        }
                    } else {
                        count = 0;
                        binding.bookTianjia.setVisibility(View.VISIBLE);
                        binding.bookTianjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ZhugeSDK.getInstance().track(getActivity(), "书架-点击添加你喜欢的小说");
                                // CLEAR_TASK together with NEW_TASK finishes the activities of the
                                // current task and starts MainActivity as a fresh one.
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(intent);
                            }
                        });
                    }
                    binding.mybookshelfRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.mybookshelfRecycle.setNestedScrollingEnabled(false);
                    // A new adapter is built for every response; the previous adapter instance is
                    // discarded along with whatever it held.
                    bookShelfLieBiaoAdapter = new BookShelfLieBiaoAdapter(getActivity(), data);
                    binding.mybookshelfRecycle.setAdapter(bookShelfLieBiaoAdapter);
                    bookShelfLieBiaoAdapter.notifyDataSetChanged();
                    // The edit button is rewired only when the list is non-empty; otherwise it
                    // keeps any listener from an earlier response.
                    if (data != null) {
                        if (bookShelfLieBiaoBean.getData().getCount() > 0) {
                            binding.mybookshelfBinaji.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ZhugeSDK.getInstance().track(getActivity(), "书架-点击编辑");
                                    // Calls multipleChoose with -2, the same code cancel uses, and
                                    // clears both id strings so a new edit session starts with
                                    // nothing selected.
                                    bookShelfLieBiaoAdapter.multipleChoose(-2);
                                    xiaoShuoId = tingShuId = "";
                                    data.setCheckall(true);
                                    // Switches MainActivity into edit mode: bottom bar shown, tab
                                    // layout hidden, and the quan button shown in place of xuan.
                                    mainActivity.setBottomVisible(View.VISIBLE);
                                    mainActivity.setTablayoutVisible(View.GONE);
                                    mainActivity.setXuanVisible(View.GONE);
                                    mainActivity.setQuanVisible(View.VISIBLE);
                                    binding.mybookshelfWancheng.setVisibility(View.VISIBLE);
                                    binding.mybookshelfBinaji.setVisibility(View.GONE);
                                    // Per-tap callback from the adapter. pos is the tapped row,
                                    // count is the adapter's selection count, and a non-zero flag
                                    // installs the part-delete handler.
                                    bookShelfLieBiaoAdapter.setRecommendKouBeiClickItem(new BookShelfLieBiaoAdapter.BookShelfBianJiClickItem() {
                                        @Override
                                        public void bianJiClickItem(int pos, int flag, int count) {
                                            type = "part";
                                            poss = pos;
                                            number_count = count;
                                            // Once the adapter reports at least as many selections
                                            // as the server count, xuan is shown and quan hidden.
                                            if (count >= bookShelfLieBiaoBean.getData().getCount()) {
                                                mainActivity.setXuanVisible(View.VISIBLE);
                                                mainActivity.setQuanVisible(View.GONE);
                                            }
                                            // This handler sends the ids gathered so far and then
                                            // leaves edit mode at once. A later select-all
                                            // installs its own handler in place of it.
                                            if (flag != 0) {
                                                mainActivity.setDeleteOnClick(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        initDelete();
                                                        data.setCheckall(false);
                                                        binding.mybookshelfWancheng.setVisibility(View.GONE);
                                                        binding.mybookshelfBinaji.setVisibility(View.VISIBLE);
                                                        mainActivity.setBottomVisible(View.GONE);
                                                        mainActivity.setTablayoutVisible(View.VISIBLE);
                                                    }
                                                });
                                            }
                                            // Tapping a checked row unchecks it and removes its id
                                            // from the string for its type.
                                            if (data.getList().get(pos).isChecked()) {
                                                data.getList().get(pos).setChecked(false);
                                                if (data.getList().get(pos).getType() == 1) {
                                                    String kid = data.getList().get(pos).getBookid() + "";
                                                    // Prefixing a comma lets the first id match as well,
                                                    // and substring(1) then drops that comma. Removing
                                                    // 34 from "12,34," gives ",12,34," then ",12," then
                                                    // "12,". replace removes every occurrence, so a
                                                    // repeated id disappears entirely.
                                                    xiaoShuoId = ("," + xiaoShuoId).replace("," + kid + ",", ",").substring(1);
                                                } else if (data.getList().get(pos).getType() == 2) {
                                                    String kids = data.getList().get(pos).getBookid() + "";
                                                    tingShuId = ("," + tingShuId).replace("," + kids + ",", ",").substring(1);
                                                }
                                                // Chooses between xuan and quan by comparing count
                                                // minus 2 with the server count.
                                                if (count - 1 - 1 == bookShelfLieBiaoBean.getData().getCount()) {
                                                    mainActivity.setXuanVisible(View.VISIBLE);
                                                    mainActivity.setQuanVisible(View.GONE);
                                                } else {
                                                    mainActivity.setXuanVisible(View.GONE);
                                                    mainActivity.setQuanVisible(View.VISIBLE);
                                                }
                                                bookShelfLieBiaoAdapter.notifyDataSetChanged();
                                            } else {
                                                // Checking a row appends its id and a comma: "12,"
                                                // plus 34 gives "12,34,", and substringa becomes
                                                // "12,34".
                                                data.getList().get(pos).setChecked(true);
                                                if (data.getList().get(pos).getType() == 1) {
                                                    String kid = data.getList().get(pos).getBookid() + "";
                                                    xiaoShuoId += kid;
                                                    xiaoShuoId += ",";
                                                    substringa = xiaoShuoId.substring(0, xiaoShuoId.length() - 1);
                                                } else if (data.getList().get(pos).getType() == 2) {
                                                    String kid = data.getList().get(pos).getBookid() + "";
                                                    tingShuId += kid;
                                                    tingShuId += ",";
                                                    substringb = tingShuId.substring(0, tingShuId.length() - 1);
                                                }
                                                // The condition reduces to count equal to the server
                                                // count. There is no else branch, so the buttons are
                                                // left unchanged when it fails.
                                                if (count + 1 - 1 == bookShelfLieBiaoBean.getData().getCount()) {
                                                    mainActivity.setXuanVisible(View.VISIBLE);
                                                    mainActivity.setQuanVisible(View.GONE);
                                                }
                                                bookShelfLieBiaoAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                    //全选
                    mainActivity.setQuanOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Select-all rebuilds both id strings from the entire list rather than
                            // from taps, and sets type to "all" for initDelete.
                            bookShelfLieBiaoAdapter.multipleChoose(-1);
                            type = "all";
                            xiaoShuoId = tingShuId = "";
                            for (BookShelfLieBiaoBean.DataBean.ListBean b : data.getList()) {
                                // Type 1 goes to the novel ids; every other type, not only 2, goes
                                // to the audiobook ids.
                                if (b.getType() == 1) xiaoShuoId += b.getBookid() + ","; else tingShuId += b.getBookid() + ",";
                            }
                            JSONObject object2 = new JSONObject();
                            try {
                                // Reports count, the server total, as the number selected.
                                object2.put("选择的数量", count);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(getActivity(), "书架-点击全选", object2);
                            // Replaces any part-delete handler, so after select-all the delete
                            // button runs this one.
                            mainActivity.setDeleteOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // type was assigned the literal "all" just above, so this
                                    // reference comparison holds unless a later tap or cancel has
                                    // changed type.
                                    if (type == "all") {
                                        xiaoshuo = new ArrayList<>();
                                        tingshu = new ArrayList<>();
                                        for (int i = 0; i < data.getList().size(); i++) {
                                            if (data.getList().get(i).getType() == 1) {
                                                xiaoshuo.add(data.getList().get(i).getBookid());
                                            } else {
                                                tingshu.add(data.getList().get(i).getBookid());
                                            }
                                        }
                                        initDelete();
                                        // Leaves edit mode right away without waiting for the
                                        // delete response; the list reload happens in initDelete's
                                        // callback.
                                        data.setCheckall(false);
                                        binding.mybookshelfWancheng.setVisibility(View.GONE);
                                        binding.mybookshelfBinaji.setVisibility(View.VISIBLE);
                                        mainActivity.setBottomVisible(View.GONE);
                                        mainActivity.setTablayoutVisible(View.VISIBLE);
                                    }
                                }
                            });
                            mainActivity.setXuanVisible(View.VISIBLE);
                            mainActivity.setQuanVisible(View.GONE);
                        }
                    });
                    //取消
                    mainActivity.setQuXiaoOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel clears the ids and marks type "quxiao" but stays in edit
                            // mode. A delete pressed afterwards with nothing selected just exits
                            // and reloads.
                            type = "quxiao";
                            xiaoShuoId = tingShuId = "";
                            bookShelfLieBiaoAdapter.multipleChoose(-2);
                            mainActivity.setXuanVisible(View.GONE);
                            mainActivity.setQuanVisible(View.VISIBLE);
                        }
                    });
                    binding.mybookshelfWancheng.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finish leaves edit mode and refetches the list from the server
                            // instead of keeping local check marks.
                            ZhugeSDK.getInstance().track(getActivity(), "书架-点击完成");
                            data.setCheckall(false);
                            binding.mybookshelfWancheng.setVisibility(View.GONE);
                            binding.mybookshelfBinaji.setVisibility(View.VISIBLE);
                            mainActivity.setBottomVisible(View.GONE);
                            mainActivity.setTablayoutVisible(View.VISIBLE);
                            initShuJiaData();
                        }
                    });
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // A failed list request shows a toast and leaves the previous list and
                    // handlers in place.
                    Toast.makeText(getActivity(), "书架加载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            // Without a uid nothing is fetched. Only the add prompt is shown, and it restarts
            // MainActivity as a fresh task.
            binding.bookTianjia.setVisibility(View.VISIBLE);
            binding.bookTianjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZhugeSDK.getInstance().track(getActivity(), "书架-点击添加你喜欢的小说");
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                }
            });

        }
    }

    /**
     * Logs the delete click and, when uid is not "0", posts the selected ids to getBookDeleteData
     * with type as the mode. The response is reported to analytics for the last novel id in
     * xiaoShuoId. On success the code then clears or trims the local list and reloads it from the
     * server.
     */
    private void initDelete() {
        JSONObject object2 = new JSONObject();
        try {
            // number_count is the last count from an item tap. After select-all alone it keeps its
            // earlier value, or 0 if it was never set.
            object2.put("选择的数量", number_count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZhugeSDK.getInstance().track(getActivity(), "书架-点击删除", object2);
        String uid = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
        if (uid != "0") {
            // Ids go to the server in comma-terminated form, e.g. bookid "12,34," and audiobookid
            // "" when only novels were chosen.
            if (xiaoShuoId.length() > 0 || tingShuId.length() > 0) {
                HashMap<String, String> userid = new HashMap<>();
                userid.put("userid", uid);
                userid.put("bookid", xiaoShuoId);
                userid.put("audiobookid", tingShuId);
                userid.put("type", type);
                // The signature covers all four entries, including type and both id strings.
                String sign1 = CreateSign.createSign(userid, "secret");
                HashMap<String, String> sign = new HashMap<>();
                sign.put("sign", sign1);
                RetrofitHelper.getInstance(getActivity()).getServer().getBookDeleteData(userid, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<BookShelfDeleteBean>() {
                    // Ends as the last element of xiaoShuoId split on commas. String.split drops
                    // trailing empty strings, so "12,34," gives "34", while an empty xiaoShuoId
                    // gives "".
                    private String split_id;
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BookShelfDeleteBean bookShelfDeleteBean) {
                        if (bookShelfDeleteBean.getCode() == 200) {
                            List<ReadHis> bookRecords = BookRepository.getInstance().getBookRecords();
                            String[] split = xiaoShuoId.split(",");
                            // Only the final value survives the loop, so just one novel is looked
                            // up for the analytics event.
                            for (int size = 0; size < split.length; size++) {
                                split_id = split[size];
                            }
                            // Prefers local reading records, which carry the chapter position.
                            // Only when there are none at all does it fall back to the shelf list,
                            // reporting chapter 0. A non-empty record list without the id produces
                            // no event.
                            if (bookRecords.size()>0){
                                for (int k = 0; k < bookRecords.size(); k++) {
                                    if ((bookRecords.get(k).getBookid() + "").equals(split_id)) {
                                        if (bookRecords.get(k) != null && bookRecords.get(k) != null) {
                                            JSONObject object2 = new JSONObject();
                                            try {
                                                object2.put("书号", bookRecords.get(k).getBookid() + "");
                                                object2.put("书名", bookRecords.get(k).getTitle());
                                                object2.put("读到（第几章）", bookRecords.get(k).getChapterpos());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ZhugeSDK.getInstance().track(getActivity(), "书架-删除成功", object2);
                                        }
                                    }
                                }
                            }else{

                                for (int k = 0; k < data.getList().size(); k++) {
                                    if ((data.getList().get(k).getBookid() + "").equals(split_id)) {
                                        JSONObject object2 = new JSONObject();
                                        try {
                                            object2.put("书号", data.getList().get(k).getBookid() + "");
                                            object2.put("书名", data.getList().get(k).getTitle());
                                            object2.put("读到（第几章）", 0);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(getActivity(), "书架-删除成功", object2);
                                    }
                                }
                            }

                            // All mode empties the local list before reloading. Part mode asks the
                            // adapter to drop the row at poss, the last tapped position, then
                            // reloads.
                            if (type.equals("all")) {
                                data.getList().clear();
                                initShuJiaData();
                            } else if (type.equals("part")) {
                                bookShelfLieBiaoAdapter.setdelete(poss);
                                initShuJiaData();
                            }
                        }else{

                            // The non-200 path repeats the same lookup but adds the server's
                            // message as the failure reason, and it does not reload the list.
                            List<ReadHis> bookRecords = BookRepository.getInstance().getBookRecords();
                            String[] split = xiaoShuoId.split(",");
                            for (int size = 0; size < split.length; size++) {
                                split_id = split[size];
                            }
                            if (bookRecords.size()>0){
                                for (int k = 0; k < bookRecords.size(); k++) {
                                    if ((bookRecords.get(k).getBookid() + "").equals(split_id)) {
                                        if (bookRecords.get(k) != null && bookRecords.get(k) != null) {
                                            JSONObject object2 = new JSONObject();
                                            try {
                                                object2.put("书号", bookRecords.get(k).getBookid() + "");
                                                object2.put("书名", bookRecords.get(k).getTitle());
                                                object2.put("读到（第几章）", bookRecords.get(k).getChapterpos());
                                                object2.put("失败原因",bookShelfDeleteBean.getMsg().toString());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ZhugeSDK.getInstance().track(getActivity(), "书架-删除失败", object2);
                                        }
                                    }
                                }
                            }else{

                                for (int k = 0; k < data.getList().size(); k++) {
                                    if ((data.getList().get(k).getBookid() + "").equals(split_id)) {
                                        JSONObject object2 = new JSONObject();
                                        try {
                                            object2.put("书号", data.getList().get(k).getBookid() + "");
                                            object2.put("书名", data.getList().get(k).getTitle());
                                            object2.put("读到（第几章）", 0);
                                            object2.put("失败原因",bookShelfDeleteBean.getMsg().toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(getActivity(), "书架-删除失败", object2);
                                        Log.e("书架","时间上传");
                                    }
                                }
                            }


                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure only shows a toast; edit mode was already left by the
                        // click handler.
                        Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

            } else {

                // No ids are selected. Cancel just leaves edit mode and reloads. Select-all (which
                // fills the ids) only gets here on an empty list: it posts type "all" with empty ids.
                if (xiaoShuoId.length() == 0 && tingShuId.length() == 0 && type.equals("quxiao")) {
                    data.setCheckall(false);
                    binding.mybookshelfWancheng.setVisibility(View.GONE);
                    binding.mybookshelfBinaji.setVisibility(View.VISIBLE);
                    mainActivity.setBottomVisible(View.GONE);
                    mainActivity.setTablayoutVisible(View.VISIBLE);
                    initShuJiaData();
                } else if (type.equals("all")) {
                    HashMap<String, String> userid = new HashMap<>();
                    userid.put("userid", uid);
                    userid.put("bookid", xiaoShuoId);
                    userid.put("audiobookid", tingShuId);
                    userid.put("type", type);
                    String sign1 = CreateSign.createSign(userid, "secret");
                    HashMap<String, String> sign = new HashMap<>();
                    sign.put("sign", sign1);
                    RetrofitHelper.getInstance(getActivity()).getServer().getBookDeleteData(userid, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<BookShelfDeleteBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(@NonNull BookShelfDeleteBean bookShelfDeleteBean) {
                            if (bookShelfDeleteBean.getCode() == 200) {
                                if (type.equals("all")) {
                                    data.getList().clear();
                                    initShuJiaData();
                                    data.getList().clear();
                                    initShuJiaData();
                                } else if (type.equals("part")) {
                                    bookShelfLieBiaoAdapter.setdelete(poss);
                                    initShuJiaData();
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
        }
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout resource whose generated binding bindView attaches.
        return R.layout.fragment_bookshelf;
    }

}
