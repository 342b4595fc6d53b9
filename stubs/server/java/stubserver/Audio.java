package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/**
 * Audiobooks. Episode n of audiobook B has the id B*100+n; its audio is /audio/F.wav (one of the
 * data file's audiofiles), and longtime is that file's length in milliseconds.
 */
final class Audio {
    private Audio() {
    }

    static Object handle(String name, State s, StubServer.Req r) {
        switch (name) {
            case "getaudiobookindex": return index(s, r);
            case "getaudiobookmore": return more(s, r);
            case "getaudiobookdetails": return details(s, r);
            case "getaudioguesslike": return guess(s, r);
            case "getaudiobookplay": return play(s, r);
            case "buyaudiochapter": return buy(s, r);
            default: return null;
        }
    }

    static Map<String, Object> card(Data.AudioBook a, StubServer.Req r) {
        return m("bookid", a.bookid, "title", a.title, "anchorname", a.anchorname, "details", a.details,
                "keyword", a.keyword, "pic", Books.cover(r, a.bookid), "progress", a.progress);
    }

    static List<Object> cards(List<Data.AudioBook> list, StubServer.Req r) {
        return list.stream().map(a -> card(a, r)).collect(Collectors.toList());
    }

    /** Category 1 is 推荐 (every audiobook); the others filter by catid. */
    static List<Data.AudioBook> inCat(State s, int catid) {
        return s.d.audiobooks.stream().filter(a -> catid <= 1 || a.catid == catid)
                .sorted(Comparator.comparingInt((Data.AudioBook a) -> -a.hits)).collect(Collectors.toList());
    }

    static List<Object> cats(State s) {
        return s.d.audiocats.stream().map(c -> (Object) m("id", c.id, "title", c.title)).collect(Collectors.toList());
    }

    /**
     * The home (and each category tab): topbook = most listened, newbook = newest, hotbook = most
     * listened, progressbook = what the user listened to lately, else the serial ones, catbook =
     * the category's books.
     */
    static Object index(State s, StubServer.Req r) {
        List<Data.AudioBook> all = inCat(s, 1), newest = new ArrayList<>(all), mine = new ArrayList<>();
        newest.sort(Comparator.comparing((Data.AudioBook a) -> a.created).reversed());
        State.User u = s.user(r);
        if (u != null) u.history.keySet().stream().filter(k -> k.startsWith("2:"))
                .forEach(k -> mine.add(0, s.d.audio(Integer.parseInt(k.substring(2)))));
        if (mine.isEmpty()) all.stream().filter(a -> a.progress == 0).forEach(mine::add);
        return ok(m("audiocat", cats(s), "topbook", card(all.get(0), r), "newbook", cards(newest, r), "hotbook", cards(all, r),
                "progressbook", cards(mine, r), "catbook", cards(inCat(s, r.i("catid", 1)), r)));
    }

    static Object more(State s, StubServer.Req r) {
        List<Data.AudioBook> p = page(inCat(s, r.i("catid", 1)), r.i("page", 1), s.d.rules.pageSize);
        if (p == null) return fail(404, "no more");
        return ok(m("audiocat", cats(s), "catbook", cards(p, r)));
    }

    static boolean vip(Data.Episode e) { return e.vip == 1; }

    /** One episode; a VIP one has audio ("" otherwise) only for a user who may hear it, as in play. */
    static Map<String, Object> episode(State s, Data.AudioBook a, int n, StubServer.Req r) {
        Data.Episode e = a.episodes.get(n - 1);
        int id = Data.chapterId(a.bookid, n);
        boolean may = Books.mayRead(s, s.user(r), 2, id, vip(e));
        return m("chapterid", id, "title", e.title, "longtime", s.d.file(e.audio).ms,
                "audio", may ? r.url("audio/" + e.audio + ".wav") : "", "vip", e.vip, "price", vip(e) ? a.price : 0);
    }

    static Object details(State s, StubServer.Req r) {
        Data.AudioBook a = s.d.audio(r.i("bookid", 0));
        if (a == null) return fail(404, "书籍不存在");
        State.User u = s.user(r);
        State.Shelf on = u == null ? null : u.shelf.get("2:" + a.bookid);
        List<Object> eps = new ArrayList<>();
        for (int n = 1; n <= a.episodes.size(); n++) eps.add(episode(s, a, n, r));
        Data.Episode first = a.episodes.get(0);
        Map<String, Object> d = card(a, r);
        d.putAll(m("chapter_title", a.episodes.get(a.episodes.size() - 1).title, "chapter_time", a.updated,
                "chapter_id", Data.chapterId(a.bookid, 1), "vip", first.vip, "price", vip(first) ? a.price : 0,
                "islike", on != null && on.on ? 1 : 2, "audiochapter", eps));
        return ok(d);
    }

    static Object guess(State s, StubServer.Req r) {
        int id = r.i("bookid", 0);
        return ok(cards(inCat(s, 1).stream().filter(a -> a.bookid != id).collect(Collectors.toList()), r));
    }

    /** The catalogue for getbookchaptercommon with type=2. */
    static Object episodes(State s, StubServer.Req r) {
        Data.AudioBook a = s.d.audio(r.i("bookid", 0));
        if (a == null) return fail(404, "书籍不存在");
        if (r.i("page", 1) > 1) return fail(404, "no more");
        List<Object> list = new ArrayList<>();
        for (int n = 1; n <= a.episodes.size(); n++) {
            Map<String, Object> e = episode(s, a, n, r);
            list.add(m("chapterid", e.get("chapterid"), "title", e.get("title"), "vip", e.get("vip"), "price", e.get("price")));
        }
        if (r.s("order").equals("2")) Collections.reverse(list);
        return ok(m("count", list.size(), "chapter", list));
    }

    static int episodeNo(Data.AudioBook a, int chapterid) {
        int n = chapterid - a.bookid * 100;
        return n >= 1 && n <= a.episodes.size() ? n : 0;
    }

    /** One episode to play; a VIP one needs a purchase or membership (code 201 otherwise). */
    static Object play(State s, StubServer.Req r) {
        Data.AudioBook a = s.d.audio(r.i("bookid", 0));
        int n = a == null ? 0 : episodeNo(a, r.i("chapterid", 0));
        if (n == 0) return fail(404, "章节不存在");
        State.User u = s.user(r);
        Map<String, Object> e = episode(s, a, n, r);
        boolean vip = vip(a.episodes.get(n - 1));
        if (!Books.mayRead(s, u, 2, Data.chapterId(a.bookid, n), vip)) return fail(201, "该章节需要购买后收听");
        s.read(u, 2, a.bookid, a.title, (String) e.get("title"), (Integer) e.get("chapterid"));
        e.remove("price");
        e.put("before_vip", vip ? 1 : 0);
        return ok(m("audiobook", card(a, r), "audiochapter", e));
    }

    static Object buy(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        Data.AudioBook a = s.d.audio(r.i("bookid", 0));
        int n = a == null ? 0 : episodeNo(a, r.i("chapterid", 0));
        if (n == 0) return fail(404, "章节不存在");
        String key = "2:" + Data.chapterId(a.bookid, n);
        if (!vip(a.episodes.get(n - 1)) || u.bought.contains(key)) return m("code", 200, "msg", "已购买", "data", m("price", 0, "book_coin", u.coins));
        if (a.price > u.coins) return fail(201, "书币余额不足", m("price", a.price, "book_coin", u.coins));
        u.bought.add(key);
        s.spend(u, a.price, a.title, a.episodes.get(n - 1).title);
        return m("code", 200, "msg", "购买成功", "data", m("price", a.price, "book_coin", u.coins));
    }
}
