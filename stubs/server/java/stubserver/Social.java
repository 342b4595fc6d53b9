package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.StubServer.done;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/** What users do around books: comments and likes, gifts and tips, the bookshelf and history. */
final class Social {
    private Social() {
    }

    static Object handle(String name, State s, StubServer.Req r) {
        switch (name) {
            case "getbookcomment": return comments(s, r, 1);
            case "getaudiobookcomment": return comments(s, r, 2);
            case "addbookcomment": return addComment(s, r, 1);
            case "addaudiobookcomment": return addComment(s, r, 2);
            case "bookcommentlike": case "audiobookcommentlike": return like(s, r);
            case "getgiftlist": return gifts(s, r);
            case "getbookrewardlist": return rewards(s, r);
            case "submitreward": return reward(s, r);
            case "getbookshelflist": return shelf(s, r);
            case "addbookshelf": return add(s, r, r.i("type", 1), r.i("bookid", 0), "加入成功");
            case "readdtoshelf": return add(s, r, r.i("type", 1), r.i("bookid", 0), "已加入书架");
            case "deletebookshelf": return delete(s, r);
            case "getbookshelfhislist": return shelfHistory(s, r);
            case "getreadinghistory": return readingHistory(s, r);
            case "getbookshelfrecommend": return shelfRecommend(s, r);
            default: return null;
        }
    }

    /** A book (type 1) or audiobook (type 2): {title, cover, progress, chapters}, or null. */
    static Object[] item(State s, int type, int id) {
        if (type == 2) {
            Data.AudioBook a = s.d.audio(id);
            return a == null ? null : new Object[]{a.title, a.progress, a.episodes.size()};
        }
        Data.Book b = s.d.book(id);
        return b == null ? null : new Object[]{b.bookname, b.progress, b.chapters};
    }

    // ---- comments -----------------------------------------------------------------------------

    static Map<String, Object> comment(State s, State.Comment c, State.User viewer, StubServer.Req r) {
        State.User author = s.users.get(c.uid);
        return m("commentid", c.id, "userid", c.uid, "username", author == null ? "已注销用户" : author.nickname,
                "pic", Users.avatar(r, author, c.uid), "content", c.content, "datcomment", c.date, "likedcount", c.likes,
                "isliked", viewer != null && viewer.liked.contains(c.id) ? 1 : 0);
    }

    /**
     * flag 1: the newest three with the total (details page); flag 2: all, newest first; flag 3:
     * hot, most liked first. pagesize is the number of pages; past the last page: 404.
     */
    static Object comments(State s, StubServer.Req r, int type) {
        int bookid = r.i("bookid", 0), flag = r.i("flag", 2), p = r.i("page", 1);
        State.User viewer = s.user(r);
        List<State.Comment> all = s.comments.stream().filter(c -> c.type == type && c.bookid == bookid)
                .sorted(flag == 3 ? Comparator.comparingInt((State.Comment c) -> -c.likes).thenComparingInt(c -> -c.id)
                        : Comparator.comparingInt((State.Comment c) -> -c.id)).collect(Collectors.toList());
        int size = flag == 1 ? 3 : s.d.rules.pageSize;
        List<State.Comment> list = page(all, p, size);
        if (list == null) return fail(404, "no more");
        return ok(m("count", all.size(), "pagesize", (all.size() + size - 1) / size,
                "commentlist", list.stream().map(c -> comment(s, c, viewer, r)).collect(Collectors.toList())));
    }

