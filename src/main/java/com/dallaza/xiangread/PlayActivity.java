/*
 * Drives the audiobook player screen, which mirrors the shared AudioPlayer singleton into the
 * controls and passes button and seek-bar input back to it. onCreate reads the book extras, binds
 * views, fills the screen from the current track, then registers the activity as a player listener
 * and an EventBus subscriber and binds PlayService; onDestroy undoes these three registrations.
 * Player callbacks redraw the title, the progress bar and the play button. The one_play flag is
 * written both by the play button and by PlayEvent posts, so the icon follows whichever came last.
 * Most user actions also send an analytics event built from the matching track.
 */
package com.dallaza.xiangread;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.dallaza.xiangread.enums.PlayModeEnum;
import com.dallaza.xiangread.fragment.home.mulu.MuLuActivity;
import com.dallaza.xiangread.model.Music;
import com.dallaza.xiangread.service.AudioPlayer;
import com.dallaza.xiangread.service.OnPlayerEventListener;
import com.dallaza.xiangread.service.PlayService;
import com.dallaza.xiangread.storage.preference.Preferences;
import com.dallaza.xiangread.utils.PlayEvent;
import com.dallaza.xiangread.utils.ScreenUtils;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.dallaza.xiangread.utils.SystemUtils;
import com.dallaza.xiangread.utils.ToastUtils;
import com.dallaza.xiangread.utils.binding.Bind;
import com.dallaza.xiangread.utils.binding.ViewBinder;
import com.dallaza.xiangread.widget.page.PageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, OnPlayerEventListener {
    @Bind(R.id.ll_content)
    private ConstraintLayout llContent;
    @Bind(R.id.iv_play)
    private ImageView ivPlay;
    @Bind(R.id.iv_next)
    private ImageView ivNext;
    @Bind(R.id.play_img)
    private ImageView image;
    @Bind(R.id.play_share)
    private ImageView image_share;
    @Bind(R.id.play_fall_back)
    private TextView fall_back;
    @Bind(R.id.play_fast_forward)
    private TextView forward;
    @Bind(R.id.iv_prev)
    private ImageView ivPrev;
    @Bind(R.id.iv_back)
    private ImageView ivBack;
    @Bind(R.id.tv_current_time)
    private TextView tvCurrentTime;
    @Bind(R.id.tv_total_time)
    private TextView tvTotalTime;
    @Bind(R.id.sb_progress)
    private SeekBar sbProgress;
    @Bind(R.id.play_menu)
    private ImageView play_menu;
    @Bind(R.id.play_chapter)
    private TextView tvTitle;
    @Bind(R.id.tv_artist)
    private TextView tvArtist;
    @Bind(R.id.sb_volume)
    private SeekBar sbVolume;
    //阅读器视图
    private PageLoader mPageLoader;
    @Bind(R.id.play_speed)
    private ImageView speed;
    private AudioManager mAudioManager;
    /**
     * Last position, in milliseconds, written to the current-time label; onProgressChanged uses it
     * to refresh the label only once per second of movement, and onChangeImpl resets it to 0 for
     * each new track.
     */
    private int mLastProgress;
    //记录播放状态
    private boolean one_play = false;
    /**
     * Set only once onServiceConnected runs, so it stays null until the asynchronous bind
     * completes.
     */
    protected PlayService playService;
    /**
     * Kept so onDestroy can unbind the same connection object that bindService created.
     */
    private ServiceConnection serviceConnection;
    private String vip;
    private String bookid;
    private String chapter_id;
    private String userid;
    @Bind(R.id.play_speed_title)
    private TextView speed_title;
    private UMShareListener umShareListener;
    /**
     * Parsed in onCreate from the price extra, with a missing extra read as "0".
     */
    private int prices;
    private int prev=1;

    /**
     * True while the user holds the progress thumb; onPublish checks it so player updates don't
     * pull the thumb away from the finger.
     */
    private boolean isDraggingProgress;

    /**
     * Order matters here: views must be bound before onChangeImpl writes to them, and the extras
     * must be read before onChangeImpl passes chapter_id and bookid on to initShare.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_play);
        ViewBinder.bind(this);
        EventBus.getDefault().register(this);
        // The extras are read before onChangeImpl, which builds the share link from them.
        Intent intent = getIntent();
        vip=intent.getStringExtra("vip");
        bookid=intent.getStringExtra("bookid");
        chapter_id=intent.getStringExtra("chapter_id");
        String price = intent.getStringExtra("price");
        // A missing price extra becomes "0", so prices is 0 rather than a parse failure; a present
        // but non-numeric value still throws.
        prices = Integer.parseInt(price==null?"0":price);
        userid = intent.getStringExtra("userid");

        initCoverLrc();
        initVolume();
        initPlayMode();
        // Fills the screen from whatever track the player already holds; a null track returns
        // early and leaves the widgets at their layout defaults.
        onChangeImpl(AudioPlayer.get().getPlayMusic());

        // From here on the activity gets onChange, onPublish and the other callbacks; onDestroy
        // removes it again.
        AudioPlayer.get().addOnPlayEventListener(this);
        setListener();
        bindService();

        // The label starts at "1.0", and the speed handler below compares it to pick the next
        // speed.
        speed_title.setText("1.0");
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's current text is the only record of the speed in use, so its exact
                // string decides the next step.
                String s = speed_title.getText().toString();
                List<Music> musicList = AudioPlayer.get().getMusicList();
                // The serial-state preference is stored as text and parsed as an int; 0 and 1
                // select the two labels further down, and any other number leaves that key out of
                // the event.
                int serialState = Integer.parseInt(SharedPreUtils.getInstance().getString("听书_连载"));
                Float.parseFloat(s);
                JSONObject json = new JSONObject();
                try {
                    // Every list entry whose book id equals bookid writes the same keys, so the
                    // last match wins; with no match the event is sent with an empty object.
                    for (  int i = 0;i<musicList.size();i++){
                        if (musicList.get(i).getBook_id() == Integer.parseInt(bookid))
                        {
                            json.put("书号",musicList.get(i).getBook_id()+"");
                            json.put("书名", musicList.get(i).getBookname());
                            json.put("作者名称",musicList.get(i).getArtist());
                            json.put("倍速",s);
                            if(serialState==0)
                                json.put("连载状态","连载");
                            else if (serialState==1)
                                json.put("连载状态","完结");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(PlayActivity.this,"听书详情-点击倍速",json);
                // The speed cycles 0.5 → 1.0 → 1.5 → 2.0 → 0.5. Float.toString gives "1.5" for
                // 1.5f and "2.0" for 2f, which is what lets the next click match one of these
                // strings; from "1.0" only the second branch runs and the label becomes "1.5".
                if (s.equals("0.5")) {
                    List<Float> list = new ArrayList<>();
                    list.add(1.0f);
                    setSpeedOptions(list);
                }
                if (s.equals("1.0")){
                    List<Float> list = new ArrayList<>();
                    list.add(1.5f);
                    setSpeedOptions(list);
                }
                if (s.equals("1.5")){
                    List<Float> list = new ArrayList<>();
                    list.add(2f);
                    setSpeedOptions(list);
                }
                if (s.equals("2.0")){
                    List<Float> list = new ArrayList<>();
                    list.add(0.5f);
                    setSpeedOptions(list);
                }
            }
        });
    }

    /**
     * Runs on every track change, so the share button and the share callback are rebuilt each time
     * with the new book name.
     */
    private void initShare(String chapter_id, String bookid, String bookname) {
        // The click handler reads umShareListener only at click time, so assigning the field
        // further down in this method still takes effect before any share opens.
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享图文
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    // The permission request is asynchronous; the share panel below opens straight
                    // away without waiting for the user's answer.
                    ActivityCompat.requestPermissions(PlayActivity.this, mPermissionList, 123);
                }
                UMWeb web = new UMWeb("http://m.reader.example/book/" + bookid + "/index.html" + "?" + "chapterid=" + chapter_id);
                web.setTitle(bookname);//标题
                web.setDescription("来自示例应用");//描述
                // Offers three targets and reports through umShareListener; only onResult does any
                // work.
                new ShareAction(PlayActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .open();
            }
        });

        //分享回调
        umShareListener = new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // The platform's enum name decides the share-method label; a name other than the
                // three checked below leaves that key out.
                String plats = platform.getName().toString();
                List<Music> musicList = AudioPlayer.get().getMusicList();
                int serialState = Integer.parseInt(SharedPreUtils.getInstance().getString("听书_连载"));
                JSONObject json = new JSONObject();
                try {
                    for (  int i = 0;i<musicList.size();i++){
                        if (musicList.get(i).getBook_id() == Integer.parseInt(bookid))
                        {
                            json.put("书号",musicList.get(i).getBook_id()+"");
                            json.put("书名", musicList.get(i).getBookname());
                            json.put("作者名称",musicList.get(i).getArtist());
                            if (plats.equals("QQ")){
                                json.put("分享方式","QQ");
                            }
                            else if (plats.equals("WEIXIN")){
                                json.put("分享方式","微信");
                            } else if (plats.equals("SINA")){
                                json.put("分享方式","新浪");
                            }
                            if(serialState==0)
                                json.put("连载状态","连载");
                            else if (serialState==1)
                                json.put("连载状态","完结");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(PlayActivity.this,"听书详情-点击分享",json);
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        };
    }

    /**
     * Opens the chapter list for the current book and then logs the tap; the cover passed along
     * comes from the track captured when onChangeImpl set up the menu button.
     */
    private void initData(Music music) {
        SharedPreferences sharedPreferences = getSharedPreferences("login_token", Context.MODE_PRIVATE);
        // The user id sent on comes from the login_token preferences, defaulting to "0", not from
        // the userid extra of this screen.
        String content = sharedPreferences.getString("uid", "0");
        Intent intent = new Intent(this, MuLuActivity.class);
        String bookid = getIntent().getStringExtra("bookid");
        intent.putExtra("bookid",bookid);
        // The list opens on page "1" with type "2", both passed as strings.
        String page = 1+"";
        intent.putExtra("page",page);
        String type = "2";
        intent.putExtra("type",type);
        intent.putExtra("userid",content);
        intent.putExtra("fengmian",music.getLocalCover());
        PlayActivity.this.startActivity(intent);
        // The tracking below matches against the bookid field, which holds the same extra read in
        // onCreate.
        List<Music> musicList = AudioPlayer.get().getMusicList();
        int serialState = Integer.parseInt(SharedPreUtils.getInstance().getString("听书_连载"));
        JSONObject json = new JSONObject();
        try {
            for (  int i = 0;i<musicList.size();i++){
                if (musicList.get(i).getBook_id() == Integer.parseInt(this.bookid))
                {
                    json.put("书号",musicList.get(i).getBook_id()+"");
                    json.put("书名", musicList.get(i).getBookname());
                    json.put("作者名称",musicList.get(i).getArtist());
                    if(serialState==0)
                        json.put("连载状态","连载");
                    else if (serialState==1)
                        json.put("连载状态","完结");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZhugeSDK.getInstance().track(PlayActivity.this,"听书详情-点击章节",json);
    }
    //设置播放倍速
    private void setSpeedOptions(List<Float> list) {
        // Only the last element of the list is applied; every caller passes a one-element list, so
        // that element becomes the player speed and the label text.
        Float f = null;
        for (int i=0;i<list.size();i++){
            f = list.get(i);
        }
        AudioPlayer.get().setPlaySpeed(f);
        speed_title.setText(f.toString());
    }
    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        // BIND_AUTO_CREATE starts PlayService if it is not already running, and the result arrives
        // later in PlayServiceConnection.
        bindService(intent, serviceConnection = new PlayServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    protected void onServiceBound() {
        // Reads the bookid extra and discards it.
        getIntent().getStringExtra("bookid");
    }
    //绑定服务
    private class PlayServiceConnection implements ServiceConnection {
        /**
         * The binder is cast to PlayService.PlayBinder, so this connection only works with that
         * service's binder type.
         */
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            playService = ((PlayService.PlayBinder) iBinder).getService();
            onServiceBound();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only logs; playService keeps its last reference after a disconnect.
            Log.e(getClass().getSimpleName(), "service disconnected");
        }
    }

    //设置监听
    protected void setListener() {
        // The speed, fast-forward, fall-back, menu and share buttons get their handlers elsewhere,
        // in onCreate, onChangeImpl and initShare.
        ivBack.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        sbVolume.setOnSeekBarChangeListener(this);
    }

    /**
     * 初始化系统栏，顶部留出状态栏高度
     */
    private void initSystemBar() {
        // Pads the top of the content by the status bar height so the layout sits below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int top = ScreenUtils.getStatusBarHeight();
            llContent.setPadding(0, top, 0, 0);
        }
    }

    private void initCoverLrc() {
        switchCoverLrc(true);
    }

    private void initVolume() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The volume bar uses the music stream's own scale, so its steps match system volume steps
        // one for one.
        sbVolume.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        sbVolume.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private void initPlayMode() {
        // Reads the stored play mode and discards the value.
        Preferences.getPlayMode();
    }

    @Override
    public void onChange(Music music) {
        // Called by the player when the track changes, so the screen redraws for the new track.
        onChangeImpl(music);
    }

    @Override
    public void onPlayerStart() {
        // The selected state of ivPlay tracks player start and pause, separately from the image
        // that onClick and PlayEvent set.
        ivPlay.setSelected(true);
    }

    @Override
    public void onPlayerPause() {
        ivPlay.setSelected(false);
        // The pause event reports data for the playing track together with the stored play time
        // and the serial state.
        List<Music> musicList = AudioPlayer.get().getMusicList();
        Music con = new Music();
        Music playing = AudioPlayer.get().getPlayMusic();
        // The loop keeps the list entry that matches the playing track, so the pause event reports
        // the playing one. No match or an empty list leaves a blank Music.
        for (  int i = 0;i<musicList.size();i++){
            if (playing != null && musicList.get(i).getId() == playing.getId())
                con = musicList.get(i);
        }
        String string = SharedPreUtils.getInstance().getString("听书_连载");
        String play_time = SharedPreUtils.getInstance().getString("Play_time");
        int serialState = Integer.parseInt(string);
        // Play time starts at 0 and stays 0 when the stored text is empty, so a first pause
        // reports no progress.
        int play_times=Integer.parseInt("0");
        if(!"".equals(play_time))
            play_times = Integer.parseInt(play_time);
        JSONObject json = new JSONObject();
        try {
            json.put("书号",con.getBook_id()+"");
            json.put("书名", con.getBookname());
            json.put("作者名称",con.getArtist());
            // Durations are in milliseconds and are sent as whole seconds, so 300000 ms reports
            // 300.
            json.put("总时长",Integer.parseInt(String.valueOf(con.getDuration()))/1000);
            json.put("播放时长",play_times/1000);
            // Both values are cut to whole seconds before the float division: 90000 ms played of
            // 300000 ms gives 90 / 300 × 100, sent as "30.0%".
            if(play_times>0)
                json.put("播放进度(百分比)",String.format("%.1f",(float)(play_times/1000)/(Integer.parseInt(String.valueOf(con.getDuration()))/1000)*100f)+"%");
            else
                json.put("播放进度(百分比)",0);

            if(serialState==0)
                json.put("连载状态","连载");
            else if (serialState==1)
                json.put("连载状态","完结");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZhugeSDK.getInstance().track(PlayActivity.this,"听书详情-点击暂停播放",json);
    }

    @Override
    public void onPublish(int progress) {
        // While the thumb is held, player ticks are dropped; onStopTrackingTouch then seeks to
        // where the user let go.
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Percent is scaled to the bar's millisecond range: with a 300000 ms track at 40 percent
        // the secondary bar reaches 120000. Zero is skipped, so a 0 report leaves the old value in
        // place.
        if (percent != 0) sbProgress.setSecondaryProgress(sbProgress.getMax() * percent / 100);
    }

    @Subscribe
    public void onEventMainThread(PlayEvent vent) {
        boolean play_true = vent.isPlay_true();
        Log.i("onEventMainThread",""+play_true);
        // one_play is the inverse of the last reported state: true shows the play icon, false
        // shows the pause icon.
        one_play = !play_true;
        // A false flag shows the play image, a true one the pause image.
        if (play_true==false){
            ivPlay.setImageResource(R.drawable.play);
        }else
            ivPlay.setImageResource(R.drawable.pause_60);
    }

    @Override
    public void onClick(View v) {
        // Only the play, next, previous and back buttons reach this switch, since setListener
        // registers this activity for just those four.
        switch (v.getId()) {
            case R.id.iv_play:
                play();
                // prev is counted up on every play tap and read nowhere else in this class.
                prev++;
                // one_play true means the play image is showing, so each tap swaps the image and
                // flips the flag; a later PlayEvent can overwrite both.
                if (!one_play) {
                    ivPlay.setImageResource(R.drawable.play);
                    one_play = true;
                } else {
                    ivPlay.setImageResource(R.drawable.pause_60);
                    one_play = false;
                }
                break;
            case R.id.iv_next:
                next();
                // After moving forward there is always an earlier track, so the previous image is
                // set to its active form here.
                ivPrev.setImageResource(R.drawable.last2_24);
                ivPlay.setImageResource(R.drawable.pause_60);
                one_play=false;
                List<Music> musicList1 = AudioPlayer.get().getMusicList();
                int serialState = Integer.parseInt(SharedPreUtils.getInstance().getString("听书_连载"));
                JSONObject json = new JSONObject();
                try {
                    // Builds the same book, author and serial-state event as the speed handler,
                    // with the last matching list entry winning.
                    for (  int i = 0;i<musicList1.size();i++){
                        if (musicList1.get(i).getBook_id() == Integer.parseInt(bookid))
                        {
                            json.put("书号",musicList1.get(i).getBook_id()+"");
                            json.put("书名", musicList1.get(i).getBookname());
                            json.put("作者名称",musicList1.get(i).getArtist());
                            if(serialState==0)
                                json.put("连载状态","连载");
                            else if (serialState==1)
                                json.put("连载状态","完结");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(PlayActivity.this,"听书详情-点击下一集",json);
                break;
            case R.id.iv_prev:
                prev();
                ivPlay.setImageResource(R.drawable.pause_60);
                one_play=false;
                List<Music> musicList = AudioPlayer.get().getMusicList();
                int serialState2 = Integer.parseInt(SharedPreUtils.getInstance().getString("听书_连载"));
                JSONObject json2 = new JSONObject();
                try {
                    for (  int i = 0;i<musicList.size();i++){
                        // Same matching as for next: entries with the current bookid fill json2,
                        // and an empty list sends an empty object.
                        if (musicList.get(i).getBook_id() == Integer.parseInt(bookid))
                        {
                            json2.put("书号",musicList.get(i).getBook_id()+"");
                            json2.put("书名", musicList.get(i).getBookname());
                            json2.put("作者名称",musicList.get(i).getArtist());
                            if(serialState2==0)
                                json2.put("连载状态","连载");
                            else if (serialState2==1)
                                json2.put("连载状态","完结");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(PlayActivity.this,"听书详情-点击上一集",json2);
                break;
            case R.id.iv_back:
                // The back button follows the same path as the system back key, including
                // disabling itself.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == sbProgress) {
            // The label is refreshed only when the position has moved at least 1000 ms from the
            // value last shown: from 5000, a move to 5600 is ignored and a move to 6000 updates
            // it.
            if (Math.abs(progress - mLastProgress) >= DateUtils.SECOND_IN_MILLIS) {
                tvCurrentTime.setText(formatTime(progress));
                mLastProgress = progress;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            // The volume bar doesn't set this flag, so player progress keeps flowing while the
            // volume is dragged.
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = false;
            // Seeking is sent only while a track is playing or paused; otherwise the thumb snaps
            // back to 0.
            if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPausing()) {
                int progress = seekBar.getProgress();
                AudioPlayer.get().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        } else if (seekBar == sbVolume) {
            // The remove flag sets the music stream volume without the system's volume sound or
            // vibration.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    private void loadLrc(String sid) {
    }

    private void onChangeImpl(final Music music) {
        // A null track returns before any listener is set, so the menu, forward and fall-back
        // buttons keep their old handlers.
        if (music == null) {
            return;
        }
        // The handler captures this track, so opening the chapter list later uses the cover of the
        // track current at that time.
        play_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(music);
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlayer.get().forWard();
            }
        });
        fall_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlayer.get().backWard();
            }
        });
        List<Music> musicList = AudioPlayer.get().getMusicList();
        // Every pass compares the list's first entry with the new track, so the result depends
        // only on whether the track is first: if it is, previous is disabled and shows its
        // inactive image. An empty list leaves the button as it was.
        for (int i=0;i<musicList.size();i++){
           if (musicList.get(0).getId()==music.getId()){
               ivPrev.setImageResource(R.drawable.last);
               ivPrev.setEnabled(false);
           }else {
               ivPrev.setImageResource(R.drawable.last2_24);
               ivPrev.setEnabled(true);
           }
        }
        // Passes the chapter_id and bookid extras from onCreate, not values taken from the new
        // track.
        initShare(chapter_id,bookid,music.getBookname());
        tvTitle.setText(music.getTitle());
        tvArtist.setText(music.getArtist());

        // The bar's range is the track duration in milliseconds, matching the positions passed to
        // seekTo and onPublish.
        sbProgress.setMax((int) music.getDuration());
        // Starts at the player's current position, so reopening the screen mid-track shows where
        // playback is.
        sbProgress.setProgress((int) AudioPlayer.get().getAudioPosition());
        sbProgress.setSecondaryProgress(0);

        Glide.with(PlayActivity.this).load(music.getLocalCover()).into(image);
        // Reset with the label so the next progress update at least one second in refreshes the
        // time text.
        mLastProgress = 0;
        tvCurrentTime.setText(R.string.play_time_start);
        tvTotalTime.setText(formatTime(music.getDuration()));

        setCoverAndBg(music);
        setLrc(music);

        // A track still preparing counts as playing, so the button is selected before audio
        // actually starts.
        if (AudioPlayer.get().isPlaying()
                || AudioPlayer.get().isPreparing()) {
            ivPlay.setSelected(true);
        } else {
            ivPlay.setSelected(false);
        }
    }

    private String formatTime(long time) {
        // Formats a millisecond value with the "mm:ss" pattern for both time labels.
        return SystemUtils.formatTime("mm:ss", time);
    }
    //加载歌词
    private void setLrc(Music music) {

    }

    private void setLrcLabel(String label) {

    }

    private void setCoverAndBg(Music music) {

    }
    //上一集
    private void prev() {
        // All three transport helpers pass straight through to the shared player; the screen then
        // redraws through the onChange callback.
        AudioPlayer.get().prev();
    }
    //暂停、播放
    private void play() {
        AudioPlayer.get().playPause();
    }
    //下一集
    private void next() {
        AudioPlayer.get().next();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Each time the screen is paused it calls the player's Play_chapter.
        AudioPlayer.get().Play_chapter();
    }

    private void switchCoverLrc(boolean showCover) {
    }
    //转换音乐播放模式
    private void switchPlayMode() {
        // Cycles LOOP → SHUFFLE → SINGLE → LOOP, showing a toast for the new mode; a stored value
        // outside these three is saved back unchanged.
        PlayModeEnum mode = PlayModeEnum.valueOf(Preferences.getPlayMode());
        switch (mode) {
            case LOOP:
                mode = PlayModeEnum.SHUFFLE;
                ToastUtils.show(R.string.mode_shuffle);
                break;
            case SHUFFLE:
                mode = PlayModeEnum.SINGLE;
                ToastUtils.show(R.string.mode_one);
                break;
            case SINGLE:
                mode = PlayModeEnum.LOOP;
                ToastUtils.show(R.string.mode_loop);
                break;
            default:
                break;
        }
        //保存上一次播放的模式
        Preferences.savePlayMode(mode.value());
        // After saving, the stored mode is read back through initPlayMode.
        initPlayMode();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Disabling after super stops a second tap on the back button while the activity is
        // finishing.
        ivBack.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the service bind and the player listener from onCreate before the activity goes
        // away, so callbacks stop reaching its views.
        unbindService(serviceConnection);
        AudioPlayer.get().removeOnPlayEventListener(this);
        super.onDestroy();
        // Matches the EventBus registration in onCreate; without it the bus keeps a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
