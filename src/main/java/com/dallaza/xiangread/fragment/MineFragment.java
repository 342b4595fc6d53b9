/*
 * Builds the profile screen: it fetches the signed-in user's profile figures through Retrofit,
 * shows them, and wires taps on its rows to the matching activities. initView registers the click
 * handlers and starts the first load through initData, and onResume reloads on later returns. The
 * fetched MineData.DataBean is kept in the data field, which the currency and invitation-code
 * handlers read. Profile fields are also written to the "data" and "vip_data" SharedPreferences
 * files, which the avatar, name and member handlers read back. Most handlers read the uid from the
 * "login_token" preferences and send users who have none to AuthActivity, and taps and loads are
 * reported to ZhugeSDK.
 */
package com.dallaza.xiangread.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.GuideActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.MineData;
import com.dallaza.xiangread.databinding.FragmentMineBinding;
import com.dallaza.xiangread.fragment.bookshelf.BookCurrencyActivity;
import com.dallaza.xiangread.fragment.bookshelf.ExchangeActivity;
import com.dallaza.xiangread.fragment.bookshelf.HistoryActivity;
import com.dallaza.xiangread.fragment.mine.WelfareActivity;
import com.dallaza.xiangread.fragment.mine.activity.FeedbackActivity;
import com.dallaza.xiangread.fragment.mine.activity.HelpActivity;
import com.dallaza.xiangread.fragment.mine.activity.InviteActivity;
import com.dallaza.xiangread.fragment.mine.activity.InvitionCodeActivity;
import com.dallaza.xiangread.fragment.mine.activity.MemberActivity;
import com.dallaza.xiangread.fragment.mine.activity.UpLoadActivity;
import com.dallaza.xiangread.login.AuthActivity;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.utils.SharedPreUtils;
import com.t.y.mvp.base.BaseFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {
    /**
     * View binding for fragment_mine; it stays null until bindView runs, and every init method and
     * the network callback dereference it.
     */
    private FragmentMineBinding binding;

    @Override
    protected void bindView(@NonNull View view) {
        super.bindView(view);
        // Must be set before initView runs, because all the listener setup and the onNext callback
        // go through binding.
        binding=FragmentMineBinding.bind(view);
    }

    @Override
    protected void initView() {
        super.initView();
        // initData comes first so the profile request is already in flight while the listeners are
        // attached; the other init calls each attach listeners to their own views, so their order
        // among themselves does not matter.
        initData();
        initHelp();
        initFeedback();
        initUpImg();
        initSetting();
        initInvite();
        initHistory();
        initGold();
        initFuLiData();
    }

    //福利中心入口
    private void initFuLiData() {
        // Welfare centre row: it logs the tap, then opens WelfareActivity for a signed-in user or
        // the login screen otherwise.
        binding.mineFuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties=new JSONObject();
                try {
                    properties.put("功能名称","福利中心");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                // The event name "我的-点击常用功能栏" is shared by the welfare, history,
                // reading-preference and feedback rows; only the "功能名称" property tells them apart.
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击常用功能栏",properties);
                // With no stored uid, getString returns the "0" default passed here, and the else
                // branch then opens AuthActivity.
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    Intent intent=new Intent(getActivity(),WelfareActivity.class);
                    // WelfareActivity receives the uid under the "userid" extra key, as do the
                    // feedback and exchange screens.
                    intent.putExtra("userid",user_uid);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });
    }

    //书币和金币入口
    private void initGold() {
        // Book-coin row; the gold row below sends the same extras to BookCurrencyActivity, and the
        // two differ only in the "type" extra ("book_coin" here, "gold" there).
        binding.mineBookCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    // Before the first successful profile response, data is null and the tap is
                    // ignored silently, even for a signed-in user.
                    if (data==null){
                        return;
                    }
                    // Chooses the counts to send: with book_coin 5 and goldcoin 3 both go as "5"
                    // and "3"; with 0 and 3 the branch below sends "0" and "3"; with 5 and 0, or 0
                    // and 0, the final else sends the book-coin count and "0".
                    if (data.getBook_coin()!=0 && data.getGoldcoin()!=0){
                        Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                        intent.putExtra("uid",user_uid);
                        // Counts are passed as strings, built by concatenating with an empty
                        // string.
                        intent.putExtra("account",""+data.getBook_coin());
                        intent.putExtra("gold_coin",""+data.getGoldcoin());
                        intent.putExtra("type","book_coin");
                        startActivity(intent);
                    }else if (data.getBook_coin()==0 && data.getGoldcoin()!=0){
                        if (data.getBook_coin()!=0 && data.getGoldcoin()==0){
                            Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                            intent.putExtra("uid",user_uid);
                            intent.putExtra("account",""+"0");
                            intent.putExtra("gold_coin",""+"0");
                            intent.putExtra("type","book_coin");
                            startActivity(intent);
                        }else {
                            Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                            intent.putExtra("uid",user_uid);
                            intent.putExtra("account",""+"0");
                            intent.putExtra("gold_coin",""+data.getGoldcoin());
                            intent.putExtra("type","book_coin");
                            startActivity(intent);
                        }
                    }else {
                        Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                        intent.putExtra("uid",user_uid);
                        intent.putExtra("account",""+data.getBook_coin());
                        intent.putExtra("gold_coin",""+"0");
                        intent.putExtra("type","book_coin");
                        startActivity(intent);
                    }
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });
        // Gold row: the same count selection as the book-coin row above, with type "gold".
        binding.mineGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    if (data==null){
                        return;
                    }
                    if (data.getBook_coin()!=0 && data.getGoldcoin()!=0){
                        Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                        intent.putExtra("uid",user_uid);
                        intent.putExtra("account",""+data.getBook_coin());
                        intent.putExtra("gold_coin",""+data.getGoldcoin());
                        intent.putExtra("type","gold");
                        startActivity(intent);
                    }else if (data.getBook_coin()==0 && data.getGoldcoin()!=0){
                        if (data.getBook_coin()!=0 && data.getGoldcoin()==0){
                            Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                            intent.putExtra("uid",user_uid);
                            intent.putExtra("account",""+"0");
                            intent.putExtra("gold_coin",""+"0");
                            intent.putExtra("type","gold");
                            startActivity(intent);
                        }else {
                            Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                            intent.putExtra("uid",user_uid);
                            intent.putExtra("account",""+"0");
                            intent.putExtra("gold_coin",""+data.getGoldcoin());
                            intent.putExtra("type","gold");
                            startActivity(intent);
                        }
                    }else {
                        Intent intent=new Intent(getActivity(),BookCurrencyActivity.class);
                        intent.putExtra("uid",user_uid);
                        intent.putExtra("account",""+data.getBook_coin());
                        intent.putExtra("gold_coin",""+"0");
                        intent.putExtra("type","gold");
                        startActivity(intent);
                    }

                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });
    }

    //初始化阅读历史
    private void initHistory() {
        // Reading-history row: it logs the tap and opens HistoryActivity only for a user with a
        // stored uid.
        binding.mineHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties=new JSONObject();
                try {
                    properties.put("功能名称","浏览记录");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击常用功能栏",properties);
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    startActivity(new Intent(getActivity(), HistoryActivity.class));
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }

            }
        });
    }

    //初始化邀请好友、邀请码和兑换入口
    private void initInvite() {
        binding.mineInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This event carries no properties, unlike the common-function row events.
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击邀请好友");
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    startActivity(new Intent(getActivity(), InviteActivity.class));
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }

            }
        });

        // Invitation-code row: it needs both a signed-in user and loaded profile data; with data
        // still null, the tap does nothing.
        binding.mineInvitationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击填邀请码");
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    if (data!=null){
                        // An isinvited value of 0 lets the user enter a code; any other value
                        // shows the already-rewarded toast instead.
                        if (data.getIsinvited()==0){
                            Intent intent=new Intent(getActivity(), InvitionCodeActivity.class);
                            // The reward amount from the profile response is handed over as a
                            // string.
                            intent.putExtra("reward",data.getReward()+"");
                            startActivity(intent);
                        }else {
                            showToast("已获得邀请奖励，请勿重复领取");
                        }
                    }
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });

        // Exchange row: it opens ExchangeActivity with the uid for a signed-in user and sends the
        // user to login otherwise.
        binding.mineExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    Intent intent=new Intent(getActivity(), ExchangeActivity.class);
                    intent.putExtra("userid",user_uid);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });
    }

    //初始化阅读偏好和设置
    private void initSetting() {
        // Settings opens without any uid check, so it works while signed out.
        binding.mineSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击设置");
                Intent intent=new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
        binding.mineReadLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties=new JSONObject();
                try {
                    properties.put("功能名称","阅读喜好");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击常用功能栏",properties);
                // Reading preferences reuse GuideActivity and also skip the uid check.
                startActivity(new Intent(getActivity(), GuideActivity.class));
            }
        });
    }

    //初始化修改头像界面
    private void initUpImg(){
        // Avatar tap: the image URL and nickname come from the "data" preferences that initData's
        // onNext writes, so both are null until a profile response has been stored.
        binding.mineUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击头像");
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                SharedPreferences user_data=getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
                String user_name=user_data.getString("name",null);
                String user_img=user_data.getString("img",null);
                if (user_uid!="0"){
                    Intent intent=new Intent(getActivity(),UpLoadActivity.class);
                    intent.putExtra("user_img",user_img);
                    intent.putExtra("user_name",user_name);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });

        // Tapping the nickname opens the same edit screen as the avatar, but logs no analytics
        // event.
        binding.mineUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                SharedPreferences user_data=getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
                String user_name=user_data.getString("name",null);
                String user_img=user_data.getString("img",null);
                if (user_uid!="0"){
                    Intent intent=new Intent(getActivity(),UpLoadActivity.class);
                    intent.putExtra("user_img",user_img);
                    intent.putExtra("user_name",user_name);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });
    }

    /**
     * True until the first onResume; initView already calls initData, so that first resume skips a
     * second request.
     */
    private boolean isFirstLoading=true;
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstLoading){
            // Every later return to the fragment refetches, so balances and VIP state changed on
            // other screens show up again.
            initData();
        }
        isFirstLoading=false;
    }

    //跳转意见反馈界面
    private void initFeedback() {
        // Feedback row: it logs the tap and passes the uid to FeedbackActivity under the "userid"
        // key.
        binding.mineFeedbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties=new JSONObject();
                try {
                    properties.put("功能名称","意见反馈");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(getActivity(),"我的-点击常用功能栏",properties);
                String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
                if (user_uid!="0"){
                    Intent intent=new Intent(getActivity(), FeedbackActivity.class);
                    intent.putExtra("userid",user_uid);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });
    }

    //跳转帮助中心
    private void initHelp() {
        // Help centre opens with no login check.
        binding.mineHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), HelpActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Last successful profile payload; null until a response with code 200 and non-null data
     * arrives, and it is replaced on each later success.
     */
    private MineData.DataBean data;
    private void initData() {
        // Applies the keep-screen-on preference to the host window each time the profile loads,
        // clearing the flag when the preference is off or missing.
        boolean screen= SharedPreUtils.getInstance().getBoolean("screen",false);
        if (screen){
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Read once per load; the member listener at the end of this method captures this value,
        // so it reflects the uid at load time.
        String user_uid= getActivity().getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
        HashMap<String,String> params=new HashMap<>();
        params.put("userid",user_uid);
        // The request parameters are signed with CreateSign, and the signature travels in a "sign"
        // header next to the userid parameter.
        String sign= CreateSign.createSign(params,"secret");
        HashMap<String,String> header=new HashMap<>();
        header.put("sign",sign);
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onNext may touch views directly.
        RetrofitHelper.getInstance(getActivity()).getServer()
                .getMineData(params,header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<MineData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the base fragment's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull MineData mineData) {
                        // Only a code of 200 with a non-null payload updates the screen and
                        // caches; other responses still reach the tracking call after this block.
                        if (mineData.getCode()==200 && mineData.getData()!=null){
                                data=mineData.getData();
                                // Today's reading time is shown in minutes and the total in hours,
                                // matching the units in the analytics keys below.
                                binding.mineReadtimeJinri.setText("今日已读"+mineData.getData().getTodaytime()+"分钟");
                                binding.mineReadTime.setText("累积读"+mineData.getData().getAlltime()+"小时");
                                Log.i("Image",String.valueOf(mineData.getData().getHeadimg()));
                                // Caches the avatar URL and nickname for the avatar and name
                                // handlers.
                                SharedPreferences user_data=getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor_data=user_data.edit();
                                editor_data.putString("img",mineData.getData().getHeadimg());
                                editor_data.putString("name",mineData.getData().getNickname());
                                // commit writes synchronously on the main thread, so the values
                                // are on disk before any later tap reads them.
                                editor_data.commit();
                                // RoundedCorners(200) rounds with a 200-pixel radius, which on the
                                // small avatar view gives a circular look.
                                RequestOptions options=RequestOptions.bitmapTransform(new RoundedCorners(200));
                                // A non-null URL is loaded by Glide with user_68 as the error
                                // image; a null URL sets user_68 as the background instead.
                                if (mineData.getData().getHeadimg()!=null){
                                    Glide.with(getActivity()).load(mineData.getData().getHeadimg()).error(R.drawable.user_68).apply(options).into(binding.mineUserImg);
                                }else {
                                    binding.mineUserImg.setBackgroundResource(R.drawable.user_68);
                                }
                                binding.mineUserName.setText(mineData.getData().getNickname());
                                // A vip value of 2 shows the "已开通" (opened) label; any other value
                                // shows the ¥6.00 purchase label and style.
                                if (mineData.getData().getVip()==2){
                                    binding.mineVipKai.setText("已开通");
                                    binding.mineVipKai.setBackgroundResource(R.drawable.button_car_yikaitong);
                                }else {
                                    binding.mineVipKai.setText("¥6.00 开通");
                                    binding.mineVipKai.setBackgroundResource(R.drawable.button_car_two);
                                }
                                binding.mineShubiJine.setText(""+mineData.getData().getBook_coin());


                                // VIP state, avatar, nickname and end time are cached in
                                // "vip_data" for the member row's click handler; the vip level and
                                // end time are stored as strings.
                                SharedPreferences vip_data=getActivity().getSharedPreferences("vip_data",Context.MODE_PRIVATE);
                                SharedPreferences.Editor vipEdit=vip_data.edit();
                                vipEdit.putString("vip",""+mineData.getData().getVip());
                                vipEdit.putString("user_img",mineData.getData().getHeadimg());
                                vipEdit.putString("user_name",mineData.getData().getNickname());
                                vipEdit.putString("vip_time",""+mineData.getData().getVip_end_time());
                                vipEdit.commit();

                            try {
                                JSONObject identifyObject=new JSONObject();
                                // Passing null to JSONObject.put removes the key, so a missing
                                // avatar or nickname leaves that attribute out of the identify
                                // call.
                                if (mineData.getData().getHeadimg()!=null){
                                    identifyObject.put("头像",mineData.getData().getHeadimg());
                                }else {
                                    identifyObject.put("头像",null);
                                }

                                if (mineData.getData().getNickname()!=null){
                                    identifyObject.put("name",mineData.getData().getNickname());
                                }else {
                                    identifyObject.put("name",null);
                                }

                                // Each figure is sent as its value, with 0 standing in for a zero
                                // count.
                                if (data!=null){
                                    if (data.getAlltime()!=0){
                                        identifyObject.put("累计阅读时间（小时）",data.getAlltime());
                                    }else {
                                        identifyObject.put("累计阅读时间（小时）",0);
                                    }

                                    if (data.getTodaytime()!=0){
                                        identifyObject.put("今日已读时间（分钟）",data.getTodaytime());
                                    }else {
                                        identifyObject.put("今日已读时间（分钟）",0);
                                    }

                                    if (data.getGoldcoin()!=0){
                                        identifyObject.put("金币",data.getGoldcoin());
                                    }else {
                                        identifyObject.put("金币",0);
                                    }
                                }else {
                                    identifyObject.put("累计阅读时间（小时）",0);
                                    identifyObject.put("今日已读时间（分钟）",0);
                                    identifyObject.put("金币",0);
                                }
                                // Associates the analytics user with the uid and attaches avatar,
                                // name, reading times and gold count as user attributes.
                                ZhugeSDK.getInstance().identify(getActivity(),user_uid,identifyObject);
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                                
                            // A negative or zero book-coin count is displayed as "0"; positive
                            // counts are shown as they are.
                            if (mineData.getData().getBook_coin()>0){
                                binding.mineShubiJine.setText(""+mineData.getData().getBook_coin());
                            }else {
                                binding.mineShubiJine.setText("0");
                            }

                            // The same rule applies to the gold count: only positive values are
                            // shown, and anything else shows "0".
                            if (mineData.getData().getGoldcoin()>0){
                                binding.mineGoldJine.setText(""+mineData.getData().getGoldcoin());
                            }else {
                                binding.mineGoldJine.setText("0");
                            }
                        }
                        // Runs for every response, even one whose code is not 200; then data holds
                        // an earlier success, or the zeros below if none arrived yet.
                        JSONObject properties=new JSONObject();
                        try {
                            if (data!=null){
                                if (data.getAlltime()!=0){
                                    properties.put("累计阅读时间（小时）",data.getAlltime());
                                }else {
                                    properties.put("累计阅读时间（小时）",0);
                                }

                                if (data.getTodaytime()!=0){
                                    properties.put("今日已读时间（分钟）",data.getTodaytime());
                                }else {
                                    properties.put("今日已读时间（分钟）",0);
                                }

                                if (data.getGoldcoin()!=0){
                                    properties.put("金币",data.getGoldcoin());
                                }else {
                                    properties.put("金币",0);
                                }
                            }else{
                                properties.put("累计阅读时间（小时）",0);
                                properties.put("今日已读时间（分钟）",0);
                                properties.put("金币",0);
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        // The page-entry event therefore fires on every load, including each
                        // reload from onResume.
                        ZhugeSDK.getInstance().track(getActivity(),"进入我的页",properties);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The member row listener is replaced on each initData call, so it always holds the uid
        // captured by the latest load.
        binding.mineMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached VIP values rather than data, so it works from the last stored
                // response even across fragment instances.
                if (user_uid!="0"){
                    SharedPreferences vip_data=getActivity().getSharedPreferences("vip_data",Context.MODE_PRIVATE);
                    String vip=vip_data.getString("vip",null);
                    String user_img=vip_data.getString("user_img",null);
                    String user_name=vip_data.getString("user_name",null);
                    String vip_end_time=vip_data.getString("vip_time",null);

                    Intent intent=new Intent(getActivity(),MemberActivity.class);
                    intent.putExtra("vip",vip);
                    intent.putExtra("user_img",user_img);
                    intent.putExtra("user_name",user_name);
                    // The end time is passed with the suffix "过期" (expires) appended for display.
                    intent.putExtra("vip_time",vip_end_time+"过期");
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(),AuthActivity.class));
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        // Layout resource the base fragment inflates before bindView receives its root view.
        return R.layout.fragment_mine;
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; this fragment adds no teardown of its own.
        super.onDestroy();
    }
}
