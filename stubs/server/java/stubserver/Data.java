package stubserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * The server's data file, {@code stubs/server/data.json}, read with Gson. Fields mirror the file;
 * the few derived values (chapter ids, titles and text) are computed here.
 */
final class Data {
    static final class Category { int catid, sex; String catname; }
    static final class Book {
        int bookid, sex, catid, progress, chapters, vipfrom, price, hits, score, rec;
        boolean editor;
        String bookname, author, tags, words, briefintro, created, updated, hero, place;
    }
    static final class Section { int secid, home, size; String title, pool, order; }
    static final class AudioCat { int id; String title; }
    static final class AudioFile { int id, ms, hz; }
    static final class Episode { int audio, vip; String title; }
    static final class AudioBook {
        int bookid, catid, progress, price, hits;
        String title, anchorname, created, updated, keyword, details;
        List<Episode> episodes;
    }
    static final class Gift { int id; String title, price; }
    static final class Product { int id, nummoney, numpresent, days; String vc2prdname, vc2info; }
    static final class Prize { int id, pr, gold, coins, vipdays; String prizename; }
    static final class Rules {
        int drawCost, goldPerCoin, maxReadSecondsPerSync, inviteReward, inviterReward, videoGold, smsValidSeconds, pageSize;
        int[] signReward, readMinutes, readGold;
    }
    static final class Update { int versioncode; String versionname, content, url; }
    static final class SeedUser { int uid, gold, coins, vipdays; String mobile, password, nickname; }
    static final class SeedComment { int type, bookid, uid, likes; String content, date; }

    List<Category> categories;
    List<Book> books;
    List<String> chapterTitles, paragraphs, hotsearch;
    List<Section> sections;
    List<AudioCat> audiocats;
    List<AudioFile> audiofiles;
    List<AudioBook> audiobooks;
    List<Gift> gifts;
    List<Product> recharge, vipplans;
    List<Prize> prizes;
    Rules rules;
    Update update;
    List<SeedUser> users;
    List<SeedComment> comments;
    Map<String, String> pages;

    /** The file named by -Dstubserver.data, else stubs/server/data.json in the working directory or a parent. */
    static Data load() {
        String named = System.getProperty("stubserver.data");
        File file = named != null ? new File(named) : null;
        for (File dir = new File("").getAbsoluteFile(); file == null && dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) file = f;
        }
        if (file == null) throw new IllegalStateException("stubs/server/data.json not found (set -Dstubserver.data)");
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    Book book(int id) {
        for (Book b : books) if (b.bookid == id) return b;
        return null;
    }

    AudioBook audio(int id) {
        for (AudioBook a : audiobooks) if (a.bookid == id) return a;
        return null;
    }

    AudioFile file(int id) {
        for (AudioFile f : audiofiles) if (f.id == id) return f;
        return null;
    }

    // Chapter n (1-based) of a book has the id bookid*100+n; the same rule numbers audiobook episodes.
    static int chapterId(int bookid, int n) { return bookid * 100 + n; }

    String chapterTitle(Book b, int n) {
        return "第" + n + "章 " + chapterTitles.get((b.bookid * 5 + n) % chapterTitles.size());
    }

    static boolean vip(Book b, int n) { return b.vipfrom > 0 && n >= b.vipfrom; }

    /** Six of the twelve placeholder paragraphs: the other six in the next chapter, another order two chapters on. */
    String chapterText(Book b, int n) {
        StringBuilder text = new StringBuilder();
        int size = paragraphs.size(), start = (b.bookid * 7 + n * 6) % size, step = new int[]{1, 5, 7, 11}[(n / 2) % 4];
        for (int k = 0; k < 6; k++) {
            String p = paragraphs.get((start + k * step) % size).replace("{hero}", b.hero).replace("{place}", b.place);
            text.append(k == 0 ? "" : "\n").append("\u3000\u3000").append(p);
        }
        return text.toString();
    }
}
