/*
 * Answers the account, reward and payment endpoints against the in-memory State. It does less than
 * a real backend in three places: no SMS is sent, one-click login always fails, and payment
 * requests carry placeholder values and are never settled.
 */
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.StubServer.done;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.log;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/**
 * Accounts and everything counted per user: login and SMS codes, profile, sign-in, reading time,
 * gold and book coins, lottery, exchange, invite codes, feedback, orders (never paid).
 */
final class Users {
    private Users() {
    }

    static Object handle(String name, State s, StubServer.Req r) {
        switch (name) {
            case "getverifycode": return sendCode(s, r);
            case "mobilereg": return register(s, r);
            case "mobilelogin": return login(s, r);
            case "findpass": return reset(s, r);
            case "qqlogin": return thirdParty(s, r, "qq:" + r.s("code"), null, null);
            case "wxlogin": return thirdParty(s, r, "wx:" + r.s("openid"), r.s("name"), r.s("iconurl"));
            case "uroralogin": return fail(201, "一键登录不可用，请使用手机号登录");
            case "getusercenterinfo": return center(s, r);
            case "editnickname": return editProfile(s, r);
            case "editheadimg": return upload(s, r);
            case "submitfeedback": return feedback(s, r);
            case "getupdateinfo": return update(s, r);
            case "logout": return deleteAccount(s, r);
            case "getsigninfo": return signInfo(s, r);
            case "signin": return signIn(s, r);
            case "getsignstatus": return signStatus(s, r);
            case "syncreadtime": return syncRead(s, r);
            case "getreadinfo": return readInfo(s, r);
            case "syncwatchvideo": return video(s, r);
            case "getprizeinfo": return prizes(s, r);
            case "getdrawprizeflag": return drawFlag(s, r);
            case "syncprizeinfo": return draw(s, r);
            // curdate is the local date moved by dayOffset, so it can differ from the real
            // calendar.
            case "getsystemtime": return m("code", 200, "msg", "ok", "curdate", s.today().toString());
            case "getrechargeamount": return products(s, r);
            case "getvip": return vipInfo(s, r);
            case "chargeBookCoin": return order(s, r);
            case "getUserBookCoin": return withUser(s, r, u -> ok(u.coins));
            case "getmycoin": return withUser(s, r, u -> ok(m("goldcoins", u.gold)));
            case "getorderlist": return orderList(s, r);
            case "getcoinlist": return goldList(s, r);
            case "exchangecoins": return exchange(s, r);
            case "getinvitecode": return withUser(s, r, u -> ok(m("invitecode", s.inviteCode(u), "url", r.url("invite/" + s.inviteCode(u)))));
            case "verifyinvitecode": return invite(s, r);
            default: return null;
        }
    }

    interface UserAnswer { Object answer(State.User u); }

    static Object withUser(State s, StubServer.Req r, UserAnswer f) {
        State.User u = s.user(r);
        return u == null ? fail(201, "请先登录") : f.answer(u);
    }

    /** The user's picture: an uploaded or third-party URL, else a generated one. */
    static String avatar(StubServer.Req r, State.User u, int uid) {
        return u != null && u.headimg != null && !u.headimg.isEmpty() ? r.url(u.headimg) : r.url("img/avatar/" + uid + ".png");
    }

    // ---- accounts -----------------------------------------------------------------------------

