/*
 * Keeps every user, comment, order, upload and SMS code only in memory, seeded from the data file
 * when built, so unlike a real backend nothing survives a restart. The dates from today() and
 * now() follow the local clock shifted by dayOffset, which lets the calendar be moved forward.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Everything the server holds in memory between requests; a fresh one on each start. */
final class State {
    static final class User {
        int uid, gold, coins, signcon, signsum;
        String mobile, passwd, nickname, headimg, login; // login: "qq:<token>" / "wx:<openid>" for third-party users
        LocalDate vipEnd, lastSign;
        boolean invited;
        long readSecondsTotal;
        final Map<LocalDate, Integer> readSeconds = new HashMap<>();
        final Set<String> readPaid = new HashSet<>();     // "<date>/<tier>" already paid
        final List<Rec> goldLog = new ArrayList<>();       // gold in (+) and out (-)
        final List<Rec> spent = new ArrayList<>();         // book coins spent
        final List<Rec> draws = new ArrayList<>();
        final Set<String> bought = new HashSet<>();        // "<type>:<chapterid>"
        final Set<Integer> liked = new HashSet<>();        // comment ids
        final Map<String, Shelf> shelf = new LinkedHashMap<>(); // "<type>:<bookid>"
        final Map<String, Rec> history = new LinkedHashMap<>(); // "<type>:<bookid>" -> last chapter read
    }

    /** One record line: a title, a second text, an amount and a time. */
    static final class Rec {
        final String title, sub, time;
        final int amount;
        Rec(String title, String sub, int amount, String time) { this.title = title; this.sub = sub; this.amount = amount; this.time = time; }
    }

    static final class Shelf {
        final int type, bookid;
        boolean on;
        int order; // later adds have larger numbers
        Shelf(int type, int bookid) { this.type = type; this.bookid = bookid; }
    }

    static final class Comment {
        int id, type, bookid, uid, likes;
        String content, date;
    }

    static final class Order {
        String no, method, product, time, status = "unpaid";
        int uid, productId, fen;
    }

    static final class Tip { int type, bookid, uid, money; }

    static final class Sms { String code; long at; }

    final Data d;
    final Random random = new Random();
    int dayOffset, nextUid = 10001, nextComment = 1, nextUpload = 1, seq;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Tip> tips = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final Map<Integer, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> searches = new HashMap<>();
    final Map<Integer, Integer> views = new HashMap<>(); // details views per book

    State(Data d) {
        this.d = d;
        for (Data.SeedUser s : d.users) {
            User u = add(s.uid, s.mobile, md5(s.password), s.nickname);
            u.gold = s.gold;
            u.coins = s.coins;
            if (s.vipdays > 0) u.vipEnd = today().plusDays(s.vipdays);
        }
        for (Data.SeedComment s : d.comments) {
            Comment c = comment(s.type, s.bookid, s.uid, s.content);
            c.date = s.date;
            c.likes = s.likes;
        }
    }

    LocalDate today() { return LocalDate.now().plusDays(dayOffset); }

    String now() {
        return LocalDateTime.now().plusDays(dayOffset).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** A new user; uid 0 takes the next free id. */
    User add(int uid, String mobile, String passwd, String nickname) {
        User u = new User();
        u.uid = uid > 0 ? uid : nextUid;
        nextUid = Math.max(nextUid, u.uid + 1);
        u.mobile = mobile;
        u.passwd = passwd;
        u.nickname = nickname != null ? nickname : "书友" + u.uid;
        users.put(u.uid, u);
        return u;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User byLogin(String login) {
        for (User u : users.values()) if (login.equals(u.login)) return u;
        return null;
    }

    /** The user named by the "userid" (or "uid") parameter; null for "0", empty or unknown. */
    User user(StubServer.Req r) {
        int id = r.i(r.has("userid") ? "userid" : "uid", 0);
        return users.get(id);
    }

    boolean member(User u) { return u != null && u.vipEnd != null && !u.vipEnd.isBefore(today()); }

    void gold(User u, int amount, String title) {
        u.gold += amount;
        u.goldLog.add(0, new Rec(title, "", amount, now()));
    }

    void spend(User u, int coins, String what, String detail) {
        u.coins -= coins;
        u.spent.add(0, new Rec(what, detail, coins, now()));
    }

    Comment comment(int type, int bookid, int uid, String content) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.type = type;
        c.bookid = bookid;
        c.uid = uid;
        c.content = content;
        c.date = today().toString();
        comments.add(c);
        return c;
    }

    /** Remembers the chapter last read (or episode last played) of a book, latest book last. */
    void read(User u, int type, int bookid, String title, String chapter, int chapterid) {
        if (u == null) return;
        u.history.remove(type + ":" + bookid);
        u.history.put(type + ":" + bookid, new Rec(title, chapter, chapterid, now()));
    }

    String inviteCode(User u) { return "XR" + Integer.toString(u.uid, 36).toUpperCase(); }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
