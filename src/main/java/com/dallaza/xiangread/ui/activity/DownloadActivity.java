/*
 * Runs a one-at-a-time download queue kept in mTasks, whose list order is the queue order. Tasks
 * come from BookRepository at start and from RxBus through addTask. startNext picks the first
 * waiting or loading task when mRunningTask is null. download() walks the chapters on an io thread
 * and reports each finished chapter to the main thread. There updateTask saves the task and
 * redraws its row. Every ending path clears mRunningTask before calling startNext, and stopRunning
 * is the only way to cancel the running task from outside.
 */
package com.dallaza.xiangread.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RxBus;
import com.dallaza.xiangread.databinding.ItemDownloadBinding;
import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.bean.DownloadTaskBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.presenter.ReadPresenter;
import com.dallaza.xiangread.widget.RefreshLayout;
import com.dallaza.xiangread.widget.page.PageLoader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.Unbinder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 下载管理：详情页通过 RxBus 发来的 {@link DownloadTaskBean} 存进数据库并排队，一次下载一本书，
 * 逐章取正文存进章节缓存（已缓存的跳过），列表显示每个任务的进度；点右侧可以暂停或继续。
 * 离开页面时正在下载的任务回到等待状态，下次进来接着下。
 */
public class DownloadActivity extends AppCompatActivity {

