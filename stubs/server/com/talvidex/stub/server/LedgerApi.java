/*
 * Part of the stand-in server (see StubServer): the user's own ledgers (/ledger/*), sharing them with invite codes
 * (/ledgerShare/*: members, entries, statistics, ranking) and the xls export (/export/xls).
 * Entries are Store.Entry with ledgerId = the ledger's id; the ledgers themselves live here.
 */
package com.talvidex.stub.server;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;

class LedgerApi {

    static class Ledger {
        int id;
        String title;
        String icon;
        String color;
        int adminId;
        /** User ids, admin included, in joining order. */
        final List<Integer> members = new ArrayList<>();
        boolean shared;
        /** The invite code; null until sharing starts. */
        String code;
    }

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        Store st = s.store;
        List<Ledger> ledgers = new ArrayList<>();

        s.get("/ledger/lists", c -> {
            Store.User u = c.user();
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Ledger l : ledgers) {
                if (!l.members.contains(u.id)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("color", l.color);
                m.put("icon", l.icon);
                m.put("id", l.id);
                m.put("is_admin", l.adminId == u.id ? 1 : 0);
                m.put("is_admin_vip", st.users.get(l.adminId).vip ? 1 : 0);
                m.put("is_share", l.shared || l.members.size() > 1 ? 1 : 0);
                m.put("title", l.title);
                lists.add(m);
            }
            return lists(lists);
        });
        s.post("/ledger/create", c -> {
            Store.User u = c.user();
            Ledger l = new Ledger();
            l.title = title(c.s("title"));
            l.icon = c.s("icon") == null ? "1.png" : c.s("icon");
            l.color = c.s("color") == null ? "#ffffff" : c.s("color");
            l.id = st.nextId();
            l.adminId = u.id;
            l.members.add(u.id);
            ledgers.add(l);
            return true;
        });
        s.post("/ledger/update", c -> {
            Store.User u = c.user();
            Ledger l = member(ledgers, u, c.i("ledgerId", 0));
            if (l.adminId != u.id) throw new StubServer.ApiError("只有管理员可以修改账本名称");
            l.title = title(c.s("title"));
            return true;
        });
        s.post("/ledger/delete", c -> {
            Store.User u = c.user();
            Ledger l = member(ledgers, u, c.i("ledgerId", 0));
            if (l.adminId == u.id) {
                // the admin deletes the ledger with its entries and categories; a member only leaves it
                ledgers.remove(l);
                st.entries.removeIf(e -> e.ledgerId == l.id);
                st.categories.removeIf(k -> k.ledgerId == l.id);
            } else {
                leave(ledgers, l, u.id);
            }
            return true;
        });