    /** Makes a 6-digit code for the mobile and "sends" it: the log shows it; the answer echoes it. */
    static Object sendCode(State s, StubServer.Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) return fail(201, "手机号格式不正确", m("vercode", 0));
        State.Sms sms = new State.Sms();
        sms.code = String.valueOf(100000 + s.random.nextInt(900000));
        sms.at = System.currentTimeMillis();
        s.sms.put(mobile, sms);
        // The code reaches only the server log and the vercode field of the answer below.
        log("SMS to " + mobile + ": your code is " + sms.code + (r.s("flag").equals("2") ? " (reset password)" : " (register)"));
        return ok(m("vercode", Integer.parseInt(sms.code)));
    }

    /** 0 = the code matches, 1 = wrong or none sent, 2 = expired. */
    static int checkCode(State s, String mobile, String code) {
        State.Sms sms = s.sms.get(mobile);
        if (sms == null || !sms.code.equals(code)) return 1;
        if (System.currentTimeMillis() - sms.at > s.d.rules.smsValidSeconds * 1000L) return 2;
        s.sms.remove(mobile);
        return 0;
    }

    static Object register(State s, StubServer.Req r) {
        String mobile = r.s("mobile");
        if (s.byMobile(mobile) != null) return m("code", 200, "msg", "该账号已被注册", "data", m("ret", 4));
        int check = checkCode(s, mobile, r.s("vercode"));
        if (check != 0) return fail(201, check == 1 ? "验证码不正确" : "验证码过期", m("ret", check));
        if (r.s("passwd").isEmpty()) return fail(202, "密码不能为空", m("ret", 5));
        State.User u = s.add(0, mobile, r.s("passwd"), null);
        log("registered " + mobile + " as " + u.uid);
        return m("code", 200, "msg", "注册成功", "data", m("ret", 0, "uid", u.uid));
    }

    static Object login(State s, StubServer.Req r) {
        State.User u = s.byMobile(r.s("mobile"));
        if (u == null) return fail(201, "用户不存在");
        if (!r.s("passwd").equalsIgnoreCase(u.passwd)) return fail(201, "密码错误");
        return m("code", 200, "msg", "登录成功", "data", m("uid", u.uid));
    }

    /** ret: 1 wrong code, 2 expired, 3 done, 0 no such user. */
    static Object reset(State s, StubServer.Req r) {
        State.User u = s.byMobile(r.s("mobile"));
        if (u == null) return m("code", 200, "msg", "用户不存在", "data", m("ret", 0));
        int check = checkCode(s, u.mobile, r.s("vercode"));
        if (check == 0 && !r.s("passwd").isEmpty()) u.passwd = r.s("passwd");
        return m("code", 200, "msg", check == 0 ? "设置密码成功" : "验证码不正确", "data", m("ret", check == 0 ? 3 : check));
    }

    static Object thirdParty(State s, StubServer.Req r, String login, String name, String icon) {
        if (login.endsWith(":")) return fail(201, "授权失败");
        State.User u = s.byLogin(login);
        if (u == null) {
            u = s.add(0, null, null, name == null || name.isEmpty() ? null : name);
            u.login = login;
            if (icon != null && !icon.isEmpty()) u.headimg = icon;
        }
        return m("code", 200, "msg", "登录成功", "data", m("uid", u.uid));
    }

    static Object center(State s, StubServer.Req r) {
        return withUser(s, r, u -> ok(m("todaytime", u.readSeconds.getOrDefault(s.today(), 0) / 60,
                "alltime", (int) (u.readSecondsTotal / 3600), "headimg", avatar(r, u, u.uid), "nickname", u.nickname,
                "vip", s.member(u) ? 2 : 1, "vip_end_time", u.vipEnd == null ? "" : u.vipEnd.toString(), "book_coin", u.coins,
                "goldcoin", u.gold, "isinvited", u.invited ? 1 : 0, "reward", s.d.rules.inviteReward)));
    }

    static Object editProfile(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            if (r.s("nickname").isEmpty()) return fail(202, "昵称不能为空");
            u.nickname = r.s("nickname");
            if (!r.s("headimg").isEmpty()) u.headimg = r.s("headimg").replace(r.base, "");
            return done("修改成功");
        });
    }

    /** The avatar upload (multipart parts "file" and "userid"): the picture becomes the user's. */
    static Object upload(State s, StubServer.Req r) {
        if (r.file == null || r.file.length == 0) return fail(201, "没有收到图片");
        int id = s.nextUpload++;
        s.uploads.put(id, r.file);
        State.User u = s.user(r);
        if (u != null) u.headimg = "upload/" + id + ".jpg";
        return m("code", 200, "msg", "上传成功", "data", m("path", r.url("upload/" + id + ".jpg")));
    }

    static Object feedback(State s, StubServer.Req r) {
        if (r.s("details").isEmpty()) return fail(201, "请填写内容描述");
        String line = s.now() + " user " + r.s("userid") + " type " + r.s("type") + " qq " + r.s("qq") + " phone " + r.s("phone") + ": " + r.s("details");
        s.feedback.add(line);
        log("feedback " + line);
        return done("提交成功，感谢您的反馈");
    }

    /** update 1 when the client's versioncode (if sent) is older than the data file's. */
    static Object update(State s, StubServer.Req r) {
        Data.Update u = s.d.update;
        boolean newer = r.i("versioncode", u.versioncode) < u.versioncode;
        return m("code", 200, "msg", newer ? "发现新版本" : u.content, "data", m("update", newer ? 1 : 0,
                "versioncode", u.versioncode, "versionname", u.versionname, "content", u.content, "url", u.url));
    }

    static Object deleteAccount(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            s.users.remove(u.uid);
            log("account " + u.uid + " deleted");
            return done("注销成功");
        });
    }

    // ---- sign-in ------------------------------------------------------------------------------

    /** The current streak: 0 once a day was missed. */
    static int streak(State s, State.User u) {
        return u.lastSign != null && !u.lastSign.isBefore(s.today().minusDays(1)) ? u.signcon : 0;
    }

    static Object signInfo(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            int con = streak(s, u), inCycle = con == 0 ? 0 : (con - 1) % 7 + 1;
            String str = "1111111".substring(0, inCycle) + "0000000".substring(inCycle);
            return ok(m("signcon", con, "signsum", u.signsum, "goldcoins", u.gold, "issign", s.today().equals(u.lastSign) ? 1 : 0,
                    "signreward", join(s.d.rules.signReward), "signstr", str));
        });
    }

    static Object signIn(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            if (s.today().equals(u.lastSign)) return fail(201, "今日已签到");
            u.signcon = streak(s, u) + 1;
            u.signsum++;
            u.lastSign = s.today();
            int reward = s.d.rules.signReward[(u.signcon - 1) % 7];
            s.gold(u, reward, "签到第" + u.signcon + "天");
            return m("code", 200, "msg", "签到成功，获得" + reward + "金币", "data", m("goldcoin", String.valueOf(reward)));
        });
    }

    /** signdays: days still to sign for the 7th-day reward (goldcoin). */
    static Object signStatus(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            int[] reward = s.d.rules.signReward;
            int con = streak(s, u);
            return ok(m("signcon", con, "signdays", 7 - con % 7, "goldcoin", reward[reward.length - 1]));
        });
    }

    static String join(int[] values) {
        StringBuilder b = new StringBuilder();
        for (int v : values) b.append(b.length() > 0 ? ":" : "").append(v);
        return b.toString();
    }

    // ---- reading time -------------------------------------------------------------------------

    /**
     * Adds the seconds read (at most maxReadSecondsPerSync a call) to today's total and pays each
     * reached tier (readMinutes -> readGold) once a day. The answer is the progress bar toward the
     * next tier: maxstep its minutes, progress today's minutes, scorestep its gold.
     */
    static Object syncRead(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            Data.Rules rule = s.d.rules;
            int add = Math.max(0, Math.min(rule.maxReadSecondsPerSync, r.i("readtime", 0)));
            LocalDate today = s.today();
            u.readSeconds.merge(today, add, Integer::sum);
            u.readSecondsTotal += add;
            int minutes = u.readSeconds.get(today) / 60, next = rule.readMinutes.length - 1;
            for (int t = rule.readMinutes.length - 1; t >= 0; t--) {
                if (minutes >= rule.readMinutes[t]) {
                    if (u.readPaid.add(today + "/" + t)) s.gold(u, rule.readGold[t], "阅读" + rule.readMinutes[t] + "分钟奖励");
                } else next = t;
            }
            return ok(m("maxstep", rule.readMinutes[next], "progress", Math.min(minutes, rule.readMinutes[next]), "scorestep", rule.readGold[next]));
        });
    }

    /** Today's minutes (readtime), the gold reading earned today, and the six tiers with "1" = reached. */
    static Object readInfo(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            Data.Rules rule = s.d.rules;
            LocalDate today = s.today();
            int earned = 0;
            StringBuilder got = new StringBuilder();
            for (int t = 0; t < rule.readMinutes.length; t++) {
                boolean paid = u.readPaid.contains(today + "/" + t);
                if (paid) earned += rule.readGold[t];
                got.append(t > 0 ? ":" : "").append(paid ? 1 : 0);
            }
            return ok(m("readtime", u.readSeconds.getOrDefault(today, 0) / 60.0, "goldcoin", earned,
                    "timeaxis", join(rule.readMinutes), "goldcoinaxis", join(rule.readGold), "getaxis", got.toString()));
        });
    }

    static Object video(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            s.gold(u, s.d.rules.videoGold, "看视频奖励");
            return done("获得" + s.d.rules.videoGold + "金币");
        });
    }

    // ---- lottery ------------------------------------------------------------------------------

    static Object prizes(State s, StubServer.Req r) {
        return withUser(s, r, u -> ok(m("prizeinfo", s.d.prizes.stream().map(p -> m("id", p.id, "prizename", p.prizename, "pr", p.pr))
                        .collect(Collectors.toList()),
                "drawinfo", u.draws.stream().limit(10).map(d -> m("prizetime", d.time, "prizename", d.title)).collect(Collectors.toList()))));
    }

    static Object drawFlag(State s, StubServer.Req r) {
        return withUser(s, r, u -> m("code", 200, "msg", "ok", "flag", u.gold >= s.d.rules.drawCost ? 1 : 0));
    }

    /** The client draws the prize; the server takes drawCost gold and pays the prize. */
    static Object draw(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            Data.Prize p = s.d.prizes.stream().filter(x -> x.id == r.i("prizeid", 0)).findFirst().orElse(null);
            if (p == null) return fail(202, "奖品不存在");
            if (u.gold < s.d.rules.drawCost) return fail(201, "金币余额不足");
            s.gold(u, -s.d.rules.drawCost, "抽奖消耗");
            if (p.gold > 0) s.gold(u, p.gold, "抽奖获得" + p.prizename);
            if (p.coins > 0) u.coins += p.coins;
            if (p.vipdays > 0) u.vipEnd = (s.member(u) ? u.vipEnd : s.today().minusDays(1)).plusDays(p.vipdays);
            u.draws.add(0, new State.Rec(p.prizename, "", p.id, s.now()));
            return done("恭喜获得" + p.prizename);
        });
    }

    // ---- coins, membership and orders ---------------------------------------------------------

    static List<Object> productList(List<Data.Product> list) {
        return list.stream().map(p -> (Object) m("id", p.id, "nummoney", p.nummoney, "vc2prdname", p.vc2prdname, "numpresent", p.numpresent,
                "vc2info", p.vc2info == null ? "" : p.vc2info, "flag", "0", "kuang", 0, "days", p.days)).collect(Collectors.toList());
    }

    /** vip=1: book-coin packages; vip=2: membership plans (nummoney in fen). */
    static Object products(State s, StubServer.Req r) {
        return ok(productList(r.s("vip").equals("2") ? s.d.vipplans : s.d.recharge));
    }

    static Object vipInfo(State s, StubServer.Req r) {
        State.User u = s.user(r);
        return ok(m("vip", s.member(u) ? 2 : 1, "vip_end_time", u == null || u.vipEnd == null ? "" : u.vipEnd.toString(),
                "list", productList(s.d.vipplans)));
    }

    /** Records an unpaid order and answers with the payment request; nothing is ever credited. */
    static Object order(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(201, "请先登录");
        int id = r.i("charge_id", 0);
        Data.Product p = null;
        for (Data.Product x : s.d.recharge) if (x.id == id) p = x;
        for (Data.Product x : s.d.vipplans) if (x.id == id) p = x;
        String type = r.s("type");
        if (p == null) return fail(201, "商品不存在");
        if (!type.equals("wxPayApp") && !type.equals("aliPayApp")) return fail(201, "不支持的支付方式");
        State.Order o = new State.Order();
        o.no = "XR" + System.currentTimeMillis() % 100000000 + String.format("%03d", s.orders.size() % 1000);
        o.uid = u.uid;
        o.productId = p.id;
        o.product = p.vc2prdname;
        o.fen = p.nummoney;
        o.method = type.equals("wxPayApp") ? "微信支付" : "支付宝";
        o.time = s.now();
        // Nothing in this file later changes o.status or credits coins or membership for this
        // order, unlike a real backend, which credits after payment.
        s.orders.add(o);
        log("order " + o.no + " for user " + u.uid + ": " + o.product + " " + o.fen + " fen by " + o.method + " (never paid)");
        String nonce = Integer.toHexString(s.random.nextInt());
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (type.equals("aliPayApp")) {
            // app_id is the fixed value "stub", and the string has no sign or sign_type, both of
            // which a real Alipay app order string carries.
            return ok(m("sign", "app_id=stub&out_trade_no=" + o.no + "&total_amount=" + String.format("%.2f", o.fen / 100.0) + "&subject=" + o.product));
        }
        // appid and partnerid are fixed placeholders. The sign is an MD5 of the order number,
        // nonce and timestamp only, unlike WeChat Pay, whose app sign covers the sorted parameters
        // and the merchant key.
        return ok(m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub", "prepayid", o.no, "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", stamp, "sign", State.md5(o.no + nonce + stamp)));
    }

    /** type 1: recharge orders; type 2: book coins spent. */
    static Object orderList(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            List<Object> all = new ArrayList<>();
            if (r.s("type").equals("1")) {
                List<State.Order> mine = s.orders.stream().filter(o -> o.uid == u.uid).collect(Collectors.toList());
                Collections.reverse(mine);
                for (State.Order o : mine) {
                    all.add(m("amount", String.format("%.2f元", o.fen / 100.0), "method", o.method + "（未支付）", "time", o.time,
                            "bookname", o.product, "chaptername", "", "price", String.valueOf(o.fen / 100)));
                }
            } else {
                for (State.Rec x : u.spent) all.add(m("bookname", x.title, "chaptername", x.sub, "price", String.valueOf(x.amount), "time", x.time));
            }
            List<Object> p = page(all, r.i("page", 1), 10);
            return p == null ? fail(404, "no more") : ok(p);
        });
    }

    /** type 1: gold obtained; type 2: gold used. */
    static Object goldList(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            boolean got = !r.s("type").equals("2");
            List<Object> all = u.goldLog.stream().filter(x -> (x.amount > 0) == got)
                    .map(x -> (Object) m("title", x.title, "coin", (x.amount > 0 ? "+" : "") + x.amount, "time", x.time)).collect(Collectors.toList());
            List<Object> p = page(all, r.i("page", 1), 10);
            return p == null ? fail(404, "no more") : ok(p);
        });
    }

    /** goldPerCoin gold buy one book coin. 201: not enough gold; 202: a bad amount. */
    static Object exchange(State s, StubServer.Req r) {
        return withUser(s, r, u -> {
            int coins = r.i("bookcoin", 0), cost = coins * s.d.rules.goldPerCoin;
            if (coins <= 0) return fail(202, "兑换数量不正确");
            if (cost > u.gold) return fail(201, "金币不足，当前" + u.gold + "金币");
            s.gold(u, -cost, "兑换" + coins + "书币");
            u.coins += coins;
            return done("兑换成功，获得" + coins + "书币");
        });
    }

    /** 201 unknown code, 202 own code, 203 already rewarded, 204 not logged in. */
    static Object invite(State s, StubServer.Req r) {
        State.User u = s.user(r);
        if (u == null) return fail(204, "请先登录");
        if (u.invited) return fail(203, "已领取过邀请奖励，请勿重复领取");
        String code = r.s("invitecode").toUpperCase();
        State.User from = s.users.values().stream().filter(x -> s.inviteCode(x).equals(code)).findFirst().orElse(null);
        if (from == null) return fail(201, "邀请码无效");
        if (from == u) return fail(202, "不能填写自己的邀请码");
        u.invited = true;
        s.gold(u, s.d.rules.inviteReward, "填写邀请码奖励");
        s.gold(from, s.d.rules.inviterReward, "邀请好友奖励");
        return done("邀请成功，获得" + s.d.rules.inviteReward + "金币");
    }

}
