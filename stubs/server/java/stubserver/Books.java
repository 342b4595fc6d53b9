package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/** The novel catalogue: home sections, rankings, categories, search, details, chapters and text. */
final class Books {
    private Books() {
    }

    static Object handle(String name, State s, StubServer.Req r) {
        switch (name) {
            case "gethomepageinfo": return home(s, r);
            case "getanotherbatch": return batch(s, r);
            case "getmore": return more(s, r);
            case "getbooksliked": return liked(s, r);
            case "getrankinglist": return ranking(s, r);
            case "getcats": return cats(s);
            case "getsearchcats": return byFilter(s, r);
            case "getbookcatesindex": return catsIndex(s, r);
            case "getbookcates": case "getbookcateunfold": return byFilter(s, r); // guessed: no caller in the app
            case "gethotsearch": return hot(s);
            case "getsearchlist": return search(s, r);
            case "getsearchrecommend": return searchRecommend(s, r);
            case "getbookdetails": return details(s, r);
            case "getguesslike": return guess(s, r);
            case "getbookchaptercommon": return r.i("type", 1) == 2 ? Audio.episodes(s, r) : chapters(s, r);
            case "getchaptercontent": return content(s, r);
            case "buychapter": return buy(s, r);
            case "getAdvContentForFreshman": return fail(404, "暂无广告");
            default: return null;
        }
    }

    /**
     * A book in the shape each list reads: 'h' home-style (bookname, briefintro, pic), 'l' liked and
     * search lists (title), 'r' rankings (bookid as a string, keyword, details), 'f' category lists
     * (briefinfo, picture).
     */
    static Map<String, Object> card(Data.Book b, StubServer.Req r, char kind) {
        String pic = cover(r, b.bookid);
        switch (kind) {
            case 'l': return m("bookid", b.bookid, "title", b.bookname, "author", b.author, "pic", pic, "tags", b.tags, "briefintro", b.briefintro);
            case 'r': return m("bookid", String.valueOf(b.bookid), "title", b.bookname, "author", b.author, "pic", pic, "keyword", b.tags, "details", b.briefintro);
            case 'f': return m("bookid", b.bookid, "title", b.bookname, "author", b.author, "tags", b.tags, "briefinfo", b.briefintro, "picture", pic);
            default: return m("bookid", b.bookid, "bookname", b.bookname, "author", b.author, "tags", b.tags, "briefintro", b.briefintro, "pic", pic);
        }
    }

    static String cover(StubServer.Req r, int id) { return r.url("img/cover/" + id + ".png"); }

    static List<Map<String, Object>> cards(List<Data.Book> books, StubServer.Req r, char kind) {
        return books.stream().map(b -> card(b, r, kind)).collect(Collectors.toList());
    }

    // ---- ordering -----------------------------------------------------------------------------

    static List<Data.Book> pool(State s, String which) {
        return s.d.books.stream().filter(b -> which.equals("all") || b.sex == (which.equals("male") ? 1 : 0)).collect(Collectors.toList());
    }

    static double hits(State s, Data.Book b) { return b.hits + 100.0 * s.views.getOrDefault(b.bookid, 0); }

    static long day(String date) { return LocalDate.parse(date.substring(0, 10)).toEpochDay(); }

    /** The value a list is sorted on, highest first; period 0 week, 1 month, 2 all time. */
    static double key(State s, Data.Book b, String order, int period) {
        double v;
        switch (order) {
            case "hits": v = hits(s, b); break;
            case "score": v = b.score; break;
            case "rec": v = b.rec; break;
            case "new": return day(b.created);
            case "update": return LocalDateTime.parse(b.updated.replace(' ', 'T')).toEpochSecond(ZoneOffset.UTC);
            case "words": return Double.parseDouble(b.words);
            case "editor": return (b.editor ? 1000 : 0) + b.score;
            default: v = 0;
        }
        if (period == 2) return v;
        long age = s.today().toEpochDay() - day(b.updated);
        return v / (1 + Math.max(0, age) / (period == 0 ? 7.0 : 30.0));
    }

    static List<Data.Book> sorted(State s, List<Data.Book> books, String order, int period) {
        List<Data.Book> list = new ArrayList<>(books);
        list.sort(Comparator.comparingDouble((Data.Book b) -> -key(s, b, order, period)).thenComparingInt(b -> b.bookid));
        return list;
    }

