/*
 * Shows a book's comments in a RecyclerView, pages in more comments on load-more, and lets the
 * logged-in user post a comment or like and unlike one. Each action is logged to ZhugeSDK with
 * book details read from SharedPreUtils. initView reads the book and user ids from the fragment
 * arguments, wires the publish button and calls initData. initData fetches page 1, builds a new
 * adapter with its like callbacks, and installs the load-more listener that appends later pages to
 * the same commentlist. page, pagesize, commentlist, allCommentAdapter and linearLayoutManager are
 * shared by the first load, load-more and the end-of-list scroll listener, so initData resets them
 * on every reload.
 */
package com.dallaza.xiangread.fragment.home.pinglun;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.LikeBean;
import com.dallaza.xiangread.bean.PingLunBean;
import com.dallaza.xiangread.bean.TianjiaPingLunBean;
import com.dallaza.xiangread.databinding.FragmentHotBinding;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.EditTextContainsEmojiUtil;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network call builds a parameter map, signs it with CreateSign, and sends the signature in a
 * separate map. The call runs on the io scheduler and delivers its result on the main thread.
 * Every subscription is handed to BaseFragment through addDisposable.
 */
public class HotFragment extends BaseFragment {
    private FragmentHotBinding bind;
    /**
     * One-based number of the last comment page asked for. initData resets it to 1, load-more
     * increments it before each request, and a failed load-more steps it back so the next attempt
     * asks for the same page again.
     */
    private int page = 1;
    private String bookid;
    private String userid;//用户id
    private String shuhao, shuming, zuozheming, zuopintag, lianzai, zishu, pinglunshu;
    private AllCommentAdapter allCommentAdapter;
    /**
     * Set only from a successful page-1 response. Load-more fetches while page <= pagesize; with
     * pagesize 3, pages 2 and 3 are fetched and the third attempt ends paging.
     */
    private int pagesize;//分页总数
    /**
     * This is the very list object the adapter holds, so load-more can append into it and call
     * notifyDataSetChanged. Every successful initData response replaces it with a fresh list.
     */
    private List<PingLunBean.DataBean.CommentlistBean> commentlist;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Kept so that the next initData can remove it. Without that, every reload that reached the
     * end of the list would leave one more listener attached.
     */
    private RecyclerView.OnScrollListener endScrollListener;
    /**
     * Text of the comment being posted, Base64-encoded when it contains emoji. initShowComment
     * sends it as "details" and puts it in both the success and the failure analytics events.
     */
    private String ed_text;

    /**
     * Date taken when publish is tapped and reused in the analytics events. month adds 1 because
     * Calendar.MONTH counts from 0, so March gives 3.
     */
    private int year, month, day;
    /**
     * Set in initView. setUserVisibleHint treats a non-null value as proof that the views are
     * bound and the arguments read before it calls initData.
     */
    private AllCommentActivity mActivity;

    private boolean first_in = false;