        s.get("/ledgerShare/startShare", c -> {
            Store.User u = c.user();
            Ledger l = admin(ledgers, u, c.qInt("ledgerId", 0));
            l.shared = true;
            if (l.code == null) l.code = newCode(ledgers);
            boolean adminVip = st.users.get(l.adminId).vip;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", l.code);
            m.put("is_admin_vip", adminVip ? 1 : 0);
            m.put("need_vip", adminVip ? 0 : 1);
            m.put("need_start", 0);
            return m;
        });
        s.post("/ledgerShare/refreshCode", c -> {
            Store.User u = c.user();
            Ledger l = admin(ledgers, u, c.i("ledgerId", 0));
            l.shared = true;
            l.code = newCode(ledgers);
            boolean adminVip = st.users.get(l.adminId).vip;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", l.code);
            m.put("is_admin_vip", adminVip ? 1 : 0);
            m.put("need_vip", adminVip ? 0 : 1);
            return m;
        });
        s.post("/ledgerShare/join", c -> {
            Store.User u = c.user();
            String code = c.s("code") == null ? "" : c.s("code").trim();
            Ledger found = null;
            for (Ledger l : ledgers) {
                if (l.code != null && l.code.equalsIgnoreCase(code)) found = l;
            }
            if (found == null) throw new StubServer.ApiError("邀请码无效");
            if (found.members.contains(u.id)) throw new StubServer.ApiError("你已经是该账本的成员");
            found.members.add(u.id);
            return true;
        });
        s.get("/ledgerShare/members", c -> {
            Store.User u = c.user();
            Ledger l = member(ledgers, u, c.qInt("ledgerId", 0));
            List<Map<String, Object>> members = new ArrayList<>();
            for (int id : l.members) {
                Store.User m = st.users.get(id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("avatar", avatar(s, m));
                row.put("is_admin", id == l.adminId ? 1 : 0);
                row.put("is_current_user", id == u.id ? 1 : 0);
                row.put("member_id", id);
                row.put("nickname", m.nickname);
                if (id == l.adminId) members.add(0, row);
                else members.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("members", members);
            return m;
        });
        s.post("/ledgerShare/quit", c -> {
            Store.User u = c.user();
            leave(ledgers, member(ledgers, u, c.i("ledgerId", 0)), u.id);
            return true;
        });

        s.get("/ledgerShare/historyLists", c -> {
            Store.User u = c.user();
            Ledger l = member(ledgers, u, c.qInt("ledgerId", 0));
            YearMonth month = BookApi.month(c.q("month"));
            List<Store.Entry> list = entries(st, e -> e.ledgerId == l.id && YearMonth.from(e.date).equals(month));
            Map<String, Object> m = history(s, list, c.qInt("page", 1), c.qInt("size", 50));
            m.put("invite_code", l.code == null ? "" : l.code);
            m.put("is_admin", l.adminId == u.id ? 1 : 0);
            m.put("is_vip", u.vip ? 1 : 0);
            return m;
        });
        s.post("/ledgerShare/addHistory", c -> {
            Store.User u = c.user();
            Ledger l = member(ledgers, u, c.i("ledgerId", 0));
            Store.Entry e = new Store.Entry();
            e.id = st.nextId();
            e.userId = u.id;
            e.ledgerId = l.id;
            e.type = c.i("type", 0);
            e.cid = c.i("cid", 0);
            e.money = c.d("money");
            if (e.type != 1 && e.type != 2) throw new StubServer.ApiError("记账类型不正确");
            if (e.money <= 0) throw new StubServer.ApiError("金额必须大于0");
            Store.Category k = BookApi.category(st, e.cid);
            if (k == null || k.type != e.type) throw new StubServer.ApiError("请选择分类");
            e.remark = c.s("remark") == null ? "" : c.s("remark");
            e.date = BookApi.date(c.s("date"));
            e.createdAt = System.currentTimeMillis();
            st.entries.add(e);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("newid", e.id);
            m.put("reward_score", 0);
            return m;
        });
        s.post("/ledgerShare/update", c -> {
            Store.User u = c.user();
            Store.Entry e = sharedEntry(st, ledgers, u, c.i("id", 0));
            double money = c.d("money");
            if (money <= 0) throw new StubServer.ApiError("金额必须大于0");
            e.money = money;
            if (c.s("remark") != null) e.remark = c.s("remark");
            return true;
        });
        s.post("/ledgerShare/remove", c -> {
            Store.User u = c.user();
            st.entries.remove(sharedEntry(st, ledgers, u, c.i("id", 0)));
            return true;
        });
        s.get("/ledgerShare/statistics", c -> {
            Store.User u = c.user();
            Ledger l = member(ledgers, u, c.qInt("ledgerId", 0));
            int type = c.qInt("type", 1);
            String time = c.q("time");
            List<Store.Entry> list = entries(st, e -> e.ledgerId == l.id && e.type == type && inPeriod(e.date, time));
            Map<String, Object> m = statistics(s, list, time);
            double total = sum(list);
            Map<Integer, Double> byUser = new LinkedHashMap<>();
            for (int id : l.members) byUser.put(id, 0.0);
            for (Store.Entry e : list) byUser.merge(e.userId, e.money, Double::sum);
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map.Entry<Integer, Double> by : byUser.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("money", round(by.getValue()));
                row.put("percent", percent(by.getValue(), total));
                row.put("nickname", nickname(st, by.getKey()));
                members.add(row);
            }
            m.put("members", members);
            return m;
        });
        s.get("/ledgerShare/getTopLists", c -> {
            Store.User u = c.user();
            Ledger l = member(ledgers, u, c.qInt("ledgerId", 0));
            int type = c.qInt("type", 1);
            String time = c.q("time");
            return BookApi.topList(s, entries(st, e -> e.ledgerId == l.id && e.type == type && inPeriod(e.date, time)),
                    c.qInt("page", 1), BookApi.PAGE);
        });

        s.getRaw("/export/xls", c -> {
            Store.User u = c.user();
            int ledgerId = c.qInt("ledgerId", 0);
            if (ledgerId != 0) member(ledgers, u, ledgerId);
            LocalDate from = BookApi.date(c.q("startAt")), to = BookApi.date(c.q("endAt"));
            List<Store.Entry> list = entries(st, e -> e.ledgerId == ledgerId && (ledgerId != 0 || e.userId == u.id)
                    && !e.date.isBefore(from) && !e.date.isAfter(to));
            list.sort(Comparator.comparing((Store.Entry e) -> e.date).thenComparingInt(e -> e.id));
            return new StubServer.Raw("application/vnd.ms-excel", xls(st, list));
        });
    }