    static Object addComment(State s, StubServer.Req r, int type) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        if (item(s, type, r.i("bookid", 0)) == null) return fail(404, "书籍不存在");
        String text = r.s("details");
        if (text.isEmpty()) return fail(202, "评论内容不能为空");
        State.Comment c = s.comment(type, r.i("bookid", 0), u.uid, text);
        Map<String, Object> d = comment(s, c, u, r);
        d.remove("isliked");
        return m("code", 200, "msg", "评论成功", "data", d);
    }

    /** flag 1 likes, 2 takes the like back; one like per user and comment. */
    static Object like(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        int id = r.i("commentid", 0);
        State.Comment c = s.comments.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (c == null) return fail(404, "评论不存在");
        if (r.i("flag", 1) == 2) {
            if (!u.liked.remove(id)) return fail(201, "还没有点赞");
            c.likes--;
            return done("已取消点赞");
        }
        if (!u.liked.add(id)) return fail(201, "已经点过赞了");
        c.likes++;
        return done("点赞成功");
    }

    // ---- gifts and tips -----------------------------------------------------------------------

    static Object gifts(State s, StubServer.Req r) {
        return ok(s.d.gifts.stream().map(g -> m("id", g.id, "title", g.title, "img", r.url("img/gift/" + g.id + ".png"),
                "price", g.price, "flag", "0", "kuang", 0)).collect(Collectors.toList()));
    }

    /** The tipping ranking of one book: each user's total, largest first. */
    static Object rewards(State s, StubServer.Req r) {
        int type = r.i("book_type", 1), bookid = r.i("bookid", 0);
        Map<Integer, Integer> sum = new LinkedHashMap<>();
        for (State.Tip t : s.tips) if (t.type == type && t.bookid == bookid) sum.merge(t.uid, t.money, Integer::sum);
        List<Object> out = sum.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()).map(e -> {
            State.User u = s.users.get(e.getKey());
            return (Object) m("nickname", u == null ? "已注销用户" : u.nickname, "headimg", Users.avatar(r, u, e.getKey()), "book_money", e.getValue());
        }).collect(Collectors.toList());
        return ok(out);
    }

    /** A tip costs price x count book coins (the price rounded up). */
    static Object reward(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        int type = r.i("book_type", 1), bookid = r.i("bookid", 0), count = r.i("gift_count", 1);
        Object[] book = item(s, type, bookid);
        Data.Gift g = s.d.gifts.stream().filter(x -> x.id == r.i("gift_id", 0)).findFirst().orElse(null);
        if (book == null || g == null) return fail(404, "礼物或书籍不存在");
        if (count < 1) return fail(202, "数量不正确");
        int cost = (int) Math.ceil(Double.parseDouble(g.price)) * count;
        if (cost > u.coins) return fail(201, "书币余额不足");
        s.spend(u, cost, (String) book[0], "打赏 " + g.title + "×" + count);
        State.Tip t = new State.Tip();
        t.type = type;
        t.bookid = bookid;
        t.uid = u.uid;
        t.money = cost;
        s.tips.add(t);
        return done("打赏成功");
    }

    // ---- shelf and history --------------------------------------------------------------------

    static Object shelf(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        List<Object> list = new ArrayList<>();
        for (State.Shelf e : newestFirst(u)) {
            Object[] it = item(s, e.type, e.bookid);
            if (!e.on || it == null) continue;
            list.add(m("bookid", e.bookid, "title", it[0], "img", Books.cover(r, e.bookid), "type", e.type,
                    "progress", it[1], "articlessum", it[2]));
        }
        return ok(list.isEmpty() ? null : m("count", list.size(), "list", list)); // the app shows its add-books prompt on data null
    }

    private static List<State.Shelf> newestFirst(State.User u) {
        List<State.Shelf> list = new ArrayList<>(u.shelf.values());
        list.sort(Comparator.comparingInt((State.Shelf e) -> -e.order));
        return list;
    }

    static Object add(State s, StubServer.Req r, int type, int bookid, String msg) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        if (item(s, type, bookid) == null) return fail(404, "书籍不存在");
        State.Shelf e = u.shelf.computeIfAbsent(type + ":" + bookid, k -> new State.Shelf(type, bookid));
        if (e.on) return done("已在书架中");
        e.on = true;
        e.order = ++s.seq;
        return done(msg);
    }

    /** type all clears the shelf; part (and quxiao) removes the listed ids ("12,34,"). */
    static Object delete(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        int removed = 0;
        for (State.Shelf e : u.shelf.values()) {
            boolean hit = r.s("type").equals("all")
                    || ids(r.s(e.type == 1 ? "bookid" : "audiobookid")).contains(e.bookid);
            if (hit && e.on) { e.on = false; removed++; }
        }
        return done(removed > 0 ? "删除成功" : "没有可删除的书籍");
    }

    static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        for (String id : list.split(",")) if (id.trim().matches("\\d+")) ids.add(Integer.parseInt(id.trim()));
        return ids;
    }

    /** Every book ever put on the shelf: delete_time 1 = still there, 0 = removed (can restore). */
    static Object shelfHistory(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        List<Object> list = new ArrayList<>();
        for (State.Shelf e : newestFirst(u)) {
            Object[] it = item(s, e.type, e.bookid);
            if (it != null) list.add(m("bookid", e.bookid, "title", it[0], "img", Books.cover(r, e.bookid), "type", e.type, "delete_time", e.on ? 1 : 0));
        }
        return ok(m("list", list));
    }

    /** The books the user read (chapter text fetched) or listened to, latest first. */
    static Object readingHistory(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        List<Object> list = new ArrayList<>();
        u.history.forEach((k, h) -> list.add(0, m("type", Integer.parseInt(k.substring(0, 1)), "bookid", Integer.parseInt(k.substring(2)),
                "title", h.title, "chaptertitle", h.sub, "chapterid", h.amount, "time", h.time, "img", Books.cover(r, Integer.parseInt(k.substring(2))))));
        return ok(list);
    }

    static Object shelfRecommend(State s, StubServer.Req r) {
        State.User u = s.user(r);
        List<Data.Book> books = Books.sorted(s, s.d.books.stream()
                .filter(b -> u == null || !u.shelf.containsKey("1:" + b.bookid) || !u.shelf.get("1:" + b.bookid).on)
                .collect(Collectors.toList()), "rec", 0);
        return ok(Books.cards(books.subList(0, Math.min(6, books.size())), r, 'h'));
    }
}
