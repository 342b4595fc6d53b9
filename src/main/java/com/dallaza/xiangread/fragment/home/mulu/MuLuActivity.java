/*
 * Shows a book's chapter list fetched from the server, then opens the tapped chapter in the text
 * reader or, for audio books, in the player. initData reads the book from the launching Intent and
 * signs the request parameters. It loads the list on an IO thread and, back on the main thread,
 * builds a MuLuAdapter and picks its click callback by the Intent's type. The order field is
 * shared state: the two sort buttons set it before reloading, and every request sends its current
 * value. For an audio chapter, initYinPinXinXi fetches playback details, queues the track, opens
 * PlayActivity, records reading history and closes this screen.
 */
package com.dallaza.xiangread.fragment.home.mulu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallaza.xiangread.PlayActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.MuLuBean;
import com.dallaza.xiangread.bean.TSYinPinXinXiBean;
import com.dallaza.xiangread.databinding.MuluLayoutBinding;
import com.dallaza.xiangread.model.Music;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.service.AudioPlayer;
import com.dallaza.xiangread.ui.activity.ReadActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MuLuActivity extends BaseActivity {
    private MuluLayoutBinding binding;
    /**
     * Sent as the "order" request parameter. It starts at 1, is set to 2 by the positiveMulu
     * button and goes back to 1 when a chapter is opened. It is kept across reloads, so an
     * onResume fetch uses the last value set.
     */
    private int order = 1;
    private String zuozheming;
    private String zuopintag;
    private String lianzai;
    /**
     * Chapter total from the latest list response. It stays 0 until the first response arrives, so
     * a sort tap before then reports 0 chapters.
     */
    private int count;
    private String bookid;
    private String type;
    /**
     * Starts as the Intent's userid and is replaced by the logged-in uid whenever one is stored.
     */
    private String userid;
    private String fengmian;
    private String bookname;
    private String bookimg;

    @Override
    protected void bindingView(View mContentView) {
        super.bindingView(mContentView);
        binding = MuluLayoutBinding.bind(mContentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mulu_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the list every time the screen comes back. The layout is a plain top-to-bottom
        // one, even if a sort button had set a reversed layout before.
        initData(new LinearLayoutManager(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        initData(new LinearLayoutManager(this));

        // These are read after initData has started its request. The response is delivered by
        // posting to the main thread, so it cannot arrive before initView returns, and the
        // analytics in onNext already sees these values.
        zuozheming = SharedPreUtils.getInstance().getString("zuozheming");
        zuopintag = SharedPreUtils.getInstance().getString("zuopintag");
        lianzai = SharedPreUtils.getInstance().getString("lianzai");
        binding.muluImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.sequenceMulu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects order 1 and swaps which sort button is visible. The event below labels
                // this choice 倒序.
                order = 1;
                binding.positiveMulu.setVisibility(View.VISIBLE);
                binding.sequenceMulu.setVisibility(View.GONE);
                // With reverseLayout, index 0 is drawn at the bottom, so the highest index is
                // shown first at the top.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MuLuActivity.this);
                linearLayoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
                linearLayoutManager.setReverseLayout(true);//列表翻转
                initData(linearLayoutManager);


                JSONObject object = new JSONObject();
                try {
                    object.put("书号", bookid);
                    object.put("书名", bookname);
                    object.put("作者名称", zuozheming);
                    object.put("作品标签", zuopintag);
                    object.put("章节数", count);
                    object.put("排序方式", "倒序");
                    // 0 is reported as 连载, 1 as 完结, and any other number leaves the field out.
                    // lianzai is written only by the novel details page; when it is empty or not a
                    // number the field is left out too.
                    if (Integer.parseInt(lianzai) == 0) {
                        object.put("连载状态", "连载");
                    } else if (Integer.parseInt(lianzai) == 1) {
                        object.put("连载状态", "完结");
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(MuLuActivity.this, "小说目录页-切换排序方式", object);
            }
        });
        binding.positiveMulu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects order 2 with the same reversed layout as the other button. The only
                // difference between the two requests is the order value the server receives. The
                // event below labels this choice 顺序.
                order = 2;
                binding.sequenceMulu.setVisibility(View.VISIBLE);
                binding.positiveMulu.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MuLuActivity.this);
                linearLayoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
                linearLayoutManager.setReverseLayout(true);//列表翻转
                initData(linearLayoutManager);

                JSONObject object = new JSONObject();
                try {
                    object.put("书号", bookid);
                    object.put("书名", bookname);
                    object.put("作者名称", zuozheming);
                    object.put("作品标签", zuopintag);
                    object.put("章节数", count);
                    object.put("排序方式", "顺序");
                    if (Integer.parseInt(lianzai) == 0) {
                        object.put("连载状态", "连载");
                    } else if (Integer.parseInt(lianzai) == 1) {
                        object.put("连载状态", "完结");
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(MuLuActivity.this, "小说目录页-切换排序方式", object);
            }
        });
    }

    private void initData(LinearLayoutManager linearLayoutManager) {

        // Extras are re-read on every call, so each reload uses the launch values for book, page
        // and type.
        Intent intent = getIntent();
        bookid = intent.getStringExtra("bookid");
        String page = intent.getStringExtra("page");
        type = intent.getStringExtra("type");
        userid = intent.getStringExtra("userid");
        fengmian = intent.getStringExtra("fengmian");
        bookname = intent.getStringExtra("bookname");
        bookimg = intent.getStringExtra("bookimg");
        binding.muluBookname.setText(bookname);

        // A stored uid takes precedence over the Intent's userid. "0" is the default when no uid
        // is stored, and in that case the Intent value is kept.
        SharedPreferences sharedPreferences = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("uid", "0");
        if (!"0".equals(token)) {
            userid = token;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("page", page);
        map.put("type", type);
        map.put("order", order + "");
        map.put("userid", userid);

        // The signature is computed from the map as it stands, so every parameter must be in place
        // before this call. It is sent separately, in a "sign" header.
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> header = new HashMap<>();
        header.put("sign", sign);
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(this);
        retrofitHelper.getServer().getMuluData(map, header).subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribeWith(new Observer<MuLuBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull MuLuBean muLuBean) {
                        MuLuBean.DataBean data = muLuBean.getData();
                        if (data != null) {
                            // Kept for the sort-button events, which report it as the chapter
                            // count.
                            count = data.getCount();

                            JSONObject object = new JSONObject();
                            try {
                                object.put("书号", bookid);
                                object.put("书名", bookname);
                                object.put("作者名称", zuozheming);
                                object.put("作品标签", zuopintag);
                                object.put("章节数", count);
                                if (Integer.parseInt(lianzai) == 0) {
                                    object.put("连载状态", "连载");
                                } else if (Integer.parseInt(lianzai) == 1) {
                                    object.put("连载状态", "完结");
                                }
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                            ZhugeSDK.getInstance().track(MuLuActivity.this, "进入小说目录页", object);
                            // For example, a count of 120 shows "共120章".
                            binding.muluZhangShu.setText("共" + count + "章");
                            // The layout manager passed to initData takes effect only here, once
                            // data has arrived. If the request fails, the previous layout stays.
                            binding.muluRecycle.setLayoutManager(linearLayoutManager);
                            // A new adapter is built for each response. The callbacks below
                            // capture this response's data and this request's map.
                            MuLuAdapter muLuAdapter = new MuLuAdapter(data, MuLuActivity.this);
                            binding.muluRecycle.setAdapter(muLuAdapter);
                            // Type "1" gets only the reader callback and "2" only the audio
                            // callback. Any other type leaves the rows without a click action.
                            if (type.equals("1")) {//普通小说
                                muLuAdapter.setMuLuClickitem(new MuLuAdapter.MuLuClickitem() {
                                    @Override
                                    public void muLuClickItem(int pos) {
                                        // Opening a chapter resets the buttons and sets order back
                                        // to 1 without reloading, so the next onResume fetch uses
                                        // order 1.
                                        binding.sequenceMulu.setVisibility(View.VISIBLE);
                                        binding.positiveMulu.setVisibility(View.GONE);
                                        order = 1;
                                        Intent intent = new Intent(MuLuActivity.this, ReadActivity.class);
                                        // pos is the adapter index. Reverse layout changes only
                                        // where rows are drawn, so pos still indexes
                                        // data.getChapter() directly; with order 2 that list is
                                        // newest first, so the reader's index is counted back.
                                        CollBookBean mCollBook = new CollBookBean(bookid, bookname, "", "。", bookimg, true, 0, 0.0, "0", "0", 0, data.getChapter().get(pos).getTitle(), false, false);
                                        intent.putExtra("extra_is_collected", false);
                                        intent.putExtra("chapters_id", data.getChapter().get(pos).getChapterid() + "");
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("bookinfo", mCollBook);
                                        intent.putExtra("extra_coll_book", bundle);
                                        // The order is read from map, the request that built this
                                        // list, because the order field was set to 1 just above.
                                        // Example: 50 chapters loaded with order 2 and a tap on
                                        // pos 0 sends 49; with order 1 it sends 0.
                                        intent.putExtra("pos", "2".equals(map.get("order")) ? data.getChapter().size() - 1 - pos : pos);
                                        startActivity(intent);
                                    }
                                });
                            }
                            if (type.equals("2")) {//听书
                                muLuAdapter.setMuLuTSClickitem(new MuLuAdapter.MuLuTSClickitem() {
                                    @Override
                                    public void muLuTSClickItem(int position) {
                                        List<MuLuBean.DataBean.ChapterBean> chapter = data.getChapter();
                                        // The tapped chapter's id and price are passed on. The
                                        // price is only forwarded to PlayActivity.
                                        initYinPinXinXi(chapter.get(position).getChapterid(), chapter.get(position).getPrice());
                                    }
                                });
                            }
                        } else {
                            showToast("数据为空");
                        }
                    }


                    // Failures are ignored: no message is shown and the list keeps whatever it
                    // showed before.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initYinPinXinXi(int chapterid, int price) {
        // Unlike initData, the stored uid is sent as it is, including the default "0", and the
        // Intent's userid is not used.
        SharedPreferences sharedPreferences = getSharedPreferences("login_token", MODE_PRIVATE);
        String token = sharedPreferences.getString("uid", "0");
        Intent intent = getIntent();
        String bookid = intent.getStringExtra("bookid");
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookid);
        map.put("userid", token);
        map.put("chapterid", chapterid + "");
        // The signature covers exactly these three parameters.
        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("sign", sign);
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(this);
        retrofitHelper.getServer().getTSYinPinData(map, signMap).subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribeWith(new Observer<TSYinPinXinXiBean>() {
                    private TSYinPinXinXiBean.DataBean.AudiochapterBean audiochapter;
                    private TSYinPinXinXiBean.DataBean.AudiobookBean audiobook;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull TSYinPinXinXiBean tsYinPinXinXiBean) {
                        // All three checks must pass. Otherwise only a toast is shown and the
                        // player is not touched.
                        if (tsYinPinXinXiBean.getCode() == 200 && tsYinPinXinXiBean.getData().getAudiobook() != null && tsYinPinXinXiBean.getData().getAudiochapter() != null) {
                            audiochapter = tsYinPinXinXiBean.getData().getAudiochapter();
                            audiobook = tsYinPinXinXiBean.getData().getAudiobook();
                            audiochapter.getBefore_vip();
                            int vip = audiochapter.getVip();
                            // Builds the track from this response. The chapter id fills both id
                            // and songId, the anchor name becomes the artist, and the book picture
                            // becomes the cover.
                            Music music = new Music();
                            music.setBook_id(audiobook.getBookid());
                            music.setId(audiochapter.getChapterid());
                            music.setSongId(audiochapter.getChapterid());
                            music.setType(1);
                            music.setTitle(audiochapter.getTitle());
                            music.setArtist(audiobook.getAnchorname());
                            music.setLocalCover(audiobook.getPic());
                            music.setBookname(audiobook.getTitle());
                            music.setDuration(audiochapter.getLongtime());
                            music.setPath(audiochapter.getAudio());
                            music.setFileName("");
                            music.setFileSize(32323232);
                            // Playback is started here, before this screen closes and PlayActivity
                            // opens.
                            AudioPlayer.get().addAndPlay(music);
                            // The player reads the serial state under this key, as the details page writes it.
                            SharedPreUtils.getInstance().putString("听书_连载", audiobook.getProgress() + "");
                            // finish() only marks the screen to close once this callback returns,
                            // so the lines after it still start PlayActivity and save the history.
                            finish();
                            Intent intent = new Intent(MuLuActivity.this, PlayActivity.class);
                            intent.putExtra("bookid", audiobook.getBookid() + "");
                            intent.putExtra("vip", vip + "");
                            intent.putExtra("chapter_id", chapterid + "");
                            // The price comes from the chapter list tapped earlier, not from this
                            // response.
                            intent.putExtra("price", price + "");
                            intent.putExtra("userid", token);
                            startActivity(intent);
                            // Records the audio book in reading history at position 0 of the
                            // chapter, with the current time as its creation time.
                            ReadHis readHis = new ReadHis();
                            readHis.setBookid(Long.parseLong(audiobook.getBookid() + ""));
                            readHis.setFlag(ReadHis.FLAG_AUDIO);
                            readHis.setCover(music.getLocalCover());
                            readHis.setChapterid(audiochapter.getChapterid());
                            readHis.setChapterpos(0);
                            readHis.setUrl(audiochapter.getAudio());
                            readHis.setTitle(audiobook.getTitle());
                            readHis.setDatcreate(System.currentTimeMillis());
                            BookRepository.getInstance().saveReadhis(readHis);
                        } else {
                            showToast("暂无数据");
                        }
                    }

                    // Failures are ignored: this screen stays open and nothing plays.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
