/*
 * Loads a book's table of contents and chapter bodies for the reading screen and reports back
 * through the attached view. loadCategory sends a signed request, turns the server's chapter list
 * into BookChapterBean entries linked as bookId/<book>/chapterId/<chapter>, and falls back to the
 * chapters BookRepository already holds when the request fails. loadChapter takes those links,
 * fetches each body on an IO thread through fetchChapterText, writes it to the chapter cache and
 * tells the view on the main thread. Pending requests live in one CompositeDisposable and
 * in-flight links in mLoading, and detachView clears both along with the view.
 */
package com.dallaza.xiangread.presenter;

import android.content.Context;

import com.dallaza.xiangread.App;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.MuLuBean;
import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.presenter.contract.ReadContract;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.widget.page.PageLoader;
import com.dallaza.xiangread.widget.page.TxtChapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 阅读页的 Presenter：目录走 /v1/getbookchaptercommon，章节正文按章节链接
 * （{@code <服务器>/bookId/<书号>/chapterId/<章号>}）请求，存进 {@link BookRepository} 的章节缓存。
 */
public class ReadPresenter implements ReadContract.Presenter {

    /**
     * Built on first use by client() and shared by every presenter and every fetchChapterText call
     * in the process.
     */
    private static OkHttpClient sClient;

    /**
     * Null before attachView and after detachView; each callback checks it because a result can
     * arrive after the screen is gone.
     */
    private ReadContract.View mView;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    // 正在请求的章节链接，避免重复请求
    private final Set<String> mLoading = new HashSet<>();

    @Override
    public void attachView(ReadContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Disposing the pending requests keeps their callbacks from running; emptying mLoading
        // lets a reattached view request the same links again.
        mDisposable.clear();
        mLoading.clear();
        mView = null;
    }

    @Override
    public void loadCategory(String bookId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bookid", bookId);
        // The request always asks for the first page of the contents.
        map.put("page", "1");
        map.put("type", "1");
        map.put("order", "1");
        map.put("userid", uid);
        Map<String, String> sign = new HashMap<>();
        sign.put("sign", CreateSign.createSign(map, "secret"));
        mDisposable.add(RetrofitHelper.getInstance(App.getContext()).getServer()
                .getMuluData(map, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(muLuBean -> {
                    if (mView == null) {
                        return;
                    }
                    // A 200 code with no data or no chapter list still counts as an error.
                    // complete() follows either branch here but is not called from the failure
                    // callback below.
                    if (muLuBean.getCode() == 200 && muLuBean.getData() != null
                            && muLuBean.getData().getChapter() != null) {
                        mView.showCategory(toChapters(bookId, muLuBean.getData().getChapter()));
                    } else {
                        mView.showError();
                    }
                    mView.complete();
                }, throwable -> {
                    if (mView == null) {
                        return;
                    }
                    // 连不上服务器：用保存过的目录，已缓存（下载）的章节照样能看
                    List<BookChapterBean> saved = BookRepository.getInstance().getBookChapters(bookId);
                    // Nothing stored for this book means there is nothing to read offline, so the
                    // view gets an error.
                    if (saved.isEmpty()) {
                        mView.showError();
                    } else {
                        mView.showCategory(saved);
                    }
                }));
    }

    /**
     * Example: bookId "12" and chapterid 345 give the link "bookId/12/chapterId/345", which
     * fetchChapterText appends to the base URL. Every chapter starts out marked readable.
     */
    private static List<BookChapterBean> toChapters(String bookId, List<MuLuBean.DataBean.ChapterBean> list) {
        List<BookChapterBean> chapters = new ArrayList<>(list.size());
        for (MuLuBean.DataBean.ChapterBean bean : list) {
            BookChapterBean chapter = new BookChapterBean();
            chapter.setBookId(bookId);
            chapter.setTitle(bean.getTitle());
            chapter.setLink(String.format("bookId/%s/chapterId/%s", bookId, bean.getChapterid()));
            chapter.setVip(bean.getVip());
            chapter.setPrice(bean.getPrice());
            chapter.setUnreadble(false);
            chapters.add(chapter);
        }
        return chapters;
    }

    @Override
    public void loadChapter(String bookId, List<TxtChapter> bookChapterList) {
        // With no stored login the request goes out with userid "0".
        String uid = App.getContext().getSharedPreferences("login_token", Context.MODE_PRIVATE)
                .getString("uid", "0");
        for (int i = 0; i < bookChapterList.size(); i++) {
            TxtChapter chapter = bookChapterList.get(i);
            String link = chapter.getLink();
            // add() returns false for a link already in flight, so a duplicate in the list or a
            // repeated call is skipped. Both callbacks remove the link, so a chapter that failed
            // can be requested again.
            if (link == null || !mLoading.add(link)) {
                continue;
            }
            // 只有第一个（当前要看的）章节失败时才算“加载失败”
            boolean current = i == 0;
            String fileName = PageLoader.chapterFileName(link, chapter.getTitle());
            mDisposable.add(Single.fromCallable(() -> {
                String content = fetchChapterText(link, uid);
                // A failed cache write becomes an IOException so the error path runs and the view
                // is never told the chapter is ready.
                if (!BookRepository.getInstance().saveChapterInfo(bookId, fileName, content)) {
                    throw new IOException("cannot cache " + link);
                }
                return content;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(content -> {
                        mLoading.remove(link);
                        if (mView != null) {
                            mView.finishChapter();
                        }
                    }, throwable -> {
                        mLoading.remove(link);
                        // Every success calls finishChapter, but only the first chapter's failure
                        // reaches the view; prefetch failures are dropped.
                        if (mView != null && current) {
                            mView.errorChapter();
                        }
                    }));
        }
    }

    /**
     * 取一章正文（在 IO 线程调用）。服务器回答 {"code":200,"data":{"content":"…"}}；其他 code
     * （比如 402 需要购买）抛出 IOException，消息是服务器的 msg。
     */
    public static String fetchChapterText(String link, String uid) throws IOException {
        // HttpUrl.parse returns null for a string it cannot parse, which is turned into an
        // IOException here.
        HttpUrl url = HttpUrl.parse(RetrofitHelper.baseUrl() + link);
        if (url == null) {
            throw new IOException("bad link " + link);
        }
        url = url.newBuilder().addQueryParameter("userid", uid).build();
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            // Malformed JSON or a top level that is not an object ends in the catch below and
            // leaves as an IOException.
            JsonObject json = new JsonParser().parse(body.string()).getAsJsonObject();
            // A missing code counts as 0, so it fails the 200 check.
            int code = json.has("code") ? json.get("code").getAsInt() : 0;
            JsonElement data = json.get("data");
            if (code != 200 || data == null || !data.isJsonObject()
                    || !data.getAsJsonObject().has("content")) {
                JsonElement msg = json.get("msg");
                // Example: {"code":500} without a msg gives the message "code 500".
                throw new IOException(msg != null && !msg.isJsonNull() ? msg.getAsString() : "code " + code);
            }
            return data.getAsJsonObject().get("content").getAsString();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new IOException("bad answer for " + link, e);
        }
    }

    /**
     * Synchronized because several IO threads can call fetchChapterText at once; without it each
     * could build its own client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }
}