    /**
     * Binds the layout and listens for global layout changes of the comment input, so the input
     * area stays above the soft keyboard whenever the keyboard opens.
     */
    @Override
    protected void bindView(View view) {
        super.bindView(view);
        bind = FragmentHotBinding.bind(view);
        bind.allEdComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                bind.hotLayout.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = bind.hotLayout.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 次高度为0 键盘弹出的时候为一个正整数
                int keyboardHeight = screenHeight - r.bottom;
                // 一定要判断 keyboardHeight > n (随便写一个os觉得不可能小于的值) 这里写100
                if (keyboardHeight > 100) {
                    //获取scrollToView在窗体的坐标
                    int[] location = new int[2];
                    bind.con.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域
                    int scrollHeight = (location[1] + bind.con.getHeight()) - r.bottom;
                    // Example: if con's bottom edge is at 1900 px in the window and the visible
                    // frame ends at 1200 px, the root scrolls by 700 px. con's bottom then sits on
                    // the keyboard's top edge.
                    bind.hotLayout.scrollTo(0, scrollHeight);
                } else {
                    //键盘隐藏
                    bind.hotLayout.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Reads the arguments and book details, wires the publish button, then runs the first load.
     * The host must be an AllCommentActivity or the cast throws, and getArguments must not be
     * null.
     */
    @Override
    protected void initView() {
        mActivity = (AllCommentActivity) getActivity();

        // Sets full screen on the host window. Nothing in this class clears the flag again.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getArguments();
        // userid from the arguments goes into every list request. A like tap may later overwrite
        // it with the uid stored at login.
        bookid = bundle.getString("bookid");
        userid = bundle.getString("userid");

        //获取图书信息
        shuhao = SharedPreUtils.getInstance().getString("shuhao");
        // These values are used only in the analytics payloads. lianzai and pinglunshu go through
        // Integer.parseInt later, so they must hold decimal integers: a NumberFormatException is
        // not caught by the JSONException handlers.
        shuming = SharedPreUtils.getInstance().getString("shuming");
        zuozheming = SharedPreUtils.getInstance().getString("zuozheming");
        zuopintag = SharedPreUtils.getInstance().getString("zuopintag");
        lianzai = SharedPreUtils.getInstance().getString("lianzai");
        zishu = SharedPreUtils.getInstance().getString("zishu");
        pinglunshu = SharedPreUtils.getInstance().getString("pinglunshu");

        //发布评论
        bind.allCommentFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前日期
                Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DATE);
                // The stored uid in the "login_token" preferences is the login check. A missing
                // uid sends the user to the auth screen and nothing is posted.
                if (getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", null) != null) {
                    if (bind.allEdComment.getText().toString().length() != 0) {
                        ed_text = bind.allEdComment.getText().toString();
                        boolean containsEmoji = EditTextContainsEmojiUtil.containsEmoji(ed_text);
                        if (containsEmoji) {
                            // Text with emoji is sent as the Base64 of its bytes. NO_WRAP keeps
                            // line breaks out of the encoding, and trim strips any stray
                            // whitespace. Text without emoji is sent unchanged.
                            ed_text = Base64.encodeToString(ed_text.getBytes(), Base64.NO_WRAP).trim();
                        }
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("书号", shuhao);
                            jsonObject.put("书名", shuming);
                            jsonObject.put("作者名称", zuozheming);
                            jsonObject.put("作品标签", zuopintag);
                            jsonObject.put("字数（万）", zishu);
                            // lianzai 0 and 1 map to the two status labels. Any other number
                            // leaves the status key out of the event.
                            if (Integer.parseInt(lianzai)==0){
                                jsonObject.put("连载状态","连载");
                            }else if (Integer.parseInt(lianzai)==1){
                                jsonObject.put("连载状态","完结");
                            }
                            // A negative stored comment count is logged as 0. This click event
                            // logs the count as stored, while the like and post-result events log
                            // the count plus 1.
                            if (Integer.parseInt(pinglunshu)<0){
                                jsonObject.put("评论数",0);
                            }else {
                                jsonObject.put("评论数",Integer.parseInt(pinglunshu));
                            }
                            jsonObject.put("评论内容", ed_text);
                            jsonObject.put("评论发布时间", year+"年"+month+"月"+day+"日");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The event is sent even if a JSONException left the object partly filled.
                        // The post request starts right after it.
                        ZhugeSDK.getInstance().track(getActivity(),"书籍详情-评论列表-点击发布评论",jsonObject);
                        initShowComment();
                    } else {
                        showToast("输入框内容不能为空");
                    }
                } else {
                    startActivity(new Intent(getActivity(), AuthActivity.class));

                }
            }
        });

        initData();

        first_in = true;
    }

    /**
     * Each time the fragment becomes visible after initView has run, the list is reloaded from
     * page 1. Before initView, mActivity is null and the reload is skipped, because the views and
     * ids are not ready yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mActivity != null) {
            initData();
        }
    }

    /**
     * Loads page 1 with flag "3". It also resets paging state: load-more is enabled again, the
     * xian view is hidden, and the previous end-of-list listener is removed before a new load-more
     * listener is set.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("userid", userid);
        map.put("flag", "3");
        // page is reset before the request, so a load-more that fires before the reply arrives
        // asks for page 2.
        page = 1;
        map.put("page", "1");
        bind.smartGengduo.setEnableLoadMore(true);
        bind.xian.setVisibility(View.GONE);
        if (endScrollListener != null) {
            bind.recycleAllFragment.removeOnScrollListener(endScrollListener);
        }
        // The signature covers exactly the entries of map. Adding an entry to map after this line
        // would send an unsigned value.
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> par = new HashMap<>();
        par.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getPingLunAllData(map, par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<PingLunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PingLunBean pingLunBean) {
                        // Only code 200 with non-null data rebuilds the list. Any other code
                        // leaves the old adapter on screen with no message.
                        if (pingLunBean.getCode() == 200) {
                            if (pingLunBean.getData() != null) {
                                pagesize = pingLunBean.getData().getPagesize();
                                commentlist = pingLunBean.getData().getCommentlist();
                                // A new layout manager and adapter are made on every reload. The
                                // end-of-list listener reads the linearLayoutManager field, so it
                                // always checks the current one.
                                linearLayoutManager = new LinearLayoutManager(getActivity());
                                bind.recycleAllFragment.setLayoutManager(linearLayoutManager);
                                allCommentAdapter = new AllCommentAdapter(commentlist, getActivity());
                                bind.recycleAllFragment.setAdapter(allCommentAdapter);
                                //点赞和取消点赞
                                allCommentAdapter.setPingLunLikeClickItem(new AllCommentAdapter.PingLunLikeClickItem() {
                                    @Override
                                    public void dianZanClickItem(final int cid, int pos) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("书号", shuhao);
                                            jsonObject.put("书名", shuming);
                                            jsonObject.put("作者名称", zuozheming);
                                            jsonObject.put("作品标签", zuopintag);
                                            jsonObject.put("字数（万）", zishu);
                                            if (Integer.parseInt(lianzai)==0){
                                                jsonObject.put("连载状态","连载");
                                            }else if (Integer.parseInt(lianzai)==1){
                                                jsonObject.put("连载状态","完结");
                                            }
                                            if (Integer.parseInt(pinglunshu)<0){
                                                jsonObject.put("评论数",0);
                                            }else {
                                                // The comment count in the like event is the stored
                                                // count plus 1. A negative count is still logged as
                                                // 0.
                                                jsonObject.put("评论数",Integer.parseInt(pinglunshu)+1);
                                            }
                                            jsonObject.put("当前评论内容", commentlist.get(pos).getContent());
                                            jsonObject.put("当前评论发布时间", commentlist.get(pos).getDatcomment());
                                            jsonObject.put("当前Tab标签内容", "全部");
                                            jsonObject.put("当前赞的数量",commentlist.get(pos).getLikedcount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ZhugeSDK.getInstance().track(getActivity(),"书籍详情-评论列表-点击赞",jsonObject);
                                        // Overwrites the userid field with the stored uid, keeping
                                        // the current value when none is stored. Later list
                                        // requests and unlike calls then use this value. "0" is
                                        // treated as not logged in.
                                        userid = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", userid);
                                        if (!"0".equals(userid)) {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("userid", userid);
                                            map.put("commentid", cid + "");
                                            map.put("flag", "1");
                                            String sign = CreateSign.createSign(map, "secret");
                                            HashMap<String, String> par = new HashMap<>();
                                            par.put("sign", sign);
                                            RetrofitHelper.getInstance(getActivity()).getServer().getLikeData(map, par)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeWith(new Observer<LikeBean>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                            addDisposable(d);
                                                        }

                                                        @Override
                                                        public void onNext(LikeBean likeBean) {
                                                            // The row is changed only after the server answers,
                                                            // whatever the body of LikeBean says. On error
                                                            // nothing changes, so the row keeps its old like
                                                            // state.
                                                            allCommentAdapter.doLike(pos);
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                        } else {
                                            startActivity(new Intent(getActivity(), AuthActivity.class));
                                        }

                                    }

                                    @Override
                                    public void quxiaodianZanClickItem(int cid, final int pos) {
                                        if (!"0".equals(userid)) {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("userid", userid);
                                            map.put("commentid", cid + "");
                                            map.put("flag", "2");
                                            String sign = CreateSign.createSign(map, "secret");
                                            HashMap<String, String> par = new HashMap<>();
                                            par.put("sign", sign);
                                            RetrofitHelper.getInstance(getActivity()).getServer().getLikeData(map, par)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeWith(new Observer<LikeBean>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                            addDisposable(d);
                                                        }

                                                        @Override
                                                        public void onNext(LikeBean likeBean) {
                                                            allCommentAdapter.doUnLike(pos);
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                        }
                                                    });
                                        } else {
                                            startActivity(new Intent(getActivity(), AuthActivity.class));
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page shows a toast and keeps whatever list was on screen
                        // before.
                        showToast("评论加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        //加载更多
        bind.smartGengduo.setEnableRefresh(false);//禁止下拉刷新
        // Each load-more increments page first and then checks it against pagesize. With pagesize
        // 2, the first load-more fetches page 2 and the second one finds page 3 > 2 and ends
        // paging.
        bind.smartGengduo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                if (page <= pagesize) {
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("bookid", bookid);
                    map1.put("userid", userid);
                    map1.put("flag", "3");
                    map1.put("page", page + "");
                    String sign1 = CreateSign.createSign(map1, "secret");
                    HashMap<String, String> par1 = new HashMap<>();
                    par1.put("sign", sign1);
                    RetrofitHelper.getInstance(getActivity()).getServer().getPingLunAllData(map1, par1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<PingLunBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(PingLunBean pingLunBean) {
                                    // page is above 1 here, so stopLoad finishes the load-more
                                    // indicator.
                                    stopLoad();
                                    if (pingLunBean.getData() != null) {
                                        // This local list shadows the field. Its items are
                                        // appended into the field's list, which the adapter
                                        // already holds, so the new rows show after
                                        // notifyDataSetChanged.
                                        List<PingLunBean.DataBean.CommentlistBean> commentlist = pingLunBean.getData().getCommentlist();
                                        HotFragment.this.commentlist.addAll(commentlist);
                                        allCommentAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    stopLoad();
                                    // Undoes the increment so that the next load-more retries the
                                    // page that failed.
                                    page--;
                                    showToast("加载失败，请稍后重试");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                } else {
                    // Past the last page (page is at least 2 here), the load is finished, load-more
                    // is switched off and the xian view is shown.
                    stopLoad();
                    bind.smartGengduo.setEnableLoadMore(false);
                    bind.xian.setVisibility(View.VISIBLE);

                    // isSlidingToLast records the direction of the latest scroll step: dy > 0
                    // means the list moved toward its end.
                    bind.recycleAllFragment.addOnScrollListener(endScrollListener = new RecyclerView.OnScrollListener() {
                        boolean isSlidingToLast = false;

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // When scrolling stops with the last row visible after a downward
                                // move, xian is shown. After an upward move it is hidden. Any
                                // other stop leaves it as it is.
                                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1 && isSlidingToLast) {
                                    if (commentlist != null) {
                                        bind.xian.setVisibility(View.VISIBLE);

                                    }
                                } else if (!isSlidingToLast) {
                                    bind.xian.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            if (dy > 0) {
                                isSlidingToLast = true;
                            } else {
                                isSlidingToLast = false;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Ends whichever indicator matches the current page: refresh for page 1, load-more for any
     * later page.
     */
    private void stopLoad() {
        if (page == 1) {
            bind.smartGengduo.finishRefresh();
        } else {
            bind.smartGengduo.finishLoadMore();
        }
    }

    /**
     * Sends ed_text as the new comment of the user now logged in, signed over bookid, userid and
     * details. It must be called after ed_text is set.
     */
    private void initShowComment() {
        // The uid comes from the login preferences, with "0" when none is stored, not from the
        // userid field.
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("userid", getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0"));
        map.put("details", ed_text);
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> par = new HashMap<>();
        par.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getTianJiaPingLun(map, par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TianjiaPingLunBean>() {
                    private TianjiaPingLunBean.DataBean data;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TianjiaPingLunBean tianjiaPingLunBean) {
                        // The response data is kept for onComplete, which runs after this method.
                        TianjiaPingLunBean.DataBean tjpl = tianjiaPingLunBean.getData();
                        data = tjpl;
                        // The list is reloaded from page 1 on every response, before the code is
                        // checked, so the list is refreshed whether the post succeeded or not.
                        initData();
                        // Code 200 counts as success and gives a toast and the success event. Any
                        // other code logs the failure event with the server's msg and shows no
                        // toast.
                        if (tianjiaPingLunBean.getCode()==200){
                            showToast("评论发送成功");
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                jsonObject.put("字数（万）", zishu);
                                if (Integer.parseInt(lianzai)==0){
                                    jsonObject.put("连载状态","连载");
                                }else if (Integer.parseInt(lianzai)==1){
                                    jsonObject.put("连载状态","完结");
                                }
                                if (Integer.parseInt(pinglunshu)<0){
                                    jsonObject.put("评论数",0);
                                }else {
                                    jsonObject.put("评论数",Integer.parseInt(pinglunshu)+1);
                                }
                                jsonObject.put("评论内容", ed_text);
                                jsonObject.put("评论发布时间", year+"年"+month+"月"+day+"日");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(getActivity(),"书籍详情-发布评论成功",jsonObject);
                        }else {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号", shuhao);
                                jsonObject.put("书名", shuming);
                                jsonObject.put("作者名称", zuozheming);
                                jsonObject.put("作品标签", zuopintag);
                                jsonObject.put("字数（万）", zishu);
                                if (Integer.parseInt(lianzai)==0){
                                    jsonObject.put("连载状态","连载");
                                }else if (Integer.parseInt(lianzai)==1){
                                    jsonObject.put("连载状态","完结");
                                }
                                if (Integer.parseInt(pinglunshu)<0){
                                    jsonObject.put("评论数",0);
                                }else {
                                    jsonObject.put("评论数",Integer.parseInt(pinglunshu)+1);
                                }
                                jsonObject.put("评论内容", ed_text);
                                jsonObject.put("评论发布时间", year+"年"+month+"月"+day+"日");
                                jsonObject.put("失败原因",tianjiaPingLunBean.getMsg().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(getActivity(),"书籍详情-发布评论失败",jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error RxJava does not call onComplete, so the input text stays for
                        // another try.
                        showToast("评论发送失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a response has been delivered. When that response carried
                        // data, its fields are copied into a list-row bean, the list is reloaded
                        // and the input box is cleared. A reply without data leaves the text in
                        // the box.
                        PingLunBean.DataBean.CommentlistBean tianjiapl = new PingLunBean.DataBean.CommentlistBean();
                        List<TianjiaPingLunBean.DataBean> mlist = new ArrayList<>();
                        if (data != null) {
                            mlist.add(data);
                            // mlist holds exactly one element, so the fields are copied once.
                            for (TianjiaPingLunBean.DataBean mBean : mlist) {
                                tianjiapl.setUsername(mBean.getUsername());
                                tianjiapl.setContent(mBean.getContent());
                                tianjiapl.setDatcomment(mBean.getDatcomment());
                                tianjiapl.setPic(mBean.getPic());
                                tianjiapl.setCommentid(mBean.getCommentid());
                                tianjiapl.setLikedcount(mBean.getLikedcount());
                                tianjiapl.setUserid(mBean.getUserid());
                            }

                            List<PingLunBean.DataBean.CommentlistBean> list = new ArrayList<>();
                            list.add(tianjiapl);
                            AllCommentAdapter newCommentAdapter = new AllCommentAdapter(list, getActivity());
                            newCommentAdapter.notifyDataSetChanged();
                            initData();
                            bind.allEdComment.setText("");
                        }

                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot;
    }

}
