/*
 * Part of the stand-in server (see StubServer): the personal book and the own ledgers' entries (/book/*: month
 * history, add/update/remove, statistics, rankings, year and month bills) and the categories (/category/*: the
 * seed of payout and income categories with their icons, users' own categories). Entries are Store.Entry,
 * categories Store.Category; a category icon is served as cat_<iconId>.png / cat_<iconId>_active.png.
 */
package com.talvidex.stub.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Seeds twelve payout (type 1) and six income (type 2) categories with icon ids 1 to 18, then
 * registers the /book and /category handlers on the StubServer, all working on the shared Store.
 * Two sets live only in register's closure and are shared by its handlers: hidden holds
 * "userId:ledgerId:cid" keys for seed categories a user deleted in one book, and booked holds the
 * ids of users who added an entry. Handlers select data through entries() and visible(), where
 * ledgerId 0 means only the caller's own rows and any other id means every member's rows in that
 * ledger. Money totals pass through sum(), which rounds to two decimals. topList() sorts the list
 * it is given in place, by money largest first and then by date latest first, before cutting one
 * page. Month queries are parsed as yyyyMM and entry dates as yyyy-MM-dd, and bad input is thrown
 * as StubServer.ApiError.
 */
class BookApi {

    static final String[] PAYOUT = {"餐饮", "购物", "日用", "交通", "住房", "娱乐", "医疗", "教育", "通讯", "服饰", "旅行", "其他"};
    static final String[] INCOME = {"工资", "奖金", "理财", "兼职", "红包", "其他"};
    /** Icon ids 1..ICONS: the seed categories use 1..18, the rest are only offered for own categories. */
    static final int ICONS = 24;
    static final int PAGE = 10;

