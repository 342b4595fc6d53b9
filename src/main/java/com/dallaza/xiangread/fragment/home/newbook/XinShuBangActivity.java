/*
 * Shows new books fetched from the server for the category named by the "types" intent extra.
 * initView signs the request parameters and fetches the list on an IO thread. Back on the main
 * thread it fills two lists from the same data: a horizontal, snapping, endless carousel of covers
 * (NewBookAdapter) and a vertical list (NewBookTuiAdapter). While the carousel scrolls, each
 * visible cover is scaled by how close it is to the centre, and the title, author and description
 * below follow the item two places after the first visible one. Tapping a cover opens
 * DetailsActivity and sends an analytics event.
 */
package com.dallaza.xiangread.fragment.home.newbook;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallaza.xiangread.DetailsActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.LianGengBean;
import com.dallaza.xiangread.databinding.ActivityXinshuBinding;
import com.dallaza.xiangread.util.CreateSign;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XinShuBangActivity extends BaseActivity {

    private ActivityXinshuBinding binding;
    private int mScreenWidth;
    /**
     * MAX_SCALE is reached only by an item whose gaps to both screen edges are equal (percent 1),
     * and MIN_SCALE applies to an item touching or crossing an edge (percent 0).
     */
    private static final float MAX_SCALE = 1.2f;
    private static final float MIN_SCALE = 0.95f;
    private int mMaxWidth;
    private int mMinWidth;

    @Override
    protected void bindingView(View v) {
        super.bindingView(v);
        binding = ActivityXinshuBinding.bind(v);
        binding.newBookFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xinshu;
    }

    @Override
    protected void initView() {
        // Records an analytics event for opening this page before the request starts.
        ZhugeSDK.getInstance().track(XinShuBangActivity.this,"进入书城-推荐-新书推荐页");
        String types = getIntent().getStringExtra("types");
        // "推", "男" and "女" select request type 18, 19 and 20, while any other value leaves type at
        // 0, which is still sent.
        int type= 0;
        if(types.equals("推")){
            type = 18;
        }else if(types.equals("男")){
            type = 19;
        }else if(types.equals("女")){
            type = 20;
        }
        // The signature is computed from this exact map and sent in a "sign" header, so any
        // parameter added after the signature is made would be missing from it.
        HashMap<String, String> map = new HashMap<>();
        map.put("type",""+type);
        map.put("userid","0");

        String sign = CreateSign.createSign(map, "secret");
        HashMap<String, String> Headermap = new HashMap<>();
        Headermap.put("sign", sign);
        Observable<LianGengBean> data = RetrofitHelper.getInstance(this).getServer().getLianGengData(map, Headermap);
        // The request runs on an IO thread and its result is delivered on the main thread, which
        // onNext needs because it changes views.
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<LianGengBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the base class through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull LianGengBean lianGengBean) {
                        // The lists are built only when the code is 200 and data is non-null, and
                        // any other response leaves both RecyclerViews without an adapter.
                        if(lianGengBean.getCode() == 200){
                            if(lianGengBean.getData() != null){
                                binding.xian.setVisibility(View.VISIBLE);
                                List<LianGengBean.DataBean> dataBeans = lianGengBean.getData();
                                mScreenWidth = getResources().getDisplayMetrics().widthPixels;
                                mMinWidth = (int) (mScreenWidth * 0.28f);
                                mMaxWidth = mScreenWidth - mMinWidth * 2;
                                // A horizontal LinearLayoutManager with a LinearSnapHelper makes
                                // the carousel settle with the item nearest its centre lined up
                                // after each fling.
                                binding.newBookRecycle.setLayoutManager(new LinearLayoutManager(XinShuBangActivity.this,RecyclerView.HORIZONTAL,false));
                                LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                                linearSnapHelper.attachToRecyclerView(binding.newBookRecycle);
                                // NewBookAdapter reports Integer.MAX_VALUE items and wraps
                                // positions onto dataBeans, so the carousel keeps scrolling past
                                // the last book.
                                NewBookAdapter newBookAdapter = new NewBookAdapter(dataBeans,XinShuBangActivity.this);
                                binding.newBookRecycle.setAdapter(newBookAdapter);
                                newBookAdapter.notifyDataSetChanged();

                                binding.newBookRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);
                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                                        int visibleItems = recyclerView.getChildCount();
                                        for (int i = 0; i < visibleItems && dataBeans.size() != 0; i++) {
                                            // The cast requires the root of newbook_b_item to be a
                                            // ConstraintLayout, and any other root type throws
                                            // ClassCastException here.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) recyclerView.getChildAt(i);
                                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) constraintLayout.getLayoutParams();

                                            //设置每个item的间距
                                            layoutParams.rightMargin = 5;

                                            //算出每个item距离屏幕左右两边的距离
                                            int leftSpace = constraintLayout.getLeft();
                                            // The right gap is measured against the full screen
                                            // width, not against the RecyclerView's own width.
                                            int rightSpace = mScreenWidth - constraintLayout.getRight();

                                            //获取缩放比例
                                            float percent = 0;
                                            // A child hanging past either edge gets percent 0 and
                                            // therefore the smallest scale.
                                            if (leftSpace < 0 || rightSpace < 0) {
                                                percent = 0;
                                            } else {
                                                // Percent is the smaller gap divided by the larger
                                                // one, so it reaches 1 only for a centred child; on
                                                // a 1080-pixel screen, a child spanning 400 to 640
                                                // has gaps of 400 and 440, giving a percent of about
                                                // 0.91.
                                                percent = (float) Math.min(leftSpace, rightSpace) / Math.max(leftSpace, rightSpace);
                                            }
                                            Log.e("tag", "percent = " + percent);

                                            // Maps percent 0 to 1 linearly onto 0.95 to 1.2, so
                                            // the child above gets 0.91 × 0.25 + 0.95 ≈ 1.18.
                                            float scale = Math.abs(percent) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
                                            //设置item的固定宽高并应用缩放
                                            layoutParams.height = 400;
                                            layoutParams.width = 240;

                                            constraintLayout.setLayoutParams(layoutParams);
                                            constraintLayout.setScaleY(scale);
                                            constraintLayout.setScaleX(scale);

                                            // The text below the carousel follows the adapter
                                            // position two after the first visible one, wrapped by
                                            // the list size; with the first visible item at 7 and
                                            // 5 books, n is 9 and the book index is 4.
                                            int cn = linearLayoutManager.findFirstVisibleItemPosition();
                                            int n = cn+2;
                                            binding.newbookBBookname.setText(dataBeans.get(n%dataBeans.size()).getTitle());
                                            binding.newbookBZuozhe.setText(dataBeans.get(n%dataBeans.size()).getAuthor());
                                            binding.newbookBJianjie.setText(dataBeans.get(n%dataBeans.size()).getDetails());
                                        }
                                    }
                                });

                                // Before any scroll the listener has not filled the text, so it is
                                // preset as if the first visible position were 0, using index 2
                                // modulo the size (index 0 when there are 2 books); scroll state 0
                                // is RecyclerView.SCROLL_STATE_IDLE.
                                if(binding.newBookRecycle.getScrollState() == 0 && dataBeans.size() != 0){
                                    binding.newbookBBookname.setText(dataBeans.get(2%dataBeans.size()).getTitle());
                                    binding.newbookBZuozhe.setText(dataBeans.get(2%dataBeans.size()).getAuthor());
                                    binding.newbookBJianjie.setText(dataBeans.get(2%dataBeans.size()).getDetails());
                                }

                                // The vertical list shows the same dataBeans list through
                                // NewBookTuiAdapter, one row per book.
                                binding.newBookTuiRecycle.setLayoutManager(new LinearLayoutManager(XinShuBangActivity.this));
                                NewBookTuiAdapter newBookTuiAdapter = new NewBookTuiAdapter(dataBeans,XinShuBangActivity.this);
                                binding.newBookTuiRecycle.setAdapter(newBookTuiAdapter);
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
    /**
     * Carousel adapter that inflates newbook_b_item, loads the cover image of the wrapped book
     * into the item, and attaches a tap handler that opens details and tracks the tap.
     */
    private class NewBookAdapter extends RecyclerView.Adapter<NewBookAdapter.ViewHolder>{
        List<LianGengBean.DataBean> dataBeans;
        Context context;
        public NewBookAdapter(List<LianGengBean.DataBean> dataBeans,Context context) {
            this.dataBeans = dataBeans;
            this.context = context;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.newbook_b_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if(dataBeans.size() != 0){
                // Wrapping keeps the very large positions valid, so position 12 with 5 books binds
                // book 2; with an empty list nothing is bound and the item keeps its inflated
                // content.
                LianGengBean.DataBean dataBean = dataBeans.get(position%dataBeans.size());
                String url = dataBean.getPic();
                Glide.with(context).load(url).error(R.drawable.fengmian).into(holder.img);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,DetailsActivity.class);
                        intent.putExtra("bookid",""+dataBean.getBookid());
                        context.startActivity(intent);
                        // The analytics properties carry the book id, title, author and keyword;
                        // if a put throws, the exception is printed and the event is still tracked
                        // with the properties put so far.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("书号",""+dataBean.getBookid());
                            jsonObject.put("书名",dataBean.getTitle());
                            jsonObject.put("作者名称",dataBean.getAuthor());
                            jsonObject.put("作品标签",dataBean.getKeyword());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ZhugeSDK.getInstance().track(context,"书城-推荐-新书推荐页-点击小说",jsonObject);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Reporting Integer.MAX_VALUE items lets the carousel scroll onward for as long as the
            // user keeps going, because positions are mapped onto the real list by modulo.
            return Integer.MAX_VALUE;
        }


        /**
         * Caches the cover and text views of one carousel item, looked up once per inflation.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView zuozhe_name,bookname,jianjie;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.newbook_b_img);
                bookname = itemView.findViewById(R.id.newbook_b_bookname);
                zuozhe_name = itemView.findViewById(R.id.newbook_b_zuozhe);
                jianjie = itemView.findViewById(R.id.newbook_b_jianjie);
            }
        }
    }

    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
}
