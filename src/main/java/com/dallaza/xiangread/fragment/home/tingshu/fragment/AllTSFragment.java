/*
 * Shows the comment list of one audiobook, whose bookid comes from the fragment arguments, and
 * lets the user post, like and unlike comments. initTS loads page 1, builds the adapter over
 * commentlist, reads pagesize and attaches the like and unlike handlers. The load-more listener
 * fetches later pages into the same list until page passes pagesize. Posting goes through
 * initShowComment, which reloads page 1 once the server accepts the comment. Every request is
 * signed from its own parameter map, and each subscription is handed to addDisposable.
 */
package com.dallaza.xiangread.fragment.home.tingshu.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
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
import com.dallaza.xiangread.databinding.FragmentAllTSBinding;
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
 * Overrides the getLayoutId, bindView and initView hooks of BaseFragment, and uses its
 * addDisposable and showToast helpers.
 */
public class AllTSFragment extends BaseFragment{
    /**
     * Created in bindView and used by every listener and callback below, so none of them may run
     * before bindView has bound the view.
     */
    private FragmentAllTSBinding binding;
    /**
     * Replaced by each page-1 response in initTS and extended by addAll on each later page, so it
     * holds every comment loaded since the last page-1 reload.
     */
    private List<TingShuQuanBuBean.DataBean.CommentlistBean> commentlist;
    /**
     * The adapter set on the RecyclerView by the latest page-1 response; the page-1 like handlers
     * and the end-of-pages branch use this field, and it stays null until that first response.
     */
    private AllTSAdapter allTSAdapter;
    /**
     * bookid is read from the arguments in initTS and reused by load-more and posting; commentText
     * holds the trimmed, possibly Base64-encoded text that initShowComment sends.
     */
    private String bookid,commentText;
    /**
     * page is the last page requested; pagesize is the page count from the page-1 response and
     * stays 0 until then, so a pull before it arrives makes page 2, which is over 0, and turns
     * load-more off.
     */
    private int page=1,pagesize;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_t_s;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        // Binds the inflated view so the listeners below can reach its child views.
        binding = FragmentAllTSBinding.bind(view);