    static void register(StubServer s) {
        Store st = s.store;
        int icon = 1;
        for (String name : PAYOUT) seed(st, 1, name, icon++);
        for (String name : INCOME) seed(st, 2, name, icon++);
        // seed categories a user deleted in a book: "userId:ledgerId:cid"
        Set<String> hidden = new HashSet<>();
        Set<Integer> booked = new HashSet<>();

        s.get("/book/isFirst", c -> {
            Store.User u = c.user();
            boolean any = booked.contains(u.id) || st.entries.stream().anyMatch(e -> e.userId == u.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_first", any ? 0 : 1);
            return m;
        });
        s.get("/book/historyLists", c -> {
            Store.User u = c.user();
            int ledgerId = c.qInt("ledgerId", 0);
            YearMonth month = month(c.q("month"));
            List<Store.Entry> list = entries(st, u, ledgerId, e -> YearMonth.from(e.date).equals(month));
            list.sort(Comparator.comparing((Store.Entry e) -> e.date).thenComparingLong(e -> e.createdAt)
                    .thenComparingInt(e -> e.id).reversed());
            int size = Math.max(1, c.qInt("size", 100)), from = Math.min(list.size(), (Math.max(1, c.qInt("page", 1)) - 1) * size);
            Map<LocalDate, List<Map<String, Object>>> days = new TreeMap<>(Comparator.reverseOrder());
            for (Store.Entry e : list.subList(from, Math.min(list.size(), from + size))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", e.id);
                item.put("date", e.date.toString());
                item.put("icon", icon(s, e.cid, false));
                item.put("ledgerid", e.ledgerId);
                item.put("money", e.money);
                item.put("remark", e.remark == null ? "" : e.remark);
                item.put("type", e.type);
                Store.User by = st.users.get(e.userId);
                item.put("nickname", by == null ? "" : by.nickname);
                days.computeIfAbsent(e.date, d -> new ArrayList<>()).add(item);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<LocalDate, List<Map<String, Object>>> d : days.entrySet()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("date", d.getKey().toString());
                g.put("income", sum(list, 2, e -> e.date.equals(d.getKey())));
                g.put("payout", sum(list, 1, e -> e.date.equals(d.getKey())));
                g.put("items", d.getValue());
                groups.add(g);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("book_count", st.entries.stream().filter(e -> e.userId == u.id).count());
            m.put("show_ad_book_count", 10);
            m.put("is_vip", u.vip ? 1 : 0);
            m.put("invite_code", "");
            m.put("is_admin", ledgerId == 0 ? 1 : 0);
            m.put("income", sum(list, 2, e -> true));
            m.put("payout", sum(list, 1, e -> true));
            m.put("list", groups);
            return m;
        });
        s.post("/book/addHistory", c -> {
            Store.User u = c.user();
            int type = c.i("type", 0), ledgerId = c.i("ledgerId", 0), cid = c.i("cid", 0);
            if (type != 1 && type != 2) throw new StubServer.ApiError("记账类型不正确");
            double money = c.d("money");
            if (money <= 0) throw new StubServer.ApiError("金额必须大于0");
            if (visible(st, hidden, u, ledgerId).stream().noneMatch(k -> k.id == cid && k.type == type)) {
                throw new StubServer.ApiError("请选择分类");
            }
            LocalDate date = date(c.s("date"));
            Store.Entry e = new Store.Entry();
            e.id = st.nextId();
            e.userId = u.id;
            e.ledgerId = ledgerId;
            e.type = type;
            e.cid = cid;
            e.money = money;
            e.remark = c.s("remark") == null ? "" : c.s("remark");
            e.date = date;
            e.createdAt = System.currentTimeMillis();
            st.entries.add(e);
            booked.add(u.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("newid", e.id);
            m.put("reward_score", s.account.bookkeeping(u));
            return m;
        });
        s.post("/book/update", c -> {
            Store.Entry e = own(st, c.user(), c.i("id", 0));
            double money = c.d("money");
            if (money <= 0) throw new StubServer.ApiError("金额必须大于0");
            e.money = money;
            if (c.s("remark") != null) e.remark = c.s("remark");
            return new LinkedHashMap<>();
        });
        s.post("/book/remove", c -> {
            st.entries.remove(own(st, c.user(), c.i("id", 0)));
            return new LinkedHashMap<>();
        });

        s.get("/book/statistics", c -> {
            Store.User u = c.user();
            int type = c.qInt("type", 1);
            String time = c.q("time");
            LocalDate[] p = period(time);
            List<Store.Entry> list = entries(st, u, c.qInt("ledgerId", 0), e -> e.type == type && in(e.date, p));
            double total = sum(list, type, e -> true);
            Map<Integer, Double> byCid = new LinkedHashMap<>();
            for (Store.Entry e : list) byCid.merge(e.cid, e.money, Double::sum);
            List<Map.Entry<Integer, Double>> sorted = new ArrayList<>(byCid.entrySet());
            sorted.sort(Map.Entry.<Integer, Double>comparingByValue().reversed());
            List<Map<String, Object>> category = new ArrayList<>();
            for (Map.Entry<Integer, Double> k : sorted) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("icon_link", icon(s, k.getKey(), false));
                row.put("money", round(k.getValue()));
                row.put("name", name(st, k.getKey()));
                row.put("percent", String.format(java.util.Locale.ROOT, "%.2f", total == 0 ? 0 : k.getValue() * 100 / total));
                category.add(row);
            }
            List<Map<String, Object>> line = new ArrayList<>();
            if ("year".equals(time)) {
                for (int mo = 1; mo <= 12; mo++) {
                    int month = mo;
                    line.add(point(String.valueOf(mo), sum(list, type, e -> e.date.getMonthValue() == month)));
                }
            } else {
                for (LocalDate d = p[0]; !d.isAfter(p[1]); d = d.plusDays(1)) {
                    LocalDate day = d;
                    line.add(point(String.valueOf(d.getDayOfMonth()), sum(list, type, e -> e.date.equals(day))));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", category);
            m.put("line", line);
            return m;
        });
        s.get("/book/statistics/getTopLists", c -> {
            Store.User u = c.user();
            int type = c.qInt("type", 1);
            LocalDate[] p = period(c.q("time"));
            List<Store.Entry> list = entries(st, u, c.qInt("ledgerId", 0), e -> e.type == type && in(e.date, p));
            return topList(s, list, c.qInt("page", 1), PAGE);
        });
        s.get("/book/year/detail", c -> {
            Store.User u = c.user();
            int year = c.qInt("year", LocalDate.now().getYear());
            List<Store.Entry> list = entries(st, u, c.qInt("ledgerId", 0), e -> e.date.getYear() == year);
            LocalDate now = LocalDate.now();
            // the year's months up to now (all twelve for a past year) and any month that has entries, latest first
            Set<Integer> months = new java.util.TreeSet<>(Comparator.reverseOrder());
            for (int mo = 1; mo <= (year < now.getYear() ? 12 : year == now.getYear() ? now.getMonthValue() : 0); mo++) months.add(mo);
            for (Store.Entry e : list) months.add(e.date.getMonthValue());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int mo : months) {
                double in = sum(list, 2, e -> e.date.getMonthValue() == mo), out = sum(list, 1, e -> e.date.getMonthValue() == mo);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("month", mo + "月");
                row.put("income", in);
                row.put("payout", out);
                row.put("balance", round(in - out));
                rows.add(row);
            }
            double in = sum(list, 2, e -> true), out = sum(list, 1, e -> true);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", round(in - out));
            m.put("income", in);
            m.put("payout", out);
            m.put("list", rows);
            return m;
        });
        s.get("/book/month/detail", c -> {
            Store.User u = c.user();
            YearMonth month = month(c.q("month"));
            List<Store.Entry> list = entries(st, u, 0, e -> YearMonth.from(e.date).equals(month));
            Map<Integer, Double> byCid = new LinkedHashMap<>();
            List<Store.Entry> payouts = new ArrayList<>();
            for (Store.Entry e : list) {
                if (e.type != 1) continue;
                byCid.merge(e.cid, e.money, Double::sum);
                payouts.add(e);
            }
            List<Map.Entry<Integer, Double>> sorted = new ArrayList<>(byCid.entrySet());
            sorted.sort(Map.Entry.<Integer, Double>comparingByValue().reversed());
            List<Map<String, Object>> category = new ArrayList<>();
            for (Map.Entry<Integer, Double> k : sorted) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("icon", icon(s, k.getKey(), false));
                row.put("icon_active", icon(s, k.getKey(), true));
                row.put("id", k.getKey());
                row.put("name", name(st, k.getKey()));
                row.put("payout", round(k.getValue()));
                category.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", category);
            m.put("history", topList(s, payouts, 1, PAGE));
            m.put("income", sum(list, 2, e -> true));
            m.put("payout", sum(list, 1, e -> true));
            return m;
        });
        s.get("/book/month/payoutTop", c -> {
            Store.User u = c.user();
            YearMonth month = month(c.q("month"));
            List<Store.Entry> list = entries(st, u, 0, e -> e.type == 1 && YearMonth.from(e.date).equals(month));
            return topList(s, list, 1, Math.max(1, list.size()));
        });

        s.get("/category/getLists", c -> {
            Store.User u = c.user();
            int type = c.qInt("type", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Category k : visible(st, hidden, u, c.qInt("ledgerId", 0))) {
                if (k.type != type) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("active_icon", icon(s, k.id, true));
                m.put("icon", icon(s, k.id, false));
                m.put("id", k.id);
                m.put("name", k.name);
                list.add(m);
            }
            return lists(list);
        });
        s.get("/category/icons", c -> {
            c.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= ICONS; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("active_link", st.image(s, "cat_" + i + "_active.png"));
                m.put("icon_id", i);
                m.put("link", st.image(s, "cat_" + i + ".png"));
                list.add(m);
            }
            return lists(list);
        });
        s.post("/category/create", c -> {
            Store.User u = c.user();
            String name = c.s("name") == null ? "" : c.s("name").trim();
            int iconId = c.i("icon_id", 0), type = c.i("type", 0);
            if (name.isEmpty()) throw new StubServer.ApiError("请输入分类名称");
            if (name.length() > 4) throw new StubServer.ApiError("分类名称不能超过4个字");
            if (iconId < 1 || iconId > ICONS) throw new StubServer.ApiError("请选择分类图标");
            if (type != 1 && type != 2) throw new StubServer.ApiError("分类类型不正确");
            Store.Category k = new Store.Category();
            k.id = st.nextId();
            k.userId = u.id;
            k.ledgerId = c.i("ledgerId", 0);
            k.type = type;
            k.name = name;
            k.iconId = iconId;
            st.categories.add(k);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", k.id);
            return m;
        });
        s.post("/category/delete", c -> {
            Store.User u = c.user();
            int cid = c.i("cid", 0), ledgerId = c.i("ledgerId", 0);
            Store.Category k = visible(st, hidden, u, ledgerId).stream().filter(x -> x.id == cid).findFirst().orElse(null);
            if (k == null) throw new StubServer.ApiError("分类不存在");
            if (k.userId == 0) {
                hidden.add(u.id + ":" + ledgerId + ":" + cid);
            } else if (k.userId == u.id) {
                st.categories.remove(k);
            } else {
                throw new StubServer.ApiError("只能删除自己添加的分类");
            }
            st.entries.removeIf(e -> e.userId == u.id && e.cid == cid && e.ledgerId == ledgerId);
            return new LinkedHashMap<>();
        });
    }

    private static void seed(Store st, int type, String name, int iconId) {
        Store.Category k = new Store.Category();
        k.id = st.nextId();
        k.type = type;
        k.name = name;
        k.iconId = iconId;
        st.categories.add(k);
    }

    /** The categories a user picks from in a book: the seed (less the ones deleted there) and the book's own. */
    static List<Store.Category> visible(Store st, Set<String> hidden, Store.User u, int ledgerId) {
        List<Store.Category> list = new ArrayList<>();
        for (Store.Category k : st.categories) {
            if (k.userId == 0 ? !hidden.contains(u.id + ":" + ledgerId + ":" + k.id)
                    : k.ledgerId == ledgerId && (ledgerId != 0 || k.userId == u.id)) list.add(k);
        }
        return list;
    }

    /** The personal book's entries of the user (ledgerId 0) or a ledger's entries of all its members. */
    static List<Store.Entry> entries(Store st, Store.User u, int ledgerId, Predicate<Store.Entry> filter) {
        List<Store.Entry> list = new ArrayList<>();
        for (Store.Entry e : st.entries) {
            if (e.ledgerId == ledgerId && (ledgerId != 0 || e.userId == u.id) && filter.test(e)) list.add(e);
        }
        return list;
    }

    private static Store.Entry own(Store st, Store.User u, int id) {
        for (Store.Entry e : st.entries) {
            if (e.id == id && e.userId == u.id) return e;
        }
        throw new StubServer.ApiError("记录不存在");
    }

    static Store.Category category(Store st, int cid) {
        for (Store.Category k : st.categories) {
            if (k.id == cid) return k;
        }
        return null;
    }

    static String name(Store st, int cid) {
        Store.Category k = category(st, cid);
        return k == null ? "其他" : k.name;
    }

    /** The URL of a category's icon (cat_<iconId>.png, active: cat_<iconId>_active.png). */
    static String icon(StubServer s, int cid, boolean active) {
        Store.Category k = category(s.store, cid);
        return s.store.image(s, "cat_" + (k == null ? 0 : k.iconId) + (active ? "_active" : "") + ".png");
    }

    /** TopListInfo / History: the entries by money, largest first, one page. */
    static Map<String, Object> topList(StubServer s, List<Store.Entry> list, int page, int size) {
        list.sort(Comparator.comparingDouble((Store.Entry e) -> e.money).reversed().thenComparing(e -> e.date, Comparator.reverseOrder()));
        int from = Math.min(list.size(), (Math.max(1, page) - 1) * size);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Entry e : list.subList(from, Math.min(list.size(), from + size))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cname", name(s.store, e.cid));
            m.put("date", (int) e.date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            m.put("icon_link", icon(s, e.cid, false));
            m.put("icon_link_active", icon(s, e.cid, true));
            m.put("id", e.id);
            m.put("ledgerid", e.ledgerId);
            m.put("money", e.money);
            m.put("remark", e.remark == null ? "" : e.remark);
            m.put("uid", e.userId);
            rows.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", rows);
        m.put("page", page);
        m.put("pagesize", size);
        m.put("total_page", (list.size() + size - 1) / size);
        return m;
    }

    /** First and last day of this week (Monday to Sunday), month (the default) or year. */
    static LocalDate[] period(String time) {
        LocalDate now = LocalDate.now();
        if ("week".equals(time)) return new LocalDate[]{now.with(DayOfWeek.MONDAY), now.with(DayOfWeek.SUNDAY)};
        if ("year".equals(time)) return new LocalDate[]{now.withDayOfYear(1), now.withMonth(12).withDayOfMonth(31)};
        return new LocalDate[]{now.withDayOfMonth(1), now.withDayOfMonth(now.lengthOfMonth())};
    }

    private static boolean in(LocalDate d, LocalDate[] p) {
        return !d.isBefore(p[0]) && !d.isAfter(p[1]);
    }

    private static double sum(List<Store.Entry> list, int type, Predicate<Store.Entry> filter) {
        double sum = 0;
        for (Store.Entry e : list) {
            if (e.type == type && filter.test(e)) sum += e.money;
        }
        return round(sum);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Map<String, Object> point(String day, double money) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("day", day);
        m.put("money", money);
        return m;
    }

    private static Map<String, Object> lists(List<?> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lists", list);
        return m;
    }

    /** A month query yyyyMM; the current month when absent. */
    static YearMonth month(String s) {
        if (s == null || s.isEmpty()) return YearMonth.now();
        try {
            return YearMonth.parse(s, DateTimeFormatter.ofPattern("yyyyMM"));
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError("月份格式不正确");
        }
    }

    /** An entry date "yyyy-MM-dd", the form the app sends; today when absent. */
    static LocalDate date(String s) {
        if (s == null || s.trim().isEmpty()) return LocalDate.now();
        try {
            return LocalDate.parse(s.trim());
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError("日期格式不正确");
        }
    }
}