    /**
     * Bound by the generated binding created in onCreate.
     */
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.refresh_rv_content)
    RecyclerView mRvContent;

    private Unbinder mUnbinder;
    private final List<DownloadTaskBean> mTasks = new ArrayList<>();
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private DownloadAdapter mAdapter;
    // 正在下载的任务和它的订阅
    private DownloadTaskBean mRunningTask;
    /**
     * Kept so stopRunning can cancel only the running download, leaving the RxBus subscription in
     * mDisposable.
     */
    private Disposable mRunning;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        // The binding must come after setContentView, because it looks up the views just inflated.
        mUnbinder = new DownloadActivity_ViewBinding(this);
        setTitle("下载管理");

        // Saved tasks keep their stored status and progress, so a task left in LOADING by a killed
        // process is resumed by startNext below.
        mTasks.addAll(BookRepository.getInstance().getDownloadTaskList());
        mAdapter = new DownloadAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);
        refreshEmpty();

        mDisposable.add(RxBus.getInstance().toObservable(DownloadTaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addTask));
        startNext();
    }

    // 新任务：同名任务（同一本书）被替换，然后排队
    private void addTask(DownloadTaskBean task) {
        // Removes the sticky task event once it has been taken, so the same request is not
        // received again.
        RxBus.getInstance().removeStickyEvent(DownloadTaskBean.class);
        // Without a name the book id is used, so the duplicate check below matches tasks of the
        // same book.
        if (task.getTaskName() == null) {
            task.setTaskName(task.getBookId());
        }
        for (int i = 0; i < mTasks.size(); i++) {
            DownloadTaskBean old = mTasks.get(i);
            if (old.getTaskName().equals(task.getTaskName())) {
                // A replaced running task is cancelled first, otherwise its worker would keep
                // updating a task no longer in the list.
                if (old == mRunningTask) {
                    stopRunning(DownloadTaskBean.STATUS_WAIT);
                }
                mTasks.remove(i);
                break;
            }
        }
        // The new task restarts from chapter 0; chapters already cached are skipped quickly and
        // add no bytes.
        task.setCurrentChapter(0);
        task.setStatus(DownloadTaskBean.STATUS_WAIT);
        mTasks.add(task);
        BookRepository.getInstance().saveDownloadTask(task);
        mAdapter.notifyDataSetChanged();
        refreshEmpty();
        startNext();
    }

    private void refreshEmpty() {
        if (mTasks.isEmpty()) {
            mRefreshLayout.showEmpty("暂无下载任务");
        } else {
            mRefreshLayout.showFinish();
        }
    }

    // 没有任务在下载时开始下一个等待中的任务
    private void startNext() {
        if (mRunningTask != null) {
            return;
        }
        for (DownloadTaskBean task : mTasks) {
            int status = task.getStatus();
            // LOADING is accepted as well as WAIT for tasks saved mid-download; PAUSE, ERROR and
            // FINISH tasks are skipped until toggled back to WAIT.
            if (status == DownloadTaskBean.STATUS_WAIT || status == DownloadTaskBean.STATUS_LOADING) {
                download(task);
                return;
            }
        }
    }

    private void download(DownloadTaskBean task) {
        mRunningTask = task;
        updateTask(task, DownloadTaskBean.STATUS_LOADING);
        // The stored uid, or "0" when none is stored, goes with every chapter request.
        String uid = getSharedPreferences("login_token", Context.MODE_PRIVATE).getString("uid", "0");
        String bookId = task.getBookId();
        // The worker thread iterates its own list, so later changes to the task's chapter list do
        // not affect the loop.
        List<BookChapterBean> chapters = new ArrayList<>(task.getBookChapters());
        // With a lastChapter of 50 and 30 chapters, the loop stops at 30; a lastChapter of 0 means
        // all 30 chapters.
        int last = Math.min(task.getLastChapter() > 0 ? task.getLastChapter() : chapters.size(), chapters.size());
        // currentChapter counts finished chapters, so a value of 12 resumes at index 12, which is
        // the 13th chapter.
        int start = Math.max(0, task.getCurrentChapter());
        // 每下完一章发出 {已完成章数, 新写入的字节数}
        mRunning = Observable.<long[]>create(emitter -> {
            BookRepository repository = BookRepository.getInstance();
            // The disposal check lets a pause stop the loop after the chapter in progress.
            for (int i = start; i < last && !emitter.isDisposed(); i++) {
                BookChapterBean chapter = chapters.get(i);
                String fileName = PageLoader.chapterFileName(chapter.getLink(), chapter.getTitle());
                long bytes = 0;
                if (!repository.isChapterCached(bookId, fileName)) {
                    String content = ReadPresenter.fetchChapterText(chapter.getLink(), uid);
                    if (!repository.saveChapterInfo(bookId, fileName, content)) {
                        // An exception thrown here ends the stream in the error handler below, and
                        // the progress already sent is kept.
                        throw new java.io.IOException("cannot cache " + chapter.getLink());
                    }
                    // Size grows by the UTF-8 length of newly fetched text only.
                    bytes = content.getBytes(StandardCharsets.UTF_8).length;
                }
                // Finishing index 12 emits 13, the new count of finished chapters.
                emitter.onNext(new long[]{i + 1, bytes});
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                // delayError：出错前已下完的章节先记上
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(progress -> {
                    // Progress is saved after every chapter, so a later run resumes from here.
                    task.setCurrentChapter((int) progress[0]);
                    task.setSize(task.getSize() + progress[1]);
                    updateTask(task, DownloadTaskBean.STATUS_LOADING);
                }, throwable -> {
                    // Cleared before startNext so the queue can move on; the ERROR status keeps
                    // this task from being picked until the user retries.
                    mRunningTask = null;
                    updateTask(task, DownloadTaskBean.STATUS_ERROR);
                    Toast.makeText(this, task.getTaskName() + " 下载失败：" + throwable.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    startNext();
                }, () -> {
                    mRunningTask = null;
                    // Also sets the count to last when the loop had nothing left to do.
                    task.setCurrentChapter(last);
                    updateTask(task, DownloadTaskBean.STATUS_FINISH);
                    startNext();
                });
        // Held in the composite so onDestroy cancels it too.
        mDisposable.add(mRunning);
    }

    private void stopRunning(int status) {
        if (mRunning != null) {
            // CompositeDisposable.remove also disposes the removed item, which stops the worker
            // loop and its callbacks.
            mDisposable.remove(mRunning);
            mRunning = null;
        }
        if (mRunningTask != null) {
            DownloadTaskBean task = mRunningTask;
            mRunningTask = null;
            // A cancelled stream delivers no callbacks, so the status is written here instead.
            updateTask(task, status);
        }
    }

    private void updateTask(DownloadTaskBean task, int status) {
        task.setStatus(status);
        BookRepository.getInstance().saveDownloadTask(task);
        // A task already removed from the list gives -1 and is saved without a row refresh.
        int index = mTasks.indexOf(task);
        if (index >= 0 && mAdapter != null) {
            mAdapter.notifyItemChanged(index);
        }
    }

    // 暂停 / 继续
    private void toggle(DownloadTaskBean task) {
        // LOADING pauses and lets the next waiting task run. WAIT becomes PAUSE so startNext skips
        // it. PAUSE or ERROR go back to WAIT and start only if nothing else is running. FINISH is
        // ignored.
        switch (task.getStatus()) {
            case DownloadTaskBean.STATUS_LOADING:
                stopRunning(DownloadTaskBean.STATUS_PAUSE);
                startNext();
                break;
            case DownloadTaskBean.STATUS_WAIT:
                updateTask(task, DownloadTaskBean.STATUS_PAUSE);
                break;
            case DownloadTaskBean.STATUS_PAUSE:
            case DownloadTaskBean.STATUS_ERROR:
                updateTask(task, DownloadTaskBean.STATUS_WAIT);
                startNext();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // 正在下的任务下次进来接着下
        if (mRunningTask != null) {
            stopRunning(DownloadTaskBean.STATUS_WAIT);
        }
        // Also ends the RxBus subscription, so no task arrives after the views are unbound.
        mDisposable.dispose();
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Any status not listed, including WAIT, shows the waiting text.
     */
    private static String statusText(int status) {
        switch (status) {
            case DownloadTaskBean.STATUS_LOADING:
                return "正在下载";
            case DownloadTaskBean.STATUS_PAUSE:
                return "已暂停";
            case DownloadTaskBean.STATUS_ERROR:
                return "下载出错";
            case DownloadTaskBean.STATUS_FINISH:
                return "下载完成";
            default:
                return "等待下载";
        }
    }

    private class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DownloadTaskBean task = mTasks.get(position);
            ItemDownloadBinding item = holder.item;
            // Same bound as in download, except that a lastChapter above the chapter count is not
            // capped here.
            int total = task.getLastChapter() > 0 ? task.getLastChapter() : task.getBookChapters().size();
            int done = Math.min(task.getCurrentChapter(), total);
            item.downloadTvTitle.setText(task.getTaskName());
            // A task with no chapters still gets a progress bar maximum of 1.
            item.downloadPbShow.setMax(Math.max(total, 1));
            item.downloadPbShow.setProgress(done);
            item.downloadTvTip.setText(done + "/" + total);
            item.downloadTvMsg.setText(statusText(task.getStatus()));
            switch (task.getStatus()) {
                case DownloadTaskBean.STATUS_FINISH:
                    item.downloadTvStatus.setText("完成");
                    item.downloadIvStatus.setImageResource(android.R.drawable.checkbox_on_background);
                    break;
                case DownloadTaskBean.STATUS_LOADING:
                case DownloadTaskBean.STATUS_WAIT:
                    // Waiting and running rows offer pause, because a tap on them pauses in
                    // toggle.
                    item.downloadTvStatus.setText("暂停");
                    item.downloadIvStatus.setImageResource(android.R.drawable.ic_media_pause);
                    break;
                default:
                    item.downloadTvStatus.setText("继续");
                    item.downloadIvStatus.setImageResource(android.R.drawable.ic_media_play);
                    break;
            }
            item.downloadRlToggle.setOnClickListener(v -> {
                // The position is read at click time because the bound position goes stale once
                // tasks are added or removed.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    toggle(mTasks.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTasks.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemDownloadBinding item;

            Holder(ItemDownloadBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