    // ---- ledgers ----

    private static String title(String title) {
        if (title == null || title.trim().isEmpty()) throw new StubServer.ApiError("请输入账本名称");
        if (title.length() > 10) throw new StubServer.ApiError("账本名称不能超过10个字符");
        return title;
    }

    /** The ledger of that id the user belongs to. */
    private static Ledger member(List<Ledger> ledgers, Store.User u, int id) {
        for (Ledger l : ledgers) {
            if (l.id == id) {
                if (!l.members.contains(u.id)) throw new StubServer.ApiError("你不是该账本的成员");
                return l;
            }
        }
        throw new StubServer.ApiError("账本不存在");
    }

    private static Ledger admin(List<Ledger> ledgers, Store.User u, int id) {
        Ledger l = member(ledgers, u, id);
        if (l.adminId != u.id) throw new StubServer.ApiError("只有管理员可以邀请成员");
        return l;
    }

    /** The user leaves; a leaving admin passes the ledger to the next member, the last one ends it. */
    private static void leave(List<Ledger> ledgers, Ledger l, int userId) {
        l.members.remove((Integer) userId);
        if (l.members.isEmpty()) ledgers.remove(l);
        else if (l.adminId == userId) l.adminId = l.members.get(0);
    }

    private static String newCode(List<Ledger> ledgers) {
        while (true) {
            String code = code();
            boolean used = false;
            for (Ledger l : ledgers) used |= code.equals(l.code);
            if (!used) return code;
        }
    }

