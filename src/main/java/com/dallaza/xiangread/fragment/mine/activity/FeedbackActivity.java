/*
 * Collects a feedback form made of a category, a description, a QQ number and a phone number, and
 * posts it to the server with a signed header. The category chips come from LabelAdapter, whose
 * items are "name:state" strings. A tap sets state 1 on the tapped chip and 0 on the rest, and
 * reports the name back into tit. The submit button checks the fields in order and sends the form
 * only when all checks pass. A layout listener scrolls the form up when the keyboard covers the QQ
 * field.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.FeedBackBean;
import com.dallaza.xiangread.databinding.ActivityFeedbackBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    //传入的内容标签
    private String tit;
    private LabelAdapter labelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityFeedbackBinding.bind(view);

        binding.feedbackFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        ZhugeSDK.getInstance().track(FeedbackActivity.this, "进入我的-意见反馈页");
        // Taken from the launching Intent and sent to the server as it is. getStringExtra gives
        // null when the caller did not set it.
        String userid = getIntent().getStringExtra("userid");

        //创建列表
        List<String> list = new ArrayList<>();
        // Every label starts in state 0, so none is highlighted at first. The text before the
        // colon must equal one of the names in initData, or the type code stays 0.
        list.add("软件相关:0");
        list.add("书籍报错:0");
        list.add("添加书籍:0");
        list.add("使用帮助:0");
        list.add("意见反馈:0");
        // Three chips per row, so the five labels fill two rows.
        binding.feedLabelRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        labelAdapter = new LabelAdapter(FeedbackActivity.this, list);
        binding.feedLabelRecycle.setAdapter(labelAdapter);
        labelAdapter.setFeedBackClickItem(new LabelAdapter.FeedBackClickItem() {
            @Override
            public void feedBackClickItem(String title, int position) {
                tit = title;
            }
        });

        binding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String feedEdit = binding.feedEdit.getText().toString().trim();
                String feedQQNumber = binding.feedQqNumber.getText().toString().trim();
                String feedCellPhone = binding.feedCellPhone.getText().toString().trim();

                // The checks stop at the first failure, so only one toast shows. The category is
                // checked last, after every text field.
                if (feedEdit.isEmpty()) {
                    showToast("请填写内容描述");
                } else if (!regexQQNumber(feedQQNumber)) {
                    showToast("请正确填写QQ号");
                } else if (!isPhoneNumber2(feedCellPhone)) {
                    showToast("请正确填写手机号");
                } else if (tit == null) {
                    showToast("请选择意见类型");
                } else {
                    //请求接口
                    initData(tit, feedEdit, feedCellPhone, feedQQNumber, userid);
                }

                // This tracking runs on every tap, whether or not the checks passed, so tit can
                // still be null here.
                JSONObject feedback = new JSONObject();
                try {
                    feedback.put("分类标签", tit);
                    feedback.put("问题描述", feedEdit);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZhugeSDK.getInstance().track(FeedbackActivity.this, "我的-意见反馈-点击提交", feedback);
            }
        });

        binding.feedQqNumber.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取当前窗口可视区域
                Rect r = new Rect();
                binding.feedbackLayout.getWindowVisibleDisplayFrame(r);
                // The height of the root view that lies below the visible frame. More than 100 px
                // is treated as the keyboard being open.
                int heightDiff = binding.feedbackLayout.getRootView().getHeight() - r.bottom;

                // 键盘弹起，屏幕上推
                if (heightDiff > 100) {
                    // 获取输入框的位置
                    int[] location = new int[2];
                    // Example: field top at 1500, height 100, visible bottom 1400 gives a scroll
                    // of 200. That lines the field's bottom up with the keyboard's top. A field
                    // already above the keyboard gives 0, so the layout stays put.
                    binding.feedQqNumber.getLocationInWindow(location);
                    // 计算输入框需要上推的距离，即键盘高度到输入框底部之间的距离
                    int scrollHeight = Math.max(0, location[1] + binding.feedQqNumber.getHeight() - r.bottom);
                    // 将最外层布局按照需要的距离向上滚动
                    binding.feedbackLayout.scrollTo(0, scrollHeight);
                } else {
                    // 键盘收起，屏幕下推
                    binding.feedbackLayout.scrollTo(0, 0);
                }
            }


        });


    }

    //验证只能11位手机号
    public boolean isPhoneNumber2(String phoneNumber) {
        // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. Because the
        // pattern is anchored, find() acts as a full match. So 13812345678 passes, 12345678901
        // fails, and an empty string fails.
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher m = p.matcher(phoneNumber);
        return m.find();
    }

    //验证QQ号
    public static boolean regexQQNumber(String str) {
        // matches() needs the whole string to fit: a first digit from 1 to 9, then 2 to 11 more
        // digits, which allows 3 to 12 digits. The length check raises the minimum to 6, so 12345
        // fails and 123456 passes. A leading 0 always fails.
        return str.matches("[1-9]\\d{2,11}") && str.length() > 5;
    }

    //请求接口
    private void initData(String tit, String desc, String phone, String qq, String userid) {
        // Maps the label name to a server type code from 2 to 6. A name not listed here leaves
        // type at 0.
        int type = 0;

        if (tit.equals("软件相关")) {
            type = 2;
        } else if (tit.equals("书籍报错")) {
            type = 3;
        } else if (tit.equals("添加书籍")) {
            type = 4;
        } else if (tit.equals("使用帮助")) {
            type = 5;
        } else if (tit.equals("意见反馈")) {
            type = 6;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "" + type);
        params.put("details", desc);
        params.put("qq", qq);
        params.put("phone", phone);
        params.put("userid", userid);
        //生成签名
        String sign = CreateSign.createSign(params, "secret");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sign", sign);
        RetrofitHelper.getInstance(this).getServer().getFeedBackData(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<FeedBackBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the base activity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FeedBackBean feedBackBean) {
                        // Success shows the server's message and closes the screen. Other codes
                        // leave the form open with no message.
                        if (feedBackBean.getCode() == 200) {
                            // Only code 200 is acted on. Other codes leave the form open with no
                            // message.
                            showToast(feedBackBean.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows the exception's message as a toast, and
                        // the form stays open.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the category chips. Each item is "name:state": state "0" draws text_back and any other
     * state draws text_back_true. The adapter rewrites the same list object it was given, so the
     * caller's list changes too.
     */
    public static class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
        Context context;
        List<String> list;
        FeedBackClickItem feedBackClickItem;

        public void setFeedBackClickItem(FeedBackClickItem feedBackClickItem) {
            this.feedBackClickItem = feedBackClickItem;
        }

        public LabelAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.label_item, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //提取内容和状态
            String s = list.get(position);
            // Splits at the first colon, so a label name must not contain one.
            String tit = s.substring(0, list.get(position).indexOf(":"));
            String sta = s.substring(list.get(position).indexOf(":") + 1);
            holder.title.setText(tit);
            if (sta.equals("0")) {
                holder.title.setBackgroundResource(R.drawable.text_back);
            } else {
                holder.title.setBackgroundResource(R.drawable.text_back_true);
            }
            //传递数据
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Until a listener is set, taps do nothing, not even the highlight.
                    if (feedBackClickItem != null) {
                        int i = 0;
                        for (String tit : list) {
                            if (i == position) {
                                // Rebuilds each entry from its name with a new state: "1" for the
                                // tapped position and "0" for all others, so at most one chip is
                                // highlighted.
                                list.set(i, list.get(i).substring(0, list.get(i).indexOf(":")) + ":1");
                            } else {
                                list.set(i, list.get(i).substring(0, list.get(i).indexOf(":")) + ":0");
                            }
                            i++;
                        }
                        // Redraws every row so the previous highlight is cleared as well.
                        notifyDataSetChanged();
                        String tit = list.get(position).substring(0, list.get(position).indexOf(":"));
                        feedBackClickItem.feedBackClickItem(tit, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.feed_item_title);
            }
        }

        /**
         * Reports the tapped label's name, without its state suffix, and its position.
         */
        interface FeedBackClickItem {
            void feedBackClickItem(String title, int position);
        }
    }
}
