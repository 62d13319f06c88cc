/*
 * Part of the stand-in server (see StubServer): login (SMS code, WeChat code), profile (home, modify, avatar
 * upload, OAID, feedback, destroy), VIP products and orders, daily tasks, score shop and invited friends.
 * The SMS service is not here: a sent code is printed on the console and kept for tests (smsCode). Orders
 * stay unpaid and nothing here makes anyone VIP.
 */
package com.talvidex.stub.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AccountApi {

    /** A daily task of the seed; score is what one completion adds. */
    static class Task {
        final String alias, title, subtitle;
        final int maxLimit, score;

        Task(String alias, String title, String subtitle, int maxLimit, int score) {
            this.alias = alias;
            this.title = title;
            this.subtitle = subtitle;
            this.maxLimit = maxLimit;
            this.score = score;
        }
    }

    /** A VIP purchase made by /vip/makeBuyCode; paid stays false (the payment service is not here). */
    public static class Order {
        public int id;
        public int userId;
        public int productId;
        public String openid;
        public String prepayid;
        public boolean paid;
    }

    public static class Feedback {
        public int userId;
        public String content;
        public LocalDateTime time;
    }

    /** An invited friend as FriendItem; nobody invites here, so a test records them. */
    public static class Friend {
        public String avatar = "";
        public int book_day;
        public String invitee_date = "";
        public String nickname = "";
        public String status_text = "";
    }

    static final Task[] TASKS = {
            new Task("view_ad", "看视频领积分", "每看一次视频得10积分", 5, 10),
            new Task("view_jl_ad", "看视频领会员", "看完视频领取会员天数", 1, 0),
            new Task("mark_book", "每日记账", "每记一笔得5积分", 3, 5),
    };
    /** VIP products: id, months, price, title. */
    static final Object[][] PRODUCTS = {{1, 1, "15.00", "月度会员"}, {2, 3, "40.00", "季度会员"}, {3, 12, "128.00", "年度会员"}};
    /** Score-shop goods: id, score, title. */
    static final Object[][] GOODS = {{1, 1000, "10元话费"}, {2, 1500, "精美笔记本"}, {3, 2000, "定制马克杯"}, {4, 3000, "20元购物卡"}};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The last code sent to each phone; a successful login uses it up. */
    final Map<String, String> smsCodes = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final Map<Integer, List<Friend>> friends = new HashMap<>();
    /** Tasks done today: "userId:alias:date" -> count. */
    final Map<String, Integer> taskCounts = new HashMap<>();
    final Map<Integer, LocalDateTime> registered = new HashMap<>();
    final Map<Integer, LocalDateTime> updated = new HashMap<>();
    private final Random random = new Random();

    /** The code last sent by /login/sendSmsCode to the phone and not yet used, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    static void register(StubServer s) {
        AccountApi a = s.account;
        Store st = s.store;

        s.post("/login/sendSmsCode", c -> {
            String mobile = c.s("mobile");
            if (mobile == null || mobile.isEmpty()) throw new StubServer.ApiError("请填写手机号");
            String code = String.format("%06d", a.random.nextInt(1000000));
            synchronized (a) {
                a.smsCodes.put(mobile, code);
            }
            System.out.println("[stub sms] " + c.s("type") + " code for " + mobile + ": " + code);
            return new LinkedHashMap<>();
        });
        s.post("/login/byMsmCode", c -> {
            String mobile = c.s("mobile"), code = c.s("code");
            if (mobile == null || mobile.isEmpty()) throw new StubServer.ApiError("请填写手机号");
            synchronized (a) {
                String sent = a.smsCodes.get(mobile);
                if (sent == null) throw new StubServer.ApiError("请先获取验证码");
                if (!sent.equals(code)) throw new StubServer.ApiError("验证码错误");
                a.smsCodes.remove(mobile);
            }
            return a.loginResult(st.login(mobile, ""));
        });
        s.post("/login/wechat", c -> {
            String code = c.s("code");
            // Any non-empty code is passed to Store.login as it is; nothing exchanges it with
            // WeChat's OAuth service, so a made-up code logs in too.
            if (code == null || code.isEmpty()) throw new StubServer.ApiError("微信授权失败");
            return a.loginResult(st.login("", code));
        });

        s.get("/profile/home", c -> {
            Store.User u = c.user();
            a.registered.putIfAbsent(u.id, LocalDateTime.now());
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("avatar", u.avatar == null || u.avatar.isEmpty() ? st.image(s, "avatar_" + u.id + ".png") : u.avatar);
            user.put("isvip", u.vip);
            user.put("mobile", u.mobile);
            user.put("need_set_password", false);
            user.put("nickname", u.nickname);
            user.put("score", u.score);
            user.put("sex", u.sex);
            user.put("updated_at", a.updated.getOrDefault(u.id, a.registered.get(u.id)).format(TIME));
            user.put("vip_end", u.vipEnd);
            // book.day: days from the first booking (or the registration when earlier or nothing is booked), today counted
            LocalDate first = a.registered.get(u.id).toLocalDate();
            int total = 0;
            for (Store.Entry e : st.entries) {
                if (e.userId != u.id) continue;
                total++;
                LocalDate booked = java.time.Instant.ofEpochMilli(e.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
                if (booked.isBefore(first)) first = booked;
            }
            Map<String, Object> book = new LinkedHashMap<>();
            book.put("day", ChronoUnit.DAYS.between(first, LocalDate.now()) + 1);
            book.put("score", u.score);
            book.put("total", total);
            Map<String, Object> icons = new LinkedHashMap<>();
            icons.put("export", 1);
            icons.put("score_shop", 1);
            icons.put("setting", 1);
            icons.put("turntable", 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("book", book);
            m.put("icons", icons);
            m.put("user", user);
            return m;
        });
        s.post("/profile/modify", c -> {
            Store.User u = c.user();
            String field = c.s("field"), value = c.s("value");
            if ("nickname".equals(field)) {
                if (value == null || value.trim().isEmpty()) throw new StubServer.ApiError("请输入昵称");
                u.nickname = value;
            } else if ("sex".equals(field)) {
                if (!"0".equals(value) && !"1".equals(value) && !"2".equals(value)) throw new StubServer.ApiError("性别不正确");
                u.sex = Integer.parseInt(value);
            } else {
                throw new StubServer.ApiError("不能修改" + field);
            }
            a.updated.put(u.id, LocalDateTime.now());
            return new LinkedHashMap<>();
        });
        s.post("/profile/avatar", c -> {
            Store.User u = c.user();
            byte[] file = filePart(c.contentType, c.rawBody, "file");
            if (file == null || file.length == 0) throw new StubServer.ApiError("请选择图片");
            String name = "avatar_" + u.id + "_" + st.nextId() + ".png";
            st.files.put(name, file);
            u.avatar = s.baseUrl() + "/static/" + name;
            a.updated.put(u.id, LocalDateTime.now());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avatar", u.avatar);
            return m;
        });
        s.post("/profile/updateOaid", c -> {
            Store.User u = c.user();
            u.oaid = c.s("oaid") == null ? "" : c.s("oaid");
            return new LinkedHashMap<>();
        });
        s.post("/profile/feedback", c -> {
            Store.User u = c.user();
            String content = c.s("content");
            if (content == null || content.isEmpty()) throw new StubServer.ApiError("请输入内容");
            if (content.length() > 300) throw new StubServer.ApiError("最多输入300个字");
            Feedback f = new Feedback();
            f.userId = u.id;
            f.content = content;
            f.time = LocalDateTime.now();
            a.feedbacks.add(f);
            return new LinkedHashMap<>();
        });
        s.post("/profile/destroy", c -> {
            Store.User u = c.user();
            st.users.remove(u.id);
            u.token = null;
            st.entries.removeIf(e -> e.userId == u.id);
            st.categories.removeIf(k -> k.userId == u.id);
            a.taskCounts.keySet().removeIf(k -> k.startsWith(u.id + ":"));
            a.friends.remove(u.id);
            a.registered.remove(u.id);
            a.updated.remove(u.id);
            return new LinkedHashMap<>();
        });

        s.get("/vip/lists", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] p : PRODUCTS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p[0]);
                m.put("month", p[1]);
                m.put("price", p[2]);
                m.put("title", p[3]);
                list.add(m);
            }
            return lists(list);
        });
        s.post("/vip/makeBuyCode", c -> {
            Store.User u = c.user();
            int id = c.i("id", 0);
            boolean known = false;
            for (Object[] p : PRODUCTS) known |= (int) p[0] == id;
            if (!known) throw new StubServer.ApiError("会员商品不存在");
            Order o = new Order();
            o.id = st.nextId();
            o.userId = u.id;
            o.productId = id;
            o.openid = c.s("openid");
            // The prepay id is built locally from the time and the order id, not returned by
            // WeChat Pay's order API, so WeChat Pay knows no such order.
            o.prepayid = "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
            a.orders.add(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appid", "stub-wx-app");
            m.put("noncestr", Long.toHexString(a.random.nextLong()));
            m.put("package", "Sign=WXPay");
            m.put("partnerid", "stub-partner");
            m.put("prepayid", o.prepayid);
            m.put("timestamp", (int) (System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, Object> kv : m.entrySet()) text.append(kv.getKey()).append('=').append(kv.getValue()).append('&');
            // The signature follows the WeChat Pay app scheme (fields in alphabetical order, which
            // the insertion order above already is, joined with & plus key=, then upper-case MD5
            // hex), but with the fixed key "stub" and the fixed appid and partnerid above.
            m.put("sign", md5(text.append("key=stub").toString()));
            return m;
        });

        s.get("/task/lists", c -> {
            Store.User u = c.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Task t : TASKS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("alias", t.alias);
                m.put("day_remain", t.maxLimit - a.doneToday(u, t));
                m.put("icon", st.image(s, "task_" + t.alias + ".png"));
                m.put("max_limit", t.maxLimit);
                m.put("subtitle", t.subtitle);
                m.put("title", t.title);
                list.add(m);
            }
            return lists(list);
        });
        s.post("/task/finish", c -> {
            Store.User u = c.user();
            String alias = c.s("alias");
            Task t = task(alias);
            if (t == null) throw new StubServer.ApiError("任务不存在");
            if ("mark_book".equals(alias)) throw new StubServer.ApiError("记一笔账即可完成该任务");
            int score = a.finish(u, t);
            if (score < 0) throw new StubServer.ApiError("今日任务次数已用完");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day_limit", t.maxLimit);
            m.put("day_remain", t.maxLimit - a.doneToday(u, t));
            m.put("value", String.valueOf(score));
            m.put("vip_day", 0);
            m.put("alias", alias);
            return m;
        });

        s.get("/scoreshop/lists", c -> {
            Store.User u = c.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] g : GOODS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("good_id", g[0]);
                m.put("img", st.image(s, "good_" + g[0] + ".png"));
                m.put("score", g[1]);
                m.put("title", g[2]);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lists", list);
            m.put("myscore", u.score);
            return m;
        });
        s.get("/friend/lists", c -> {
            Store.User u = c.user();
            List<Friend> list = a.friends.getOrDefault(u.id, new ArrayList<>());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lists", list);
            m.put("total_page", (list.size() + 19) / 20);
            return m;
        });
    }

    /** Counts a bookkeeping for the mark_book task: the score added, 0 when today's count is used up. */
    int bookkeeping(Store.User u) {
        return Math.max(0, finish(u, task("mark_book")));
    }

    /** Counts one completion of the task and adds its score; -1 when nothing remains today. */
    private int finish(Store.User u, Task t) {
        if (doneToday(u, t) >= t.maxLimit) return -1;
        taskCounts.merge(u.id + ":" + t.alias + ":" + LocalDate.now(), 1, Integer::sum);
        u.score += t.score;
        return t.score;
    }

    private int doneToday(Store.User u, Task t) {
        return taskCounts.getOrDefault(u.id + ":" + t.alias + ":" + LocalDate.now(), 0);
    }

    private static Task task(String alias) {
        for (Task t : TASKS) {
            if (t.alias.equals(alias)) return t;
        }
        return null;
    }

    private Map<String, Object> loginResult(Store.User u) {
        registered.putIfAbsent(u.id, LocalDateTime.now());
        long days = u.vip ? Math.max(0, (u.vipEnd - System.currentTimeMillis() / 1000 + 86399) / 86400) : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token);
        m.put("is_bind_mobile", u.mobile.isEmpty() ? 0 : 1);
        m.put("is_set_password", 0);
        m.put("vip_day", days);
        return m;
    }

    private static Map<String, Object> lists(List<?> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lists", list);
        return m;
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    static byte[] filePart(String contentType, byte[] body, String name) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new StubServer.ApiError("请使用multipart/form-data上传");
        String boundary = "--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps every byte to one char and back, so the file bytes survive the string search
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"" + name + "\"")) continue;
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