    /** A random 6-character invite code (no 0/O/1/I). */
    static String code() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 6; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return b.toString();
    }

    /** An entry of a ledger the user belongs to, which the user booked or administers. */
    private static Store.Entry sharedEntry(Store st, List<Ledger> ledgers, Store.User u, int id) {
        for (Store.Entry e : st.entries) {
            if (e.id != id || e.ledgerId == 0) continue;
            Ledger l = member(ledgers, u, e.ledgerId);
            if (e.userId != u.id && l.adminId != u.id) throw new StubServer.ApiError("只能修改自己记的账");
            return e;
        }
        throw new StubServer.ApiError("账单不存在");
    }

    private static byte[] xls(Store st, List<Store.Entry> list) {
        try (HSSFWorkbook wb = new HSSFWorkbook()) {
            Sheet sheet = wb.createSheet("账单");
            Row head = sheet.createRow(0);
            String[] titles = {"日期", "类型", "分类", "金额", "备注"};
            for (int i = 0; i < titles.length; i++) head.createCell(i).setCellValue(titles[i]);
            int r = 1;
            for (Store.Entry e : list) {
                Row row = sheet.createRow(r++);
                row.createCell(0).setCellValue(e.date.toString());
                row.createCell(1).setCellValue(e.type == 2 ? "收入" : "支出");
                row.createCell(2).setCellValue(BookApi.name(st, e.cid));
                row.createCell(3).setCellValue(e.money);
                row.createCell(4).setCellValue(e.remark == null ? "" : e.remark);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            wb.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers shared with FamilyApi ----

    static Map<String, Object> lists(List<?> lists) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lists", lists);
        return m;
    }

    static List<Store.Entry> entries(Store st, Predicate<Store.Entry> p) {
        return entries(st.entries, p);
    }

    static List<Store.Entry> entries(List<Store.Entry> from, Predicate<Store.Entry> p) {
        List<Store.Entry> list = new ArrayList<>();
        for (Store.Entry e : from) {
            if (p.test(e)) list.add(e);
        }
        return list;
    }

    /** The sum of the entries' money, to the cent. */
    static double sum(List<Store.Entry> list) {
        double total = 0;
        for (Store.Entry e : list) total += e.money;
        return round(total);
    }

    static double sum(List<Store.Entry> list, int type) {
        return sum(entries(list, e -> e.type == type));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String percent(double part, double total) {
        return money(total == 0 ? 0 : part * 100 / total);
    }

    static String nickname(Store st, int userId) {
        Store.User u = st.users.get(userId);
        return u == null ? "" : u.nickname;
    }

    static String avatar(StubServer s, Store.User u) {
        return u.avatar != null && !u.avatar.isEmpty() ? u.avatar : s.store.image(s, "avatar_" + u.id + ".png");
    }

    /** One entry as LedgerHistoryItem / FamilyBillItem. */
    static Map<String, Object> item(StubServer s, Store.Entry e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", e.date.toString());
        m.put("icon", BookApi.icon(s, e.cid, false));
        m.put("id", e.id);
        m.put("ledgerid", e.ledgerId);
        m.put("money", e.money);
        m.put("nickname", nickname(s.store, e.userId));
        m.put("remark", e.remark == null ? "" : e.remark);
        m.put("type", e.type);
        return m;
    }

    /** LedgerDetail: month totals and one page of the entries grouped by day, newest first. */
    static Map<String, Object> history(StubServer s, List<Store.Entry> list, int page, int size) {
        list.sort(Comparator.comparing((Store.Entry e) -> e.date).thenComparingLong(e -> e.createdAt)
                .thenComparingInt(e -> e.id).reversed());
        int from = Math.min(list.size(), Math.max(0, (page - 1) * size)), to = Math.min(list.size(), from + Math.max(size, 0));
        Map<LocalDate, List<Store.Entry>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Store.Entry e : list.subList(from, to)) days.computeIfAbsent(e.date, d -> new ArrayList<>()).add(e);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Store.Entry>> d : days.entrySet()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Entry e : d.getValue()) items.add(item(s, e));
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("date", d.getKey().toString());
            g.put("income", sum(d.getValue(), 2));
            g.put("items", items);
            g.put("payout", sum(d.getValue(), 1));
            groups.add(g);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("income", sum(list, 2));
        m.put("list", groups);
        m.put("payout", sum(list, 1));
        return m;
    }

    /** Whether a date lies in the current week (Monday first), month or year, as BookApi counts them. */
    static boolean inPeriod(LocalDate d, String time) {
        LocalDate[] p = BookApi.period(time);
        return !d.isBefore(p[0]) && !d.isAfter(p[1]);
    }

    /** CountInfo: the entries (of one type and period) per category, and a line over the period's days (months for a year). */
    static Map<String, Object> statistics(StubServer s, List<Store.Entry> list, String time) {
        double total = sum(list);
        Map<Integer, Double> byCid = new LinkedHashMap<>();
        for (Store.Entry e : list) byCid.merge(e.cid, e.money, Double::sum);
        List<Map.Entry<Integer, Double>> sorted = new ArrayList<>(byCid.entrySet());
        sorted.sort(Map.Entry.<Integer, Double>comparingByValue().reversed());
        List<Map<String, Object>> category = new ArrayList<>();
        for (Map.Entry<Integer, Double> k : sorted) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("icon_link", BookApi.icon(s, k.getKey(), false));
            row.put("money", round(k.getValue()));
            row.put("name", BookApi.name(s.store, k.getKey()));
            row.put("percent", percent(k.getValue(), total));
            category.add(row);
        }
        List<Map<String, Object>> line = new ArrayList<>();
        if ("year".equals(time)) {
            double[] months = new double[13];
            for (Store.Entry e : list) months[e.date.getMonthValue()] += e.money;
            for (int i = 1; i <= 12; i++) line.add(point(i, round(months[i])));
        } else {
            LocalDate[] p = BookApi.period(time);
            for (LocalDate d = p[0]; !d.isAfter(p[1]); d = d.plusDays(1)) {
                LocalDate day = d;
                line.add(point(d.getDayOfMonth(), sum(entries(list, e -> e.date.equals(day)))));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category", category);
        m.put("line", line);
        return m;
    }

    private static Map<String, Object> point(int day, double money) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("day", String.valueOf(day));
        m.put("money", money);
        return m;
    }
}