    static Data.Section section(State s, int secid) {
        for (Data.Section x : s.d.sections) if (x.secid == secid) return x;
        return null;
    }

    // ---- home ---------------------------------------------------------------------------------

    static Object home(State s, StubServer.Req r) {
        int home = r.i("homepageid", 1);
        List<Object> data = new ArrayList<>();
        for (Data.Section x : s.d.sections) {
            if (x.home != home) continue;
            List<Data.Book> books = sorted(s, pool(s, x.pool), x.order, 2);
            List<Map<String, Object>> info = cards(books.subList(0, Math.min(x.size, books.size())), r, 'h');
            info.forEach(c -> c.put("url", "")); // a banner entry with bookid 0 would need a page url
            data.add(m("secid", x.secid, "sectitle", x.title, "bookinfo", info));
        }
        return data.isEmpty() ? fail(404, "no such home page") : ok(data);
    }

    /** 换一批: page P shows the section's next window of its pool, wrapping around. */
    static Object batch(State s, StubServer.Req r) {
        Data.Section x = section(s, r.i("secid", 0));
        if (x == null) return fail(404, "no such section");
        List<Data.Book> books = sorted(s, pool(s, x.pool), x.order, 2), out = new ArrayList<>();
        int start = (Math.max(1, r.i("page", 1)) - 1) * x.size;
        for (int k = 0; k < Math.min(x.size, books.size()); k++) out.add(books.get((start + k) % books.size()));
        return ok(cards(out, r, 'h'));
    }

    static Object more(State s, StubServer.Req r) {
        Data.Section x = section(s, r.i("secid", 0));
        if (x == null) return fail(404, "no such section");
        List<Data.Book> p = page(sorted(s, pool(s, x.pool), x.order, 2), r.i("page", 1), s.d.rules.pageSize);
        if (p == null || p.isEmpty()) return fail(404, "no more");
        return ok(m("sectitle", x.title, "bookinfo", cards(p, r, 'h')));
    }

    /** 猜你喜欢: sex 1 boys, 0 girls, anything else all; 404 past the last page. */
    static Object liked(State s, StubServer.Req r) {
        String sex = r.s("sex");
        List<Data.Book> books = sorted(s, pool(s, sex.equals("1") ? "male" : sex.equals("0") ? "female" : "all"), "rec", 0);
        List<Data.Book> p = page(books, r.i("page", 1), s.d.rules.pageSize);
        return p == null || p.isEmpty() ? fail(404, "no more") : ok(cards(p, r, 'l'));
    }

    /**
     * Rankings. 1 连更 page; 2 原创PK; 6-8 完本 (finished); 9-11 人气; 12-14 推荐; 15-17 连更 (serial);
     * 18-20 new books (all, boys, girls). Within a triple: week, month, all time.
     */
    static Object ranking(State s, StubServer.Req r) {
        int type = r.i("type", 0);
        Predicate<Data.Book> keep = b -> true;
        String order;
        int period = 2;
        if (type == 1) { keep = b -> b.progress == 0; order = "update"; }
        else if (type == 2) order = "score";
        else if (type >= 6 && type <= 17) {
            int group = (type - 6) / 3;
            period = (type - 6) % 3;
            order = group == 0 ? "score" : group == 1 ? "hits" : group == 2 ? "rec" : "hits";
            if (group == 0) keep = b -> b.progress == 1;
            if (group == 3) keep = b -> b.progress == 0;
        } else if (type >= 18 && type <= 20) {
            order = "new";
            if (type > 18) { int sex = type == 19 ? 1 : 0; keep = b -> b.sex == sex; }
        } else return fail(404, "no such ranking");
        List<Data.Book> list = sorted(s, s.d.books.stream().filter(keep).collect(Collectors.toList()), order, period);
        return ok(cards(list, r, 'r'));
    }

    // ---- categories ---------------------------------------------------------------------------

    static Object cats(State s) {
        List<Object> all = new ArrayList<>(), male = new ArrayList<>(), female = new ArrayList<>();
        for (Data.Category c : s.d.categories) {
            Map<String, Object> e = m("catid", c.catid, "catname", c.catname);
            all.add(e);
            (c.sex == 1 ? male : female).add(e);
        }
        return ok(m("all", all, "male", male, "female", female));
    }

    private static final double[][] WORDS = {{0, 30}, {30, 50}, {50, 100}, {100, 200}, {200, 1e9}};