        // Runs on each global layout pass of the comment field's tree, so the scroll offset is
        // worked out again whenever the keyboard opens, closes or changes size.
        binding.allEdComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取当前界面可视部分
                binding.tsAllLayout.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = binding.tsAllLayout.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - rect.bottom;
                // A difference over 100 px is treated as a shown keyboard; smaller gaps, such as
                // system bars below the visible frame, reset the scroll to 0.
                if(heightDifference>100){
                    //获取scrollToView在窗体的坐标
                    int[] location = new int[2];
                    binding.con.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int scrollHeight =    (location[1]+binding.con.getHeight())- rect.bottom;
                    // Scrolls by how far the bottom of con lies below the visible frame; for
                    // example con at y 1500 with height 120 and rect.bottom 1200 gives 1500 + 120
                    // - 1200 = 420.
                    binding.tsAllLayout.scrollTo(0,scrollHeight);
                }else{
                    //键盘隐藏
                    binding.tsAllLayout.scrollTo(0,0);
                }
            }
        });

        // Sends the typed comment, or opens AuthActivity depending on the stored uid.
        binding.allCommentFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
                String userid = sp.getString("uid", "0");
                // The uid read here, whose default is "0", decides between sending the comment and
                // opening AuthActivity.
                if (userid != "0") {
                    // Whitespace-only text trims to length 0, so nothing is sent and nothing is
                    // shown.
                    if (binding.allEdComment.getText().toString().trim().length() != 0) {
                        commentText = binding.allEdComment.getText().toString().trim();
                        if (EditTextContainsEmojiUtil.containsEmoji(commentText)) {
                            // Only text with emoji is Base64-encoded, as one line because of
                            // NO_WRAP, from the bytes of the platform default charset; plain text
                            // goes out as typed.
                            commentText = Base64.encodeToString(commentText.getBytes(), Base64.NO_WRAP).trim();
                        }

                        // Reads the uid again from the same preferences rather than reusing
                        // userid, and initShowComment uses commentText as set just above.
                        initShowComment(sp.getString("uid", "0"));
                    }

                } else {
                    startActivity(new Intent(getActivity(), AuthActivity.class));
                }
            }
        });

    }

    @Override
    protected void initView() {
        // Starts the page-1 request first; its response arrives later on the main thread and sets
        // pagesize, which the load-more check below relies on.
        initTS();
        //听书评论加载
        binding.smartGengduo.setEnableRefresh(false);
        // Pull-to-refresh is off, so this listener is the only gesture path to pages after the
        // first.
        binding.smartGengduo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the check; with pagesize 3, pulls request pages 2 and 3,
                // and the next pull makes page 4, which goes to the else branch.
                page++;
                if (page <= pagesize) {

                    SharedPreferences sp = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
                    String userid = sp.getString("uid", "0");
                    HashMap<String, String> mapTS = new HashMap<>();
                    mapTS.put("bookid", bookid);
                    // Later pages send the stored uid, while the page-1 request in initTS always
                    // sends "0".
                    mapTS.put("userid", userid);
                    mapTS.put("flag", "2");
                    mapTS.put("page",page+"");
                    // The signature is computed after every parameter is put, from the same map
                    // that is sent, and travels as the "sign" header.
                    String sign = CreateSign.createSign(mapTS, "secret");
                    HashMap<String, String> mapTSHead = new HashMap<>();
                    mapTSHead.put("sign", sign);
                    RetrofitHelper.getInstance(getActivity()).getServer().getTSQuanPingLunData(mapTS, mapTSHead)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<TingShuQuanBuBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registers the subscription with the base class so it can be
                                    // disposed along with the fragment's other requests.
                                    addDisposable(d);

                                }

                                @Override
                                public void onNext(TingShuQuanBuBean tingShuQuanBuBean) {
                                    // page is at least 2 here, so stopLoad ends the load-more
                                    // indicator.
                                    stopLoad();
                                    // A response without data only stops the indicator; page keeps
                                    // its raised value, so the next pull asks for the page after
                                    // it.
                                    if (tingShuQuanBuBean.getData() != null) {
                                        List<TingShuQuanBuBean.DataBean.CommentlistBean> pinglunalls = tingShuQuanBuBean.getData().getCommentlist();
                                        // Appends to the list the page-1 adapter was built with,
                                        // then refreshes whichever adapter the RecyclerView
                                        // currently shows.
                                        commentlist.addAll(pinglunalls);

                                        // Each page reuses the shown adapter over the whole list,
                                        // and the like handlers below are attached to it.
                                        AllTSAdapter allTSAdapter1 = (AllTSAdapter) binding.recycleAllFragment.getAdapter();
                                        allTSAdapter1.notifyDataSetChanged();

                                        // Replaces the handlers that initTS set with equivalent
                                        // ones bound to allTSAdapter1, and this happens again for
                                        // each page that loads.
                                        allTSAdapter1.setPingLunLikeClickItem(new AllTSAdapter.PingLunLikeClickItem() {
                                            @Override
                                            public void dianZanClickItem(int commentid, int position) {
                                                // userid is read at each tap, not when this page
                                                // was requested.
                                                String userid = sp.getString("uid", "0");
                                                if (userid != "0") {
                                                    HashMap<String, String> mapLike = new HashMap<>();
                                                    mapLike.put("userid", userid);
                                                    mapLike.put("commentid", commentid + "");
                                                    // Flag "1" asks the server to like the comment; the
                                                    // unlike handler sends "2" to the same endpoint.
                                                    mapLike.put("flag", "1");
                                                    String sign1 = CreateSign.createSign(mapLike, "secret");
                                                    HashMap<String, String> mapLikeHead = new HashMap<>();
                                                    mapLikeHead.put("sign", sign1);
                                                    RetrofitHelper.getInstance(getActivity()).getServer().getTSLikeData(mapLike, mapLikeHead)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribeWith(new Observer<LikeBean>() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {
                                                                    addDisposable(d);
                                                                }

                                                                @Override
                                                                public void onNext(LikeBean likeBean) {
                                                                    // The adapter shows the like only after the server
                                                                    // responds; position is the one captured at the tap.
                                                                    allTSAdapter1.doLike(position);
                                                                }

                                                                // A failed like leaves the adapter unchanged and
                                                                // shows no message.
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
                                            public void quxiaodianZanClickItem(int commentid, int position) {
                                                String userid = sp.getString("uid", "0");
                                                if (userid != "0") {

                                                    HashMap<String, String> mapLike = new HashMap<>();
                                                    mapLike.put("userid", userid);
                                                    mapLike.put("commentid", commentid + "");
                                                    // Same request as the like handler except for flag
                                                    // "2"; a success calls doUnLike instead.
                                                    mapLike.put("flag", "2");
                                                    String sign1 = CreateSign.createSign(mapLike, "secret");
                                                    HashMap<String, String> mapLikeHead = new HashMap<>();
                                                    mapLikeHead.put("sign", sign1);
                                                    RetrofitHelper.getInstance(getActivity()).getServer().getTSLikeData(mapLike, mapLikeHead)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribeWith(new Observer<LikeBean>() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {
                                                                    addDisposable(d);
                                                                }

                                                                @Override
                                                                public void onNext(LikeBean likeBean) {
                                                                    allTSAdapter1.doUnLike(position);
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

                                @Override
                                public void onError(Throwable e) {
                                    stopLoad();
                                    // Undoing the increment makes the next pull retry the same
                                    // page; for example, if page 2 fails, page goes back to 1 and
                                    // the next pull asks for 2 again.
                                    page--;
                                }

                                @Override
                                public void onComplete() {

                                }
                            });


                } else {
                    // Once page passes pagesize, load-more is turned off in this class.
                    binding.smartGengduo.setEnableLoadMore(false);
                    if (allTSAdapter != null) {
                        allTSAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


    }

    private void initTS() {
        // Read on every call, including the reloads after a post, so the arguments must still
        // contain "bookid".
        bookid = getArguments().getString("bookid");
        HashMap<String, String> mapTS = new HashMap<>();
        mapTS.put("bookid", bookid);
        mapTS.put("page", "1");
        // Page 1 is always requested with userid "0" and flag "2", whoever is logged in.
        mapTS.put("userid", "0");
        mapTS.put("flag", "2");
        String sign = CreateSign.createSign(mapTS, "secret");
        HashMap<String, String> mapTSHead = new HashMap<>();
        mapTSHead.put("sign", sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getTSQuanPingLunData(mapTS, mapTSHead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TingShuQuanBuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TingShuQuanBuBean tingShuQuanBuBean) {

                        if (tingShuQuanBuBean.getData() != null) {
                            // Replaces the list rather than appending to it, so a reload after
                            // posting drops the pages loaded before it.
                            commentlist = tingShuQuanBuBean.getData().getCommentlist();

                            // Each page-1 response installs a fresh layout manager and adapter, so
                            // earlier like handlers and scroll position are discarded.
                            binding.recycleAllFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
                            allTSAdapter = new AllTSAdapter(commentlist, getActivity());
                            binding.recycleAllFragment.setAdapter(allTSAdapter);
                            // Each page-1 response resets the page and the page count used by load-more.
                            page = 1;
                            pagesize = tingShuQuanBuBean.getData().getPagesize();

                            SharedPreferences sp = getActivity().getSharedPreferences("login_token",Context.MODE_PRIVATE);

                            // userid is read at each tap, so a login made after the list loaded
                            // counts.
                            allTSAdapter.setPingLunLikeClickItem(new AllTSAdapter.PingLunLikeClickItem() {
                                @Override
                                public void dianZanClickItem(int commentid,int position) {
                                    String userid = sp.getString("uid","0");
                                    if (userid != "0"){
                                        HashMap<String, String> mapLike = new HashMap<>();
                                        mapLike.put("userid",userid);
                                        mapLike.put("commentid",commentid+"");
                                        // Flag "1" likes the comment; the unlike handler below
                                        // differs only in flag "2" and in calling doUnLike.
                                        mapLike.put("flag",  "1");
                                        String sign = CreateSign.createSign(mapLike, "secret");
                                        HashMap<String, String> mapLikeHead = new HashMap<>();
                                        mapLikeHead.put("sign", sign);
                                        RetrofitHelper.getInstance(getActivity()).getServer().getTSLikeData(mapLike, mapLikeHead)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new Observer<LikeBean>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                        addDisposable(d);
                                                    }

                                                    @Override
                                                    public void onNext(LikeBean likeBean) {
                                                        // Uses the field, which points to whatever adapter
                                                        // the latest page-1 response created when the server
                                                        // answers.
                                                        allTSAdapter.doLike(position);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });

                                    }else {
                                        startActivity(new Intent(getActivity(), AuthActivity.class));
                                    }

                                }

                                @Override
                                public void quxiaodianZanClickItem(int commentid,int position) {
                                    String userid = sp.getString("uid","0");
                                    if (userid != "0"){
                                        HashMap<String, String> mapLike = new HashMap<>();
                                        mapLike.put("userid", userid);
                                        mapLike.put("commentid",commentid+"");
                                        mapLike.put("flag",  "2");
                                        String sign = CreateSign.createSign(mapLike, "secret");
                                        HashMap<String, String> mapLikeHead = new HashMap<>();
                                        mapLikeHead.put("sign", sign);
                                        RetrofitHelper.getInstance(getActivity()).getServer().getTSLikeData(mapLike, mapLikeHead)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new Observer<LikeBean>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                        addDisposable(d);
                                                    }

                                                    @Override
                                                    public void onNext(LikeBean likeBean) {
                                                        allTSAdapter.doUnLike(position);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });

                                    }else {
                                        startActivity(new Intent(getActivity(), AuthActivity.class));
                                    }
                                }
                            });

                        }


                    }

                    // A failed page-1 request leaves the list as it was and shows nothing, and
                    // initTS is not retried here.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ends whichever indicator matches the current page: page 1 ends a refresh, any other page
     * ends a load-more.
     */
    private void stopLoad() {

        // After page 2 loads, page is 2, so finishLoadMore runs; only when page is still 1 does
        // finishRefresh run.
        if (page == 1) {
            binding.smartGengduo.finishRefresh();
        } else {
            binding.smartGengduo.finishLoadMore();
        }
    }

    /**
     * Posts commentText for the current bookid as the given user, then reloads page 1 so the new
     * comment appears in the list.
     */
    private void initShowComment(String userid) {
        HashMap<String,String> mapPingLun = new HashMap<>();
        mapPingLun.put("bookid",bookid);
        mapPingLun.put("userid",userid);
        // details carries the trimmed text, Base64-encoded when it contained emoji, so the
        // signature covers the encoded form.
        mapPingLun.put("details",commentText);
        String sign = CreateSign.createSign(mapPingLun,"secret");
        HashMap<String,String> mapPingLunHead = new HashMap<>();
        mapPingLunHead.put("sign",sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getTianJiaTSPingLun(mapPingLun,mapPingLunHead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TianJiaTSPLBean>() {

                    // Set only by an accepted post; onComplete reads it to decide whether to clear
                    // the input and reload.
                    private TianJiaTSPLBean.DataBean data;
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TianJiaTSPLBean tianJiaTSPLBean) {
                        // Only code 200 with non-null data counts as accepted; any other response
                        // does nothing here and leaves data null.
                        if (tianJiaTSPLBean.getCode() ==  200){
                            if (tianJiaTSPLBean.getData() != null){
                                data= tianJiaTSPLBean.getData();
                                // Reloads page 1 at once so the new comment shows, then confirms
                                // with a toast.
                                initTS();//重新请求看
                                showToast("评论发送成功");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs after onNext whatever code came back; a refused post
                        // left data null and keeps the typed text.
                        if (data == null) {
                            return;
                        }
                        // Copies each field of the returned comment into a list entry of the type
                        // the list adapter uses.
                        TingShuQuanBuBean.DataBean.CommentlistBean commentlistBean = new TingShuQuanBuBean.DataBean.CommentlistBean();
                        List<TianJiaTSPLBean.DataBean>data1 = new ArrayList<>();
                        data1.add(data);
                        // The list always holds exactly one element, so the loop runs once and
                        // fills the entry from data.
                        for (TianJiaTSPLBean.DataBean dataBean : data1) {
                            commentlistBean.setUsername(dataBean.getUsername());
                            commentlistBean.setContent(dataBean.getContent());
                            commentlistBean.setDatcomment(dataBean.getDatcomment());
                            commentlistBean.setPic(dataBean.getPic());
                            commentlistBean.setCommentid(dataBean.getCommentid());
                            commentlistBean.setLikedcount(dataBean.getLikedcount());
                            commentlistBean.setUserid(dataBean.getUserid());
                        }

                        List<TingShuQuanBuBean.DataBean.CommentlistBean>data2 = new ArrayList<>();
                        data2.add(commentlistBean);
                        // This adapter is not set on the RecyclerView; the shown list is
                        // reloaded by initTS below.
                        AllTSAdapter postedAdapter = new AllTSAdapter(data2,getActivity());
                        postedAdapter.notifyDataSetChanged();
                        // Clearing happens only after an accepted post, so a failed or refused
                        // post keeps the typed text for another try.
                        binding.allEdComment.setText("");
                        // Reloads page 1 again, which recreates the adapter shown in the
                        // RecyclerView and resets page and pagesize.
                        initTS();


                    }
                });
    }
}
