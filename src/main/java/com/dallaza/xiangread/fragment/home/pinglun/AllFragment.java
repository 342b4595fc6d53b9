/*
 * Shows a book's full comment list page by page in a RecyclerView, lets a logged-in user post a
 * comment and like or unlike comments, and logs these actions as analytics events. bindView wires
 * up the keyboard-aware scrolling and the publish button. initView reads the book and user ids
 * from the arguments and loads the first page through initData, which also installs the load-more
 * handler for later pages. Every request is a signed parameter map sent through RetrofitHelper on
 * the io scheduler, with results handled on the main thread and each subscription passed to
 * addDisposable. The fields commentlist, allCommentAdapter and page are shared by first-page
 * loads, load-more and the like handlers, while s and the date fields carry the publish tap's text
 * and date into initShowComment.
 */
package com.dallaza.xiangread.fragment.home.pinglun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.LikeBean;
import com.dallaza.xiangread.bean.PingLunBean;
import com.dallaza.xiangread.bean.TianjiaPingLunBean;
import com.dallaza.xiangread.databinding.FragmentAllBinding;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be an AllCommentActivity, because initView casts getActivity() to it; the
 * arguments must also carry bookid and userid before the view is created.
 */
public class AllFragment extends BaseFragment {
    /**
     * Set in bindView; every handler reaches its views through it, so none of them may run before
     * bindView.
     */
    private FragmentAllBinding binding;
    /**
     * Rows shown by the adapter: initData replaces the list with each first page, load-more
     * appends to it, and the like handlers read comment details from it by position.
     */
    private List<PingLunBean.DataBean.CommentlistBean> commentlist;
    /**
     * Adapter currently attached to recycleAllFragment; it is replaced by each first-page load,
     * and reply handlers call doLike or doUnLike on whichever adapter is current when the reply
     * arrives.
     */
    private AllCommentAdapter allCommentAdapter;
    /**
     * bookid and userid come from the arguments in initView; userid is sent with list requests,
     * while posting and liking use the uid from the login_token preferences instead.
     */
    private String bookid;
    private String userid;
    /**
     * Last page requested: initData resets it to 1, each load-more raises it before sending, and a
     * failed load-more steps it back.
     */
    private int page=1;
    private int pagesize;
    /**
     * Stays null until initView runs, which lets setUserVisibleHint tell whether the ids and
     * binding are ready.
     */
    private AllCommentActivity mActivity;
    /**
     * Text of the comment being posted, in Base64 form when it contains emoji; the publish click
     * sets it and initShowComment reads it for the request and for both result events.
     */
    private String s;
    /**
     * Date of the latest publish tap, with a one-based month, reused by the success and failure
     * events that initShowComment logs.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Book details copied into every analytics event; lianzai and pinglunshu must hold integer
     * text wherever an event is built.
     */
    private String shuhao;
    private String shuming;
    private String zuozheming;
    private String zuopintag;
    private String lianzai;
    private String zishu;
    private String pinglunshu;
    private String uid;
    /**
     * Assigned only when a load-more reply has to build the list from scratch.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    /**
     * Runs after the layout is inflated; the binding is created first because the layout listener
     * and the publish handler both use it.
     */
    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FragmentAllBinding.bind(view);
        // Fires on each global layout pass of the input box's tree, including when the window's
        // visible area shrinks for the soft keyboard, and scrolls allLayout so the con view stays
        // in sight.
        binding.allEdComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //测量判断键盘是否弹出的方法
                binding.allLayout.getWindowVisibleDisplayFrame(r);
                //获取root在窗体的可视区域
                int screenHeight = binding.allLayout.getRootView().getHeight();
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int heightDiff = screenHeight - r.bottom;
                // heightDiff is the root height below the visible frame, in pixels: with a root
                // 2000 high and a frame ending at 1200 it is 800, so the keyboard counts as open;
                // any gap of 100 or less counts as closed.
                if (heightDiff > 100) { // 说明键盘是弹出状态
                        /*
                         * 获取scrollToView在窗体的坐标,并算出距离键盘顶端距离
                         */
                    int[] location = new int[2];
                    binding.con.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int scrollHeight = (location[1] + binding.con.getHeight()) - r.bottom;
                    binding.allLayout.scrollTo(0, scrollHeight);
                } else {
                        /*
                         * 键盘隐藏状态，高度滚动距离设为0即可
                         */
                    binding.allLayout.scrollTo(0, 0);
                }
            }
        });

        // The book details are read once, here, so later events carry the values stored at bind
        // time even if the preferences change afterwards.
        shuhao = SharedPreUtils.getInstance().getString("shuhao");
        shuming = SharedPreUtils.getInstance().getString("shuming");
        zuozheming = SharedPreUtils.getInstance().getString("zuozheming");
        zuopintag = SharedPreUtils.getInstance().getString("zuopintag");
        lianzai = SharedPreUtils.getInstance().getString("lianzai");
        zishu = SharedPreUtils.getInstance().getString("zishu");
        pinglunshu = SharedPreUtils.getInstance().getString("pinglunshu");
        // The publish tap stamps the date, checks login, ignores empty text, encodes emoji text,
        // logs the tap, and then posts through initShowComment.
        binding.allCommentFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.MONTH is zero-based, so January reads as 0 and is stored as 1.
                Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                // Login state comes from the login_token preferences; a missing uid reads as "0",
                // which this code treats as logged out and answers by opening AuthActivity.
                SharedPreferences sp = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
                String uid = sp.getString("uid", "0");
                if (!"0".equals(uid)) {
                    // Empty input does nothing; any non-empty text, whitespace-only text included,
                    // goes on.
                    if (binding.allEdComment.getText().toString().length()!=0){
                        s = binding.allEdComment.getText().toString();
                        boolean b = EditTextContainsEmojiUtil.containsEmoji(s);
                        // Text with emoji is replaced by the Base64 of its bytes, with NO_WRAP so
                        // no line breaks are added; the encoded form goes into both the event and
                        // the request, while other text is sent as typed.
                        if (b) {
                            byte[] encode = Base64.encode(s.getBytes(), Base64.NO_WRAP);
                            s = new String(encode).trim();
                        }
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("书号",shuhao);
                            jsonObject.put("书名",shuming);
                            jsonObject.put("作者名称",zuozheming);
                            jsonObject.put("作品标签",zuopintag);
                            jsonObject.put("字数（万）",zishu);
                            // lianzai 0 and 1 map to the two status labels, and any other number
                            // leaves the key out; parseInt throws NumberFormatException on
                            // non-integer text, which the JSONException catch does not handle.
                            if (Integer.parseInt(lianzai)==0){
                                jsonObject.put("连载状态","连载");
                            }else if (Integer.parseInt(lianzai)==1){
                                jsonObject.put("连载状态","完结");
                            }
                            // A negative count is logged as 0; this tap event logs pinglunshu as
                            // stored, so "5" logs 5, while the success event logs one more.
                            if (Integer.parseInt(pinglunshu)>=0){
                                jsonObject.put("评论数",Integer.parseInt(pinglunshu));
                            }else {
                                jsonObject.put("评论数",0);
                            }
                            jsonObject.put("评论内容",s);
                            jsonObject.put("评论发布时间",year+"年"+month+"月"+day+"日");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The tap is logged before the request is sent, so it is recorded whether
                        // or not posting succeeds.
                        ZhugeSDK.getInstance().track(getActivity(),"书籍详情-评论列表-点击发布评论",jsonObject);
                        // initShowComment also reads s, so s has to be set above before this call.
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
        //取消全屏
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setUserVisibleHint checks this field, so a visibility change that comes before initView
        // loads nothing, since the ids and binding are not ready yet.
        mActivity = (AllCommentActivity) getActivity();
        Bundle arguments = getArguments();
        // getArguments() must return a bundle here; a fragment created without arguments fails at
        // this line.
        bookid = arguments.getString("bookid");
        userid = arguments.getString("userid");
        initData();
    }

    /**
     * Each time the fragment becomes visible after initView has run, the first page is loaded
     * again and the list is rebuilt.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //可见时重新加载数据
        if (isVisibleToUser && mActivity != null) {
            initData();
        }
    }
    /**
     * Loads the first page again and replaces the list, adapter and layout manager with the
     * result. Each call also registers the load-more listener again.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("userid", userid);
        map.put("flag","2");
        // Resetting page makes load-more count again from this first page, so the next pull asks
        // for page 2.
        page = 1;
        map.put("page",page+"");
        // The sign header is built from the full parameter map, so every parameter must already be
        // in the map before this call.
        String sign = CreateSign.createSign(map, "secret");
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("sign",sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getPingLunAllData(map,headersMap)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<PingLunBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull PingLunBean pingLunBean) {
                        // A reply without data leaves the current list and adapter as they were.
                        if (pingLunBean.getData()!=null){
                            pagesize = pingLunBean.getData().getPagesize();
                            commentlist = pingLunBean.getData().getCommentlist();
                            // A new layout manager and adapter are installed on each first-page
                            // load, so the list restarts at the top and rows added by earlier
                            // load-mores are gone.
                            binding.recycleAllFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
                            allCommentAdapter = new AllCommentAdapter(commentlist, getActivity());
                            binding.recycleAllFragment.setAdapter(allCommentAdapter);
                            allCommentAdapter.notifyDataSetChanged();
                            // Both handlers below check login again on each tap, call the same
                            // endpoint with flag 1 to like or 2 to unlike, and change the row only
                            // after the server replies; an error leaves the row unchanged.
                            SharedPreferences sp = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
                            // The uid is read at each tap, so a login made after the list loaded
                            // counts.
                            allCommentAdapter.setPingLunLikeClickItem(new AllCommentAdapter.PingLunLikeClickItem() {
                                @Override
                                public void dianZanClickItem(int commentid, int position) {
                                    String uid = sp.getString("uid", "0");
                                    // The like event is built and logged before the login check,
                                    // so taps by logged-out users are logged too; its comment
                                    // count is pinglunshu plus one, and the row values come from
                                    // commentlist at the tapped position.
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("书号",shuhao);
                                        jsonObject.put("书名",shuming);
                                        jsonObject.put("作者名称",zuozheming);
                                        jsonObject.put("作品标签",zuopintag);
                                        jsonObject.put("字数（万）",zishu);
                                        if (Integer.parseInt(lianzai)==0){
                                            jsonObject.put("连载状态","连载");
                                        }else if (Integer.parseInt(lianzai)==1){
                                            jsonObject.put("连载状态","完结");
                                        }
                                        if (Integer.parseInt(pinglunshu)>=0){
                                            jsonObject.put("评论数",Integer.parseInt(pinglunshu)+1);
                                        }else {
                                            jsonObject.put("评论数",0);
                                        }
                                        jsonObject.put("当前评论内容",commentlist.get(position).getContent());
                                        jsonObject.put("当前评论发布时间",commentlist.get(position).getDatcomment());
                                        jsonObject.put("当前Tab标签内容","全部");
                                        jsonObject.put("当前赞的数量",commentlist.get(position).getLikedcount());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ZhugeSDK.getInstance().track(getActivity(),"书籍详情-评论列表-点击赞",jsonObject);
                                    if (!"0".equals(uid)) {

                                        Map<String, String> dianzanmap = new HashMap<>();
                                        dianzanmap.put("userid",uid);
                                        dianzanmap.put("commentid",commentid+"");
                                        dianzanmap.put("flag","1");
                                        String signdianzan = CreateSign.createSign(dianzanmap, "secret");
                                        Map<String, String> headersMap = new HashMap<>();
                                        headersMap.put("sign", signdianzan);
                                        RetrofitHelper.getInstance(getActivity()).getServer().getLikeData(dianzanmap,headersMap)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new Observer<LikeBean>() {
                                                    @Override
                                                    public void onSubscribe(@NonNull Disposable d) {
                                                        addDisposable(d);
                                                    }

                                                    @Override
                                                    public void onNext(@NonNull LikeBean likeBean) {
                                                        // doLike is applied at the tapped position as soon
                                                        // as any reply arrives; the LikeBean's contents are
                                                        // not checked.
                                                        allCommentAdapter.doLike(position);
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

                                // Unliking logs no analytics event; it differs from liking only in
                                // the flag sent and in calling doUnLike.
                                @Override
                                public void quxiaodianZanClickItem(int commentid, int position) {
                                    String uid = sp.getString("uid", "0");
                                    if (!"0".equals(uid)) {

                                        Map<String, String> dianzanmap = new HashMap<>();
                                        dianzanmap.put("userid",uid);
                                        dianzanmap.put("commentid",commentid+"");
                                        dianzanmap.put("flag","2");
                                        String signdianzan = CreateSign.createSign(dianzanmap, "secret");
                                        Map<String, String> headersMap = new HashMap<>();
                                        headersMap.put("sign", signdianzan);
                                        RetrofitHelper.getInstance(getActivity()).getServer().getLikeData(dianzanmap,headersMap)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new Observer<LikeBean>() {
                                                    @Override
                                                    public void onSubscribe(@NonNull Disposable d) {
                                                        addDisposable(d);
                                                    }

                                                    @Override
                                                    public void onNext(@NonNull LikeBean likeBean) {
                                                        allCommentAdapter.doUnLike(position);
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
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Pull-to-refresh is turned off and only pull-up loading is used; this listener is set
        // again on every initData call and reads bookid, userid and page at pull time.
        binding.smartGengduo.setEnableRefresh(false);
        binding.smartGengduo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the request: after the first page it becomes 2, and if that
                // reply fails it goes back to 1, so the next pull asks for page 2 again.
                page++;
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("bookid",bookid);
                dataMap.put("userid",userid);
                dataMap.put("flag",2+"");
                dataMap.put("page",page+"");
                String sign = CreateSign.createSign(dataMap, "secret");
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("sign",sign);
                RetrofitHelper.getInstance(getActivity()).getServer().getPingLunAllData(dataMap,headerMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<PingLunBean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(@NonNull PingLunBean pingLunBean) {
                                // Runs for every reply, so the indicator is closed whether the
                                // page loaded, hit the end, or came back with some other code.
                                stopLoad();
                                // Rows are appended only when data is present and the code is 200.
                                // A 404 is taken as the end of the list. Other codes step page
                                // back.
                                if (pingLunBean.getData()!=null && pingLunBean.getCode()==200) {
                                    List<PingLunBean.DataBean.CommentlistBean> commentlist1 = pingLunBean.getData().getCommentlist();
                                    // New rows are appended to the list the fragment already
                                    // holds. An adapter is built over the combined list only when
                                    // none is showing that list yet.
                                    boolean rebuild = commentlist == null || allCommentAdapter == null;
                                    if (commentlist == null) {
                                        commentlist = new ArrayList<>();
                                    }
                                    commentlist.addAll(commentlist1);
                                    // Example: if the first page came back without data,
                                    // commentlist and the adapter are both null, so page 2 starts
                                    // a new list and a new adapter; otherwise its rows go after
                                    // the earlier rows and the existing adapter is only notified.
                                    if (rebuild) {
                                        linearLayoutManager = new LinearLayoutManager(getActivity());
                                        binding.recycleAllFragment.setLayoutManager(linearLayoutManager);
                                        allCommentAdapter = new AllCommentAdapter(commentlist, getActivity());
                                        binding.recycleAllFragment.setAdapter(allCommentAdapter);
                                    }
                                    allCommentAdapter.notifyDataSetChanged();
                                    SharedPreferences sp = getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE);
                                    // Same like and unlike handling as in initData, except that no
                                    // analytics event is logged here.
                                    allCommentAdapter.setPingLunLikeClickItem(new AllCommentAdapter.PingLunLikeClickItem() {
                                        @Override
                                        public void dianZanClickItem(int commentid, int position) {
                                            String uid = sp.getString("uid", "0");

                                            if (!"0".equals(uid)) {
                                                Map<String, String> dianzanmap = new HashMap<>();
                                                dianzanmap.put("userid",uid);
                                                dianzanmap.put("commentid",commentid+"");
                                                dianzanmap.put("flag","1");
                                                String signdianzan = CreateSign.createSign(dianzanmap, "secret");
                                                Map<String, String> headersMap = new HashMap<>();
                                                headersMap.put("sign", signdianzan);
                                                RetrofitHelper.getInstance(getActivity()).getServer().getLikeData(dianzanmap,headersMap)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeWith(new Observer<LikeBean>() {
                                                            @Override
                                                            public void onSubscribe(@NonNull Disposable d) {
                                                                addDisposable(d);
                                                            }

                                                            @Override
                                                            public void onNext(@NonNull LikeBean likeBean) {
                                                                allCommentAdapter.doLike(position);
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
                                        public void quxiaodianZanClickItem(int commentid, int position) {
                                            String uid = sp.getString("uid", "0");
                                            if (!"0".equals(uid)) {
                                                Map<String, String> dianzanmap = new HashMap<>();
                                                dianzanmap.put("userid",uid);
                                                dianzanmap.put("commentid",commentid+"");
                                                dianzanmap.put("flag","2");
                                                String signdianzan = CreateSign.createSign(dianzanmap, "secret");
                                                Map<String, String> headersMap = new HashMap<>();
                                                headersMap.put("sign", signdianzan);
                                                RetrofitHelper.getInstance(getActivity()).getServer().getLikeData(dianzanmap,headersMap)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeWith(new Observer<LikeBean>() {
                                                            @Override
                                                            public void onSubscribe(@NonNull Disposable d) {
                                                                addDisposable(d);
                                                            }

                                                            @Override
                                                            public void onNext(@NonNull LikeBean likeBean) {
                                                                allCommentAdapter.doUnLike(position);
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
                                }else if (pingLunBean.getCode()==404){
                                    // Once a 404 reply turns load-more off, nothing in this class
                                    // turns it back on, including a later initData.
                                    showToast("已经加载到底了");
                                    binding.smartGengduo.setEnableLoadMore(false);
                                }else {
                                    // Example: code 200 with null data, or a code such as 500,
                                    // lands here, and page returns to the last page that loaded.
                                    page--;
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A failed request also steps page back, so the same page is
                                // requested on the next pull.
                                page--;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                // This closes the load-more indicator right after subscribing; the reply arrives
                // later on the main thread, and stopLoad closes it again there.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Chooses which indicator to close from page: page 1 means a first-page load, closed with
     * finishRefresh, while any later page means a load-more, closed with finishLoadMore.
     */
    private void stopLoad() {
        if (page == 1) {
            binding.smartGengduo.finishRefresh();
        } else {
            binding.smartGengduo.finishLoadMore();
        }
    }
    /**
     * Posts s as a new comment on bookid from the given uid and signs the map like the other
     * requests. A reply with code 200 and data reloads the list, shows a toast and logs success;
     * any other reply logs failure, and a transport error logs nothing.
     */
    private void initShowComment(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("bookid",bookid);
        map.put("userid",uid);
        // details carries s exactly as the publish click left it, in Base64 form when the text had
        // emoji.
        map.put("details",s);
        String sign = CreateSign.createSign(map, "secret");
        Map<String,String> headerMap = new HashMap();
        headerMap.put("sign",sign);
        RetrofitHelper.getInstance(getActivity()).getServer().getTianJiaPingLun(map,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<TianjiaPingLunBean>() {
                    // data carries the posted comment from onNext to onComplete; it stays null
                    // unless the reply is a success, which stops onComplete from clearing the
                    // input.
                    private TianjiaPingLunBean.DataBean data;
                    private String content;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(@NonNull TianjiaPingLunBean tianjiaPingLunBean) {
                        // A success needs both code 200 and data; the first page is reloaded so
                        // the new comment can appear in the list.
                        if (tianjiaPingLunBean.getCode()==200&&tianjiaPingLunBean.getData()!=null){
                            data = tianjiaPingLunBean.getData();
                            initData();
                            showToast("评论发送成功");
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号",shuhao);
                                jsonObject.put("书名",shuming);
                                jsonObject.put("作者名称",zuozheming);
                                jsonObject.put("作品标签",zuopintag);
                                jsonObject.put("字数（万）",zishu);
                                if (Integer.parseInt(lianzai)==0){
                                    jsonObject.put("连载状态","连载");
                                }else if (Integer.parseInt(lianzai)==1){
                                    jsonObject.put("连载状态","完结");
                                }
                                if (Integer.parseInt(pinglunshu)>=0){
                                    // The success event logs one more than the stored count: "5"
                                    // logs 6, while a negative count still logs 0.
                                    jsonObject.put("评论数",Integer.parseInt(pinglunshu)+1);
                                }else {
                                    jsonObject.put("评论数",0);
                                }
                                jsonObject.put("评论内容",s);
                                jsonObject.put("评论发布时间",year+"年"+month+"月"+day+"日");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(getActivity(),"书籍详情-发布评论成功",jsonObject);
                        }else {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("书号",shuhao);
                                jsonObject.put("书名",shuming);
                                jsonObject.put("作者名称",zuozheming);
                                jsonObject.put("作品标签",zuopintag);
                                jsonObject.put("字数（万）",zishu);
                                if (Integer.parseInt(lianzai)==0){
                                    jsonObject.put("连载状态","连载");
                                }else if (Integer.parseInt(lianzai)==1){
                                    jsonObject.put("连载状态","完结");
                                }
                                if (Integer.parseInt(pinglunshu)>=0){
                                    jsonObject.put("评论数",Integer.parseInt(pinglunshu)+1);
                                }else {
                                    jsonObject.put("评论数",0);
                                }
                                jsonObject.put("评论内容",s);
                                jsonObject.put("评论发布时间",year+"年"+month+"月"+day+"日");
                                // The reply's msg is logged as the failure reason; it must not be
                                // null, since toString is called on it.
                                jsonObject.put("失败原因",tianjiaPingLunBean.getMsg().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(getActivity(),"书籍详情-发布评论失败",jsonObject);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                    // RxJava calls onComplete only after a normal finish, never after onError, so
                    // the input is cleared only when onNext saw a success.
                    @Override
                    public void onComplete() {
                        PingLunBean.DataBean.CommentlistBean commentlistBean = new PingLunBean.DataBean.CommentlistBean();
                        List<TianjiaPingLunBean.DataBean> list = new ArrayList<>();
                        if (data!=null){
                            list.add(data);
                            for (TianjiaPingLunBean.DataBean data : list) {
                                commentlistBean.setUsername(data.getUsername());
                                commentlistBean.setDatcomment(data.getDatcomment());
                                commentlistBean.setContent(data.getContent());
                                commentlistBean.setPic(data.getPic());
                                commentlistBean.setCommentid(data.getCommentid());
                                commentlistBean.setLikedcount(data.getLikedcount());
                                commentlistBean.setUserid(data.getUserid());
                            }
                            List<PingLunBean.DataBean.CommentlistBean> lists = new ArrayList<PingLunBean.DataBean.CommentlistBean>();
                            lists.add(commentlistBean);
                            AllCommentAdapter newCommentAdapter = new AllCommentAdapter(lists,getActivity());
                            newCommentAdapter.notifyDataSetChanged();
                            // The first page is loaded again here, after the load started in
                            // onNext, and the input box is emptied for the next comment.
                            initData();
                            binding.allEdComment.setText("");
                        }
                    }
                });
    }
}