    /** Category browsing: words bucket 0..4, vip 0/1, progress 0/1, catid, sex; "all" = no filter. */
    static Object byFilter(State s, StubServer.Req r) {
        String words = r.s("words"), vip = r.s("vip"), progress = r.s("progress"), catid = r.s("catid"), sex = r.s("sex");
        List<Data.Book> list = s.d.books.stream().filter(b -> {
            double w = Double.parseDouble(b.words);
            if (words.matches("[0-4]") && (w < WORDS[words.charAt(0) - '0'][0] || w >= WORDS[words.charAt(0) - '0'][1])) return false;
            if (vip.matches("[01]") && (b.vipfrom > 0 ? 1 : 0) != vip.charAt(0) - '0') return false;
            if (progress.matches("[01]") && b.progress != progress.charAt(0) - '0') return false;
            if (catid.matches("[1-9]\\d*") && b.catid != Integer.parseInt(catid)) return false;
            return !sex.matches("[01]") || b.sex == sex.charAt(0) - '0';
        }).collect(Collectors.toList());
        List<Data.Book> p = page(sorted(s, list, "hits", 2), r.i("page", 1), 6);
        return p == null || p.isEmpty() ? fail(404, "no more") : ok(cards(p, r, 'f'));
    }

    /** Guessed (no caller in the app): each category with its top books. */
    static Object catsIndex(State s, StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Data.Category c : s.d.categories) {
            List<Data.Book> books = sorted(s, s.d.books.stream().filter(b -> b.catid == c.catid).collect(Collectors.toList()), "hits", 2);
            out.add(m("catid", c.catid, "catname", c.catname, "sex", c.sex, "bookinfo", cards(books, r, 'h')));
        }
        return ok(out);
    }

    // ---- search -------------------------------------------------------------------------------

    /** Hot words: the most searched keywords first, then the data file's list. */
    static Object hot(State s) {
        List<String> words = s.searches.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .map(Map.Entry::getKey).collect(Collectors.toList());
        for (String w : s.d.hotsearch) if (!words.contains(w)) words.add(w);
        return ok(words.subList(0, Math.min(8, words.size())));
    }

    static List<Data.Book> matches(State s, String kw) {
        if (kw.isEmpty()) return new ArrayList<>();
        return sorted(s, s.d.books.stream().filter(b -> (b.bookname + " " + b.author + " " + b.tags + " " + b.briefintro
                + " " + s.d.categories.stream().filter(c -> c.catid == b.catid).findFirst().map(c -> c.catname).orElse("")).contains(kw))
                .collect(Collectors.toList()), "hits", 2);
    }

    /** Hits, or data null when nothing (more) matches: the client tells "no result" by the null. */
    static Object search(State s, StubServer.Req r) {
        String kw = r.s("search");
        List<Data.Book> hits = matches(s, kw);
        if (!hits.isEmpty() && r.i("page", 1) <= 1) s.searches.merge(kw, 1, Integer::sum); // hot words: found ones only
        List<Data.Book> p = page(hits, r.i("page", 1), 10);
        return p == null || p.isEmpty() ? fail(404, "没有找到相关书籍") : ok(cards(p, r, 'l'));
    }

    /** Books like the hits (same categories), else the best liked ones; never empty. */
    static Object searchRecommend(State s, StubServer.Req r) {
        List<Data.Book> hits = matches(s, r.s("search"));
        List<Data.Book> like = s.d.books.stream().filter(b -> !hits.contains(b) && hits.stream().anyMatch(h -> h.catid == b.catid || h.sex == b.sex))
                .collect(Collectors.toList());
        if (like.isEmpty()) like = s.d.books.stream().filter(b -> !hits.contains(b)).collect(Collectors.toList());
        List<Data.Book> p = page(sorted(s, like, "rec", 2), r.i("page", 1), 6);
        return p == null || p.isEmpty() ? fail(404, "no more") : ok(cards(p, r, 'l'));
    }

    // ---- one book -----------------------------------------------------------------------------

    static Object details(State s, StubServer.Req r) {
        Data.Book b = s.d.book(r.i("bookid", 0));
        if (b == null) return fail(404, "书籍不存在");
        s.views.merge(b.bookid, 1, Integer::sum);
        State.User u = s.user(r);
        boolean on = u != null && u.shelf.containsKey("1:" + b.bookid) && u.shelf.get("1:" + b.bookid).on;
        Map<String, Object> d = card(b, r, 'h');
        d.putAll(m("words", b.words, "chapter_title", s.d.chapterTitle(b, b.chapters), "chapter_create_time", b.updated,
                "chapter_id", Data.chapterId(b.bookid, b.chapters), "progress", b.progress, "islike", on ? 1 : 2));
        return ok(d);
    }

    static Object guess(State s, StubServer.Req r) {
        Data.Book b = s.d.book(r.i("bookid", 0));
        List<Data.Book> others = s.d.books.stream().filter(x -> b == null || (x != b && x.sex == b.sex)).collect(Collectors.toList());
        return ok(cards(sorted(s, others, "rec", 0).subList(0, Math.min(6, others.size())), r, 'h'));
    }

    /** The whole catalogue on page 1 (order 2 = newest first); 404 for later pages. */
    static Object chapters(State s, StubServer.Req r) {
        Data.Book b = s.d.book(r.i("bookid", 0));
        if (b == null) return fail(404, "书籍不存在");
        if (r.i("page", 1) > 1) return fail(404, "no more");
        List<Object> list = new ArrayList<>();
        for (int n = 1; n <= b.chapters; n++) {
            boolean vip = Data.vip(b, n);
            list.add(m("chapterid", Data.chapterId(b.bookid, n), "title", s.d.chapterTitle(b, n), "vip", vip ? 1 : 0, "price", vip ? b.price : 0));
        }
        if (r.s("order").equals("2")) Collections.reverse(list);
        return ok(m("count", b.chapters, "chapter", list));
    }

    /** Chapter n of the book the chapter id names, or null. */
    static int chapterNo(Data.Book b, int chapterid) {
        int n = chapterid - b.bookid * 100;
        return n >= 1 && n <= b.chapters ? n : 0;
    }

    static boolean mayRead(State s, State.User u, int type, int chapterid, boolean vip) {
        return !vip || s.member(u) || (u != null && u.bought.contains(type + ":" + chapterid));
    }

    /**
     * Chapter text (also served at /bookId/B/chapterId/C): plain paragraphs joined by "\n". A VIP
     * chapter the user has neither bought nor a membership for answers 402 with its price.
     */
    static Object content(State s, StubServer.Req r) {
        Data.Book b = s.d.book(r.i("bookid", 0));
        int n = b == null ? 0 : chapterNo(b, r.i("chapterid", 0));
        if (n == 0) return fail(404, "章节不存在");
        State.User u = s.user(r);
        int id = Data.chapterId(b.bookid, n);
        boolean vip = Data.vip(b, n), may = mayRead(s, u, 1, id, vip);
        Map<String, Object> d = m("bookid", b.bookid, "chapterid", id, "title", s.d.chapterTitle(b, n), "vip", vip ? 1 : 0,
                "price", vip ? b.price : 0, "isbuy", may ? 1 : 0);
        if (!may) return fail(402, "需要购买", d);
        s.read(u, 1, b.bookid, b.bookname, s.d.chapterTitle(b, n), id);
        d.put("content", s.d.chapterText(b, n));
        return ok(d);
    }

    /** Buys one VIP chapter with book coins (chapterid may list several, comma-separated). */
    static Object buy(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        Data.Book b = s.d.book(r.i("bookid", 0));
        if (b == null) return fail(404, "书籍不存在");
        List<Integer> wanted = new ArrayList<>();
        for (String id : r.s("chapterid").split(",")) {
            int n = id.trim().matches("\\d+") ? chapterNo(b, Integer.parseInt(id.trim())) : 0;
            if (n == 0) return fail(404, "章节不存在");
            if (Data.vip(b, n) && !u.bought.contains("1:" + Data.chapterId(b.bookid, n))) wanted.add(n);
        }
        int cost = wanted.size() * b.price;
        if (cost > u.coins) return fail(201, "书币余额不足", m("price", cost, "book_coin", u.coins));
        for (int n : wanted) {
            u.bought.add("1:" + Data.chapterId(b.bookid, n));
            s.spend(u, b.price, b.bookname, s.d.chapterTitle(b, n));
        }
        return m("code", 200, "msg", wanted.isEmpty() ? "已购买" : "购买成功", "data", m("price", cost, "book_coin", u.coins));
    }
}
