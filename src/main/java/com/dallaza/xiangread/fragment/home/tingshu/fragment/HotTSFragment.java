/*
 * Shows the comment list of one audiobook, named by the "bookid" argument, and lets a logged-in
 * user post comments and like or unlike them. initView reads the book id, loads page one through
 * initData, and wires the post button. initShowComment posts the text, then calls initData again
 * to reload page one. initData installs the first page with its like handlers and sets a load-more
 * listener; that listener appends later pages to the shared commentlist and rebuilds the adapter
 * each time. The uid is read from the "login_token" preferences at each action, and when no uid is
 * stored the login screen opens instead.
 */
package com.dallaza.xiangread.fragment.home.tingshu.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.LikeBean;
import com.dallaza.xiangread.bean.TianJiaTSPLBean;
import com.dallaza.xiangread.bean.TingShuQuanBuBean;
import com.dallaza.xiangread.databinding.FragmentHotTSBinding;
import com.dallaza.xiangread.fragment.home.tingshu.adapter.AllTSAdapter;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.EditTextContainsEmojiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.t.y.mvp.base.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 听书评论页面
 */
public class HotTSFragment extends BaseFragment {
    private FragmentHotTSBinding binding;
    /**
     * Read once from the fragment arguments in initView and sent with every list and post request.
     */
    private String bookid;
    /**
     * Trimmed input, replaced by its Base64 form when it holds emoji; set on each tap just before
     * initShowComment reads it.
     */
    private String commentText;
    /**
     * Taken from the first-page reply and used as the last page number load-more may request; it
     * is 0 until that reply arrives.
     */
    private int pagesize;
    /**
     * Number of the last page requested; initData's reply sets it back to 1, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Adapter built from the first page; load-more installs a new adapter of its own without
     * updating this field.
     */
    private AllTSAdapter allTSAdapter;
    /**
     * One list shared by all pages: the first-page reply sets it and each load-more reply appends
     * to it.
     */
    private List<TingShuQuanBuBean.DataBean.CommentlistBean> commentlist;

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FragmentHotTSBinding.bind(view);
        // Runs on every global layout of the comment box's tree, so it fires when the soft
        // keyboard opens or closes and the visible window changes size.
        binding.allEdComment.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        binding.tsHotLayout.getWindowVisibleDisplayFrame(rect);
                        // dis is how much of the root view lies below the visible frame; more than
                        // 100 px is taken as the keyboard being open. Example: root height 2000
                        // and visible bottom 1200 give 800, so the first branch runs.
                        int dis = binding.tsHotLayout.getRootView().getHeight() - rect.bottom;
                        if (dis > 100) {
                            int[] loc = new int[2];
                            binding.con.getLocationInWindow(loc);
                            // Scrolls so that con's bottom edge meets the visible bottom. Example:
                            // con top at 1500 and height 100 with visible bottom 1200 give y =
                            // 400, so the layout scrolls up 400 px; when the keyboard closes it
                            // scrolls back to 0.
                            int y = loc[1] + binding.con.getHeight() - rect.bottom;
                            binding.tsHotLayout.scrollTo(0, y);
                        } else {
                            binding.tsHotLayout.scrollTo(0, 0);
                        }

                    }
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_t_s;
    }

    @Override
    protected void initView() {
        // Requires arguments holding "bookid"; the first page load starts before the post button
        // is wired.
        bookid = getArguments().getString("bookid");
        initData();
        binding.allCommentFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid is read at each tap, so a login made in the meantime applies without
                // rebuilding the page.
                SharedPreferences spDengLu = getActivity().getSharedPreferences("login_token", 0);
                String uid = spDengLu.getString("uid", "0");
                if (uid != "0") {
                    // Length is measured after trim, so input made only of whitespace counts as
                    // empty and shows the toast.
                    int length = binding.allEdComment.getText().toString().trim().length();
                    if (length != 0) {
                        commentText = binding.allEdComment.getText().toString().trim();
                        if (EditTextContainsEmojiUtil.containsEmoji(commentText)) {
                            // Only text with emoji is replaced, by Base64 of its default-charset
                            // bytes; NO_WRAP keeps the encoded form on one line.
                            commentText = Base64.encodeToString(commentText.getBytes(), Base64.NO_WRAP).trim();
                        }
                        initShowComment(uid);
                    } else {
                        showToast("输入框内容不能为空");
                    }
                } else {
                    //跳转到登录页面
                    startActivity(new Intent(getActivity(), AuthActivity.class));
                }
            }
        });
    }

    /**
     * Posts commentText for this book as uid, sending the CreateSign signature in a second map
     * beside the parameters. commentText must be set first; on success the list reloads from page
     * one and the input is cleared.
     */
    private void initShowComment(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("userid", uid);
        map.put("details", commentText);
        // The signature covers bookid, userid and details, so when emoji were present it is the
        // Base64 form that gets signed.
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sign", sign);
        // The request runs on the IO scheduler and delivers on the main thread, so the observer
        // may touch views; its Disposable goes to addDisposable.
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getTianJiaTSPingLun(map, map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TianJiaTSPLBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    // Carries the reply's data from onNext to onComplete; it stays null when no
                    // item arrives or the reply holds no data.
                    private TianJiaTSPLBean.DataBean data;

                    @Override
                    public void onNext(@NonNull TianJiaTSPLBean tianJiaTSPLBean) {
                        data = tianJiaTSPLBean.getData();
                        // Reloading page one brings the new comment in from the server's list and
                        // also resets page to 1 in that reply.
                        initData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After onError, onComplete is not called, so the typed text is kept for
                        // another try.
                        showToast("评论发送失败");
                    }

                    @Override
                    public void onComplete() {
                        // A refused post has no data: no success message, and the typed text stays.
                        if (data == null) {
                            return;
                        }
                        showToast("评论发送成功");
                        // Copies the reply's fields into a list-entry bean; the loop runs once,
                        // for data alone.
                        TingShuQuanBuBean.DataBean.CommentlistBean commentlistBean = new TingShuQuanBuBean.DataBean.CommentlistBean();
                        List<TianJiaTSPLBean.DataBean> dataBeanList = new ArrayList<>();
                        dataBeanList.add(data);
                        for (TianJiaTSPLBean.DataBean dataBean : dataBeanList) {
                            commentlistBean.setUsername(dataBean.getUsername());
                            commentlistBean.setContent(dataBean.getContent());
                            commentlistBean.setDatcomment(dataBean.getDatcomment());
                            commentlistBean.setPic(dataBean.getPic());
                            commentlistBean.setCommentid(dataBean.getCommentid());
                            commentlistBean.setLikedcount(dataBean.getLikedcount());
                            commentlistBean.setUserid(dataBean.getUserid());
                        }
                        List<TingShuQuanBuBean.DataBean.CommentlistBean> commentlistBeans = new ArrayList<>();
                        commentlistBeans.add(commentlistBean);
                        AllTSAdapter postedAdapter = new AllTSAdapter(commentlistBeans, getActivity());
                        binding.allEdComment.setText("");
                    }
                });

    }

    /**
     * 请求第一页评论数据，并设置加载更多
     */
    private void initData() {
        // Signs bookid, page, userid and flag together; the signature travels in a separate map
        // from the parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("page", "1");
        map.put("userid", "0");
        map.put("flag", "3");
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getTSQuanPingLunData(map, map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuQuanBuBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull TingShuQuanBuBean tingShuQuanBuBean) {
                        TingShuQuanBuBean.DataBean data = tingShuQuanBuBean.getData();
                        if (data != null) {
                            // Load-more appends to this list, so it must be set by a first-page
                            // reply before any later page arrives.
                            commentlist = data.getCommentlist();
                            // Each first-page reply installs a fresh layout manager and adapter
                            // over the reply's list, dropping any pages added earlier.
                            binding.recycleAllFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
                            allTSAdapter = new AllTSAdapter(commentlist, getActivity());
                            binding.recycleAllFragment.setAdapter(allTSAdapter);
                            // Upper bound checked by load-more before each further request; a
                            // page-1 reply starts the paging over.
                            page = 1;
                            pagesize = tingShuQuanBuBean.getData().getPagesize();
                            SharedPreferences sp = getActivity().getSharedPreferences("login_token", 0);
                            // uid is read at each tap by both like handlers below.
                            //点赞点击
                            allTSAdapter.setPingLunLikeClickItem(new AllTSAdapter.PingLunLikeClickItem() {
                                @Override
                                public void dianZanClickItem(int id, int position) {
                                    String uid = sp.getString("uid", "0");
                                    if (uid != "0") {
                                        HashMap<String, String> map1 = new HashMap<>();
                                        map1.put("userid", uid);
                                        map1.put("commentid", id + "");
                                        map1.put("flag", "1");
                                        String sign = CreateSign.createSign(map1, "secret");
                                        HashMap<String, String> map2 = new HashMap<>();
                                        map2.put("sign", sign);
                                        RetrofitHelper.getInstance(getActivity()).getServer()
                                                .getTSLikeData(map1, map2)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new Observer<LikeBean>() {
                                                    @Override
                                                    public void onSubscribe(@NonNull Disposable d) {
                                                        addDisposable(d);
                                                    }

                                                    @Override
                                                    public void onNext(@NonNull LikeBean likeBean) {
                                                        allTSAdapter.doLike(position);
                                                    }

                                                    @Override
                                                    public void onError(@NonNull Throwable e) {

                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });
                                    } else {
                                        // With no stored uid the tap sends no request and opens
                                        // the login screen.
                                        startActivity(new Intent(getActivity(), AuthActivity.class));
                                    }
                                }

                                @Override
                                public void quxiaodianZanClickItem(int id, int position) {
                                    String uid = sp.getString("uid", "0");
                                    if (uid != "0") {
                                        HashMap<String, String> map1 = new HashMap<>();
                                        map1.put("userid", uid);
                                        map1.put("commentid", id + "");
                                        map1.put("flag", "2");
                                        String sign = CreateSign.createSign(map1, "secret");
                                        HashMap<String, String> map2 = new HashMap<>();
                                        map2.put("sign", sign);
                                        RetrofitHelper.getInstance(getActivity()).getServer()
                                                .getTSLikeData(map1, map2)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new Observer<LikeBean>() {
                                                    @Override
                                                    public void onSubscribe(@NonNull Disposable d) {
                                                        addDisposable(d);

                                                    }

                                                    @Override
                                                    public void onNext(@NonNull LikeBean likeBean) {
                                                        allTSAdapter.doUnLike(position);
                                                    }

                                                    @Override
                                                    public void onError(@NonNull Throwable e) {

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

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only this first-page request shows a toast on failure; a failed
                        // load-more only ends its animation and steps page back.
                        showToast("评论加载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Only load-more is offered. The listener is set as soon as the first request starts, so a
        // load-more before its reply sees pagesize 0, fails the bound check and turns load-more
        // off.
        binding.smartGengduo.setEnableRefresh(false);
        binding.smartGengduo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the bound check. With pagesize 3, pages 2 and 3 are fetched
                // and the fourth attempt turns load-more off. A failed request steps page back.
                page = page + 1;
                if (page <= pagesize) {
                    // Later pages send the stored uid, unlike the first page, and the same flag 3.
                    SharedPreferences sp = getActivity().getSharedPreferences("login_token", 0);
                    String uid = sp.getString("uid", "0");
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("bookid", bookid);
                    map1.put("userid", uid);
                    map1.put("flag", "3");
                    map1.put("page", page + "");
                    String sign = CreateSign.createSign(map1, "secret");
                    HashMap<String, String> map2 = new HashMap<>();
                    map2.put("sign", sign);
                    RetrofitHelper.getInstance(getActivity()).getServer()
                            .getTSQuanPingLunData(map1, map2)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<TingShuQuanBuBean>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(@NonNull TingShuQuanBuBean tingShuQuanBuBean) {
                                    // page is at least 2 here, so stopLoad ends the load-more
                                    // animation.
                                    stopLoad();
                                    TingShuQuanBuBean.DataBean data = tingShuQuanBuBean.getData();
                                    if (data != null) {
                                        List<TingShuQuanBuBean.DataBean.CommentlistBean> commentlist1 = data.getCommentlist();
                                        // Appends to the list the first page set, so it holds
                                        // every page fetched so far in request order.
                                        commentlist.addAll(commentlist1);
                                        // Scroll state is saved before the layout manager and
                                        // adapter are replaced and restored afterwards, so the
                                        // view stays on the same row instead of jumping to the
                                        // top.
                                        Parcelable listState = binding.recycleAllFragment.getLayoutManager().onSaveInstanceState();
                                        binding.recycleAllFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        AllTSAdapter allTSAdapter1 = new AllTSAdapter(commentlist, getActivity());
                                        binding.recycleAllFragment.setAdapter(allTSAdapter1);
                                        binding.recycleAllFragment.getLayoutManager().onRestoreInstanceState(listState);
                                        allTSAdapter1.notifyDataSetChanged();
                                        // The new adapter gets its own like handlers that act on
                                        // it by position; the allTSAdapter field still points to
                                        // the first-page adapter, which the else branch below
                                        // notifies.
                                        allTSAdapter1.setPingLunLikeClickItem(new AllTSAdapter.PingLunLikeClickItem() {
                                            @Override
                                            public void dianZanClickItem(int id, int position) {
                                                // sp is the preferences object fetched in this
                                                // load-more call; uid is read again at each tap.
                                                String uid = sp.getString("uid", "0");
                                                if (uid != "0") {
                                                    HashMap<String, String> map1 = new HashMap<>();
                                                    map1.put("userid", uid);
                                                    map1.put("commentid", id + "");
                                                    map1.put("flag", "1");
                                                    String sign = CreateSign.createSign(map1, "secret");
                                                    HashMap<String, String> map2 = new HashMap<>();
                                                    map2.put("sign", sign);
                                                    RetrofitHelper.getInstance(getActivity()).getServer()
                                                            .getTSLikeData(map1, map2)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribeWith(new Observer<LikeBean>() {
                                                                @Override
                                                                public void onSubscribe(@NonNull Disposable d) {
                                                                    addDisposable(d);

                                                                }

                                                                @Override
                                                                public void onNext(@NonNull LikeBean likeBean) {
                                                                    allTSAdapter1.doLike(position);
                                                                }

                                                                @Override
                                                                public void onError(@NonNull Throwable e) {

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
                                            public void quxiaodianZanClickItem(int id, int position) {
                                                String uid = sp.getString("uid", "0");
                                                if (uid != "0") {
                                                    HashMap<String, String> map1 = new HashMap<>();
                                                    map1.put("userid", uid);
                                                    map1.put("commentid", id + "");
                                                    map1.put("flag", "2");
                                                    String sign = CreateSign.createSign(map1, "secret");
                                                    HashMap<String, String> map2 = new HashMap<>();
                                                    map2.put("sign", sign);
                                                    RetrofitHelper.getInstance(getActivity()).getServer()
                                                            .getTSLikeData(map1, map2)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribeWith(new Observer<LikeBean>() {
                                                                @Override
                                                                public void onSubscribe(@NonNull Disposable d) {
                                                                    addDisposable(d);

                                                                }

                                                                @Override
                                                                public void onNext(@NonNull LikeBean likeBean) {
                                                                    allTSAdapter1.doUnLike(position);
                                                                }

                                                                @Override
                                                                public void onError(@NonNull Throwable e) {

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

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // stopLoad must run before page is lowered: with page 2 it
                                    // still ends load-more instead of calling finishRefresh.
                                    stopLoad();
                                    page = page - 1;
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // Past the last page, load-more is switched off; a later initData resets page
                    // but does not switch it back on.
                    binding.smartGengduo.setEnableLoadMore(false);
                    // allTSAdapter is null only while no first-page reply with data has arrived.
                    if (allTSAdapter != null) {
                        allTSAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Ends the refresh animation on page one and the load-more animation on any later page;
     * callers run it before changing page.
     */
    private void stopLoad() {
        if (page == 1) {
            binding.smartGengduo.finishRefresh();
        } else {
            binding.smartGengduo.finishLoadMore();
        }
    }
}
