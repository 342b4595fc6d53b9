/*
 * Runs the search screen: a text box whose every edit triggers a server search, a panel of hot
 * search terms, a saved history of up to eight past terms, and a list of recommended items when a
 * search returns no data. Text changes, the search button, hot-term taps and history taps all end
 * in initSou, which signs the query, sends it and switches which views are visible depending on
 * whether data came back. Only the newest search request is kept alive through searchDisposable,
 * so a later keystroke cancels the one before it. History lives in a private preferences file as
 * one comma-joined string, written by initSouLiShi and read back by getSearchHistory, which
 * rebuilds the history list after each search. Time spent on the screen and each search are
 * reported as analytics events.
 */
package com.dallaza.xiangread.fragment.home.sousuo;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dallaza.xiangread.App;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.HotSearchBean;
import com.dallaza.xiangread.bean.SearchBean;
import com.dallaza.xiangread.bean.SearchTuiJianBean;
import com.dallaza.xiangread.databinding.ActivitySearchBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.Md5Encrypt;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    private List<String> data;
    private ArrayList<HotSearchBean> hotSearchBeans;
    private InputMethodManager manager;
    private List<SearchBean.DataBean> searchBeanData;
    private SearchAdapter searchAdapter;
    /**
     * Last trimmed non-empty query; the result callback and initTui read it when they run, not
     * when the request was made.
     */
    private String edit_title;
    /**
     * Subscription of the newest search request, disposed when a new one subscribes, when the box
     * is emptied and on destroy.
     */
    private Disposable searchDisposable;

    /**
     * Epoch seconds when initView ran; the close button subtracts it from the current time to
     * report how long the screen was open.
     */
    private int start_time=0;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void bindingView(View layRoot) {
        super.bindingView(layRoot);
        binding = ActivitySearchBinding.bind(layRoot);
        // After one second, focuses the search button and asks for the soft keyboard on the root
        // layout.
        binding.butSousuo.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.butSousuo.requestFocus();
                manager = (InputMethodManager) App.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(layRoot, 0);
                }
            }
        }, 1000);

        // Needs binding assigned above, because it fills the history list through it.
        getSearchHistory();
    }

    @Override
    protected void initView() {
        // Keeps the keyboard hidden as the window opens; the timer below shows it for the text box
        // after 300 ms instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.edittextSou.requestFocus();
        start_time = (int) (System.currentTimeMillis() / 1000);

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling on the first run makes the timer fire only once and ends its thread.
                timer.cancel();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(binding.edittextSou, InputMethodManager.SHOW_FORCED);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        },300);




        initData();  //获取热门搜索数据



        binding.butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the box's text and then searches it. initSouLiShi skips empty terms.
                initSouLiShi(binding.edittextSou.getText().toString().trim());
                initSou();
            }
        });

        // The search key only records the trimmed text in edit_title and returns false so the
        // keyboard's default handling still runs; any other action is reported as handled. The
        // search itself is already started by the text watcher.
        binding.edittextSou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(binding.edittextSou.getText().toString().trim())){
                        edit_title = binding.edittextSou.getText().toString().trim();
                    }
                    return false;
                }

                return true;
            }
        });

        binding.edittextSou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit, including setText from a hot-term or history tap, runs initSou, so
            // typing sends one request per change, and clearing the box brings back the hot and
            // history panels.
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null){
                    initSou();
                }
                initSou();
            }
        });

        binding.searchFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports how long the screen was open with the current keyword, or an empty
                // keyword when the box is blank, then closes the screen. For example, start_time
                // 1000 and a tap at 1042 gives 42 seconds.
                if (binding.edittextSou.getText().toString().trim().length()>0){
                    edit_title = binding.edittextSou.getText().toString().trim();



                    int end_time = (int) (System.currentTimeMillis() / 1000);
                    int duration = end_time - start_time;
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("停留时长(s)", duration);
                        properties.put("关键字", edit_title);
                        ZhugeSDK.getInstance().track(
                                SearchActivity.this,
                                "登录页停留时长",
                                properties);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }


                }else{
                    int end_time = (int) (System.currentTimeMillis() / 1000);
                    int duration = end_time - start_time;
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("停留时长(s)", duration);
                        properties.put("关键字", "");
                        ZhugeSDK.getInstance().track(
                                SearchActivity.this,
                                "登录页停留时长",
                                properties);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }

                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops a search still in flight so its callback does not update the views of a destroyed
        // screen.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    //隐藏软键盘
    public void  hideKeyBoard(){
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a focused view with a window token exists; otherwise
        // nothing happens.
        if (im.isActive()){
            if (getCurrentFocus()!=null&& getCurrentFocus().getWindowToken()!=null){
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

      //搜索
    private void initSou() {
        // Only non-empty trimmed text is searched; blank text takes the else branch and shows the
        // start panels.
        if (binding.edittextSou.getText().toString().trim().length()>0){
            edit_title = binding.edittextSou.getText().toString().trim();

            JSONObject properties = new JSONObject();
            try {
                properties.put("关键字", edit_title);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            // Reports each search attempt with its keyword before the request is sent.
            ZhugeSDK.getInstance().track(
                    this,
                    "搜索-点击搜索",
                    properties);


            // Query parameters for the first result page; the signature is computed over exactly
            // these entries and sent in its own map.
            HashMap<String, String> map = new HashMap<>();
            map.put("page",1+"");
            map.put("search",edit_title);

            String sign = CreateSign.createSign(map, "secret");
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("sign",sign);



            // Runs the request on an IO thread and delivers the response on the main thread, where
            // the views are changed.
            RetrofitHelper.getInstance(this).getServer().getSearchData(map,map1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<SearchBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Disposing the previous request here means only the newest search can
                            // deliver results, whatever order the responses would arrive in.
                            if (searchDisposable != null) {
                                searchDisposable.dispose();
                            }
                            searchDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull SearchBean searchBean) {



                            // Non-null data counts as a hit even if the list is empty; a null list
                            // shows the empty state with recommendations.
                            if (searchBean.getData() !=null){
                                // Saves the keyword that produced results under its own key in the
                                // app-wide preferences helper.
                                SharedPreUtils.getInstance().putString("关键字",edit_title);
                                binding.jieguoSou.setVisibility(View.VISIBLE);
                                binding.hotRecycle.setVisibility(View.GONE);
                                binding.hotSou.setVisibility(View.GONE);
                                binding.jinSou.setVisibility(View.GONE);
                                binding.clearSou.setVisibility(View.GONE);
                                binding.jiluSou.setVisibility(View.GONE);
                                binding.tuijianRecycleSou.setVisibility(View.GONE);
                                binding.tuijiaSou.setVisibility(View.GONE);
                                binding.souKong.setVisibility(View.GONE);

                                searchBeanData = searchBean.getData();
                                // A fresh layout manager and adapter are set for every result,
                                // replacing the previous list.
                                binding.jieguoSou.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                                searchAdapter = new SearchAdapter(SearchActivity.this, searchBeanData);
                                binding.jieguoSou.setAdapter(searchAdapter);

                                // Rebuilds the history list so a term saved by a tap or by the
                                // search button appears once the search finishes.
                                getSearchHistory();

                                JSONObject properties = new JSONObject();
                                try {
                                    properties.put("关键字", edit_title);
                                    properties.put("有无结果", "有");
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }

                                ZhugeSDK.getInstance().track(
                                        SearchActivity.this,
                                        "进入搜索结果页",
                                        properties);
                            }else{
                                // Empty state: hides the results and start panels and shows the
                                // no-result message with recommendations.
                                binding.jieguoSou.setVisibility(View.GONE);
                                binding.souKong.setVisibility(View.VISIBLE);
                                binding.souKongTitle.setVisibility(View.VISIBLE);
                                binding.tuijiaSou.setVisibility(View.VISIBLE);
                                binding.tuijianRecycleSou.setVisibility(View.VISIBLE);
                                binding.hotRecycle.setVisibility(View.GONE);
                                binding.hotSou.setVisibility(View.GONE);
                                binding.jinSou.setVisibility(View.GONE);
                                binding.jiluSou.setVisibility(View.GONE);
                                binding.clearSou.setVisibility(View.GONE);
                                // Loads recommended items for the same edit_title into the
                                // recommendations list.
                                initTui();


                                getSearchHistory();
                                JSONObject properties = new JSONObject();
                                try {
                                    properties.put("关键字", edit_title);
                                    properties.put("有无结果", "无");
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }

                                ZhugeSDK.getInstance().track(
                                        SearchActivity.this,
                                        "进入搜索结果页",
                                        properties);
                            }

                        }

                        // Failures are dropped, so the panels stay as they were before the
                        // request.
                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            // Cancels any pending search so a late response cannot hide the start panels restored
            // below.
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            // Returns to the start screen: results, empty state and recommendations are hidden,
            // and hot terms and history are shown.
            binding.jieguoSou.setVisibility(View.GONE);
            binding.hotRecycle.setVisibility(View.VISIBLE);
            binding.hotSou.setVisibility(View.VISIBLE);
            binding.jinSou.setVisibility(View.VISIBLE);
            binding.clearSou.setVisibility(View.VISIBLE);
            binding.jiluSou.setVisibility(View.VISIBLE);
            binding.souKong.setVisibility(View.GONE);
            binding.souKongTitle.setVisibility(View.GONE);
            binding.tuijiaSou.setVisibility(View.GONE);
            binding.tuijianRecycleSou.setVisibility(View.GONE);


            binding.hotRecycle.setVisibility(View.VISIBLE);
            binding.hotSou.setVisibility(View.VISIBLE);
            binding.jinSou.setVisibility(View.VISIBLE);
            binding.jiluSou.setVisibility(View.VISIBLE);
            binding.clearSou.setVisibility(View.VISIBLE);


        }

    }



    //保存搜索历史
    private void initSouLiShi(String edit_title) {
        // History is one string in a private preferences file, with each term followed by a comma.
        SharedPreferences historyPreferences = getSharedPreferences("SouSuoLiShi", MODE_PRIVATE);
        if (TextUtils.isEmpty(edit_title)){
            return;
        }

        String history = historyPreferences.getString("history", "");
        // String.split drops trailing empty strings, so "a,b," gives [a, b]; an empty history
        // gives a single empty string, so the list is never empty here.
        String[] split = history.split(",");

        List<String> list = new ArrayList<>(Arrays.asList(split));
        SharedPreferences.Editor edit = historyPreferences.edit();
        if (list.size()>0){
            for (int i = 0;i<list.size();i++){
                // Removes the first earlier copy of the term so it moves to the front instead of
                // appearing twice.
                if (edit_title.equals(list.get(i))){
                    list.remove(i);
                    break;
                }
            }
            list.add(0,edit_title);
            // Keeps at most eight entries: with eight stored and a new term, the list reaches nine
            // and the last, oldest one is dropped.
            if (list.size()>8){
                list.remove(list.size()-1);
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0;i<list.size();i++){
                builder.append(list.get(i)+",");
            }
            // commit writes synchronously, so a getSearchHistory call right after sees the new
            // value.
            edit.putString("history",builder.toString());
            edit.commit();
        }else{
            edit.putString("history",edit_title+",");
            edit.commit();
        }




    }



    //返回搜索历史
    public List<String> getSearchHistory(){
        SharedPreferences ps = getSharedPreferences("SouSuoLiShi", MODE_PRIVATE);
        // Reads the same file and key that initSouLiShi writes.
        String history = ps.getString("history", "");
        String[] split = history.split(",");
        List<String> strings = new ArrayList<>(Arrays.asList(split));
        // Two rows laid out horizontally, so history terms fill across and scroll sideways.
        binding.jiluSou.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL));

        // A new adapter and new listeners are created on each call, replacing the previous ones.
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(strings, this);
        binding.jiluSou.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.notifyDataSetChanged();

        searchHistoryAdapter.setSearchHistoryClick(new SearchHistoryAdapter.SearchHistoryClick() {
            @Override
            public void searchclick(String str) {
                // setText fires the text watcher, which starts the search; the term is then saved
                // to history.
                binding.edittextSou.setText(str);
                initSouLiShi(str);
            }
        });

        // An empty stored history splits into one empty string, which is removed so no blank entry
        // shows.
        if (strings.size()==1&&strings.get(0).equals("")){
            strings.clear();
        }

        binding.clearSou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shown list and the whole preferences file, not only the history key,
                // then redraws.
                strings.clear();
                ps.edit().clear().commit();
                searchHistoryAdapter.notifyDataSetChanged();
            }
        });

        return strings;
    }

    //推荐数据
    private void initTui() {

        // Same parameters and signing scheme as initSou, taken from edit_title at the time of the
        // call.
        HashMap<String, String> map = new HashMap<>();
        map.put("search",edit_title);
        map.put("page",""+1);

        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sign",sign);
        RetrofitHelper.getInstance(this).getServer().getTuiJianSearchData(map,map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SearchTuiJianBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SearchTuiJianBean searchTuiJianBeans) {
                        // Replaces the recommendation list with a new adapter over the returned
                        // items.
                        List<SearchTuiJianBean.DataBean> tuijianData = searchTuiJianBeans.getData();
                        binding.tuijianRecycleSou.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                        TuiSearchAdapter tuiSearchAdapter = new TuiSearchAdapter(SearchActivity.this, tuijianData);
                        binding.tuijianRecycleSou.setAdapter(tuiSearchAdapter);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //热门数据
    private void initData() {
        // This request has no other parameters, so the signature is an MD5 of the key alone.
        String sign = Md5Encrypt.md5("secret");
        HashMap<String, String> map = new HashMap<>();
        map.put("sign",sign);

        RetrofitHelper.getInstance(this).getServer().getHotSearchData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<HotSearchBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HotSearchBean hotSearchBean) {
                        data = hotSearchBean.getData();
                        hotSearchBeans = new ArrayList<>();
                        hotSearchBeans.add(hotSearchBean);

                        //设置LayoutManager 为不可纵向滚动的FlexboxLayoutManager
                        FlexboxLayoutManager  flexboxLayoutManager = new FlexboxLayoutManager(SearchActivity.this,FlexDirection.ROW,FlexWrap.WRAP){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        binding.hotRecycle.setLayoutManager(flexboxLayoutManager);
                        HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(hotSearchBean, SearchActivity.this);
                        binding.hotRecycle.setAdapter(hotSearchAdapter);

                        // A tapped hot term fills the box, which starts the search through the
                        // text watcher; the term is then saved to history and reported to
                        // analytics.
                        hotSearchAdapter.setHotSearchClickItem(new HotSearchAdapter.HotSearchClickItem() {
                            @Override
                            public void hotSearchClickItem(String str) {
                                binding.edittextSou.setText(str);
                                initSouLiShi(str);

                                JSONObject properties = new JSONObject();
                                try {
                                    properties.put("书名", str);
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }

                                ZhugeSDK.getInstance().track(
                                        SearchActivity.this,
                                        "搜索-点击热门搜索",
                                        properties);

                            }
                        });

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
