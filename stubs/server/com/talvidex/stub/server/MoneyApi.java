/*
 * Part of the stand-in server (see StubServer): budgets (/budget/*), savings plans (/plan/*), assets and debts
 * (/assets/*) and the discover overview (/discover/detail). Budgets, plans and assets are kept here per user;
 * payouts and incomes come from the personal entries in Store.
 */
package com.talvidex.stub.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MoneyApi {

    static class Plan {
        int id;
        String title;
        double target;
        double each;
        int cycle;
        int icon;
        double saved;
        int finished;
        LocalDateTime createdAt;
    }

    /** A seed asset type (type 1 = asset, 2 = debt) and its sub-types; asset_id 0 = named by the user. */
    static class AssetType {
        final int id;
        final int type;
        final String name;
        final String subtitle;
        final String color;
        final Map<Integer, String> subs = new LinkedHashMap<>();

        AssetType(int id, int type, String name, String subtitle, String color, Object... subs) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.subtitle = subtitle;
            this.color = color;
            for (int i = 0; i < subs.length; i += 2) this.subs.put((Integer) subs[i], (String) subs[i + 1]);
        }
    }

    static class Asset {
        int id;
        int userId;
        AssetType type;
        int subId;
        String name;
        String remark;
        double money;
        final List<Log> logs = new ArrayList<>();
    }

    /** A change of an asset: type 0 = the balance set to money. */
    static class Log {
        int type;
        double money;
        String remark;
        LocalDateTime at;
    }

    static final List<AssetType> ASSET_TYPES = List.of(
            new AssetType(1, 1, "资金账户", "现金、银行卡、支付宝、微信", "#4A90E2",
                    101, "现金", 102, "银行卡", 103, "支付宝", 104, "微信", 0, "自定义资金账户"),
            new AssetType(2, 1, "投资理财", "股票、基金、理财", "#F5A623",
                    201, "股票", 202, "基金", 203, "理财产品", 0, "自定义投资"),
            new AssetType(3, 2, "信用账户", "信用卡、花呗、白条", "#D0021B",
                    301, "信用卡", 302, "花呗", 303, "白条", 0, "自定义信用账户"),
            new AssetType(4, 2, "借贷", "房贷、车贷、借款", "#9013FE",
                    401, "房贷", 402, "车贷", 403, "借款", 0, "自定义借贷"));

    static final String[] PLAN_ICONS = {"旅行", "购房", "买车", "教育", "婚礼", "数码", "应急", "其他"};

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter SHORT_DAY = DateTimeFormatter.ofPattern("MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        Store store = s.store;
        // per user: category id (0 = the total) -> monthly budget, in the order added
        Map<Integer, Map<Integer, Double>> budgets = new HashMap<>();
        Map<Integer, List<Plan>> plans = new HashMap<>();
        List<Asset> assets = new ArrayList<>();

        // ---- budgets

        s.get("/budget/home", c -> {
            Store.User u = c.user();
            LocalDate now = LocalDate.now();
            Map<Integer, Double> mine = budgets.getOrDefault(u.id, new LinkedHashMap<>());
            List<Map<String, Object>> list = new ArrayList<>();
            if (mine.containsKey(0)) {
                list.add(budgetItem(0, "总预算", store.image(s, "budget_total.png"), store.image(s, "budget_total_active.png"),
                        mine.get(0), monthSum(store, u, now, 1, null)));
            }
            for (Map.Entry<Integer, Double> b : mine.entrySet()) {
                Store.Category cat = b.getKey() == 0 ? null : category(store, u, b.getKey());
                if (cat == null) continue;
                list.add(budgetItem(cat.id, cat.name, store.image(s, "cat_" + cat.iconId + ".png"),
                        store.image(s, "cat_" + cat.iconId + "_active.png"), b.getValue(), monthSum(store, u, now, 1, cat.id)));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("month", String.valueOf(now.getMonthValue()));
            return m;
        });
        s.post("/budget/add", c -> {
            Store.User u = c.user();
            int cid = c.i("cid", 0);
            double money = budgetMoney(c);
            if (cid != 0 && category(store, u, cid) == null) throw new StubServer.ApiError("预算分类不存在");
            Map<Integer, Double> mine = budgets.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            if (mine.containsKey(cid)) throw new StubServer.ApiError(cid == 0 ? "已设置过总预算" : "该分类已设置过预算");
            mine.put(cid, money);
            return new LinkedHashMap<>();
        });
        s.post("/budget/update", c -> {
            Store.User u = c.user();
            int cid = c.i("cid", 0);
            double money = budgetMoney(c);
            Map<Integer, Double> mine = budgets.get(u.id);
            if (mine == null || !mine.containsKey(cid)) throw new StubServer.ApiError("预算不存在");
            mine.put(cid, money);
            return new LinkedHashMap<>();
        });
        s.post("/budget/delete", c -> {
            Store.User u = c.user();
            Map<Integer, Double> mine = budgets.get(u.id);
            if (mine == null || mine.remove(c.i("cid", 0)) == null) throw new StubServer.ApiError("预算不存在");
            return new LinkedHashMap<>();
        });

        // ---- savings plans

        s.get("/plan/home", c -> {
            Store.User u = c.user();
            List<Map<String, Object>> lists = new ArrayList<>();
            double target = 0, saved = 0;
            for (Plan p : plans.getOrDefault(u.id, List.of())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("created_at", p.createdAt.format(TIME));
                m.put("each_save", plain(p.each));
                m.put("icon", String.valueOf(p.icon));
                m.put("icon_src", store.image(s, "plan_" + p.icon + "_active.png"));
                m.put("id", p.id);
                m.put("is_finished", p.finished);
                m.put("percentage", String.format(Locale.ROOT, "%.2f", p.saved / p.target));
                m.put("save_cycle", p.cycle);
                m.put("saved", p.saved);
                m.put("target_save", plain(p.target));
                m.put("title", p.title);
                lists.add(m);
                if (p.finished == 0) {
                    target += p.target;
                    saved += p.saved;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lists", lists);
            m.put("need", (int) Math.round(target - saved));
            m.put("saved", (int) Math.round(saved));
            m.put("target", (int) Math.round(target));
            return m;
        });
        s.get("/plan/icons", c -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            for (int i = 1; i <= PLAN_ICONS.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("active_link", store.image(s, "plan_" + i + "_active.png"));
                m.put("icon_id", i);
                m.put("link", store.image(s, "plan_" + i + ".png"));
                lists.add(m);
            }
            return Map.of("lists", lists);
        });
        s.post("/plan/create", c -> {
            Store.User u = c.user();
            Plan p = new Plan();
            p.id = store.nextId();
            p.createdAt = LocalDateTime.now();
            fillPlan(c, p);
            plans.computeIfAbsent(u.id, k -> new ArrayList<>()).add(p);
            return new LinkedHashMap<>();
        });
        s.post("/plan/update", c -> {
            Plan p = plan(plans, c);
            fillPlan(c, p);
            if (p.finished == 0 && p.saved >= p.target) p.finished = 1;
            return new LinkedHashMap<>();
        });
        s.post("/plan/saveMoney", c -> {
            Plan p = plan(plans, c);
            double money = c.d("money");
            if (money <= 0) throw new StubServer.ApiError("请输入正确的金额");
            if (p.finished == 1) throw new StubServer.ApiError("该计划已完成");
            p.saved += money;
            if (p.saved >= p.target) p.finished = 1;
            return new LinkedHashMap<>();
        });
        s.post("/plan/remove", c -> {
            Plan p = plan(plans, c);
            plans.get(c.user().id).remove(p);
            return new LinkedHashMap<>();
        });

        // ---- assets

        s.get("/assets/category/lists", c -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            for (AssetType t : ASSET_TYPES) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map.Entry<Integer, String> sub : t.subs.entrySet()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("asset_id", sub.getKey());
                    m.put("icon_link", store.image(s, subIcon(t, sub.getKey())));
                    m.put("name", sub.getValue());
                    m.put("pid", t.id);
                    m.put("remark", "");
                    m.put("title", sub.getValue());
                    m.put("type", t.type);
                    items.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("icon", "asset_type_" + t.id + ".png");
                m.put("icon_link", store.image(s, "asset_type_" + t.id + ".png"));
                m.put("id", t.id);
                m.put("items", items);
                m.put("name", t.name);
                m.put("subtitle", t.subtitle);
                m.put("type", t.type);
                lists.add(m);
            }
            return Map.of("lists", lists);
        });
        s.post("/assets/add", c -> {
            Store.User u = c.user();
            double money = c.d("money");
            int subId = c.i("asset_id", 0);
            AssetType type = null;
            for (AssetType t : ASSET_TYPES) {
                if (subId == 0 ? t.id == c.i("pid", 0) : t.subs.containsKey(subId)) type = t;
            }
            if (type == null) throw new StubServer.ApiError("资产类型不存在");
            String title = c.s("title");
            if (subId == 0 && (title == null || title.trim().isEmpty())) throw new StubServer.ApiError("请输入名称");
            Asset a = new Asset();
            a.id = store.nextId();
            a.userId = u.id;
            a.type = type;
            a.subId = subId;
            a.name = subId == 0 ? title.trim() : type.subs.get(subId);
            a.remark = c.s("remark") == null ? "" : c.s("remark");
            a.money = money;
            log(a, "创建账户");
            assets.add(a);
            return new LinkedHashMap<>();
        });
        s.get("/assets/homeDetail", c -> {
            Store.User u = c.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (AssetType t : ASSET_TYPES) {
                List<Map<String, Object>> items = new ArrayList<>();
                double sum = 0;
                for (Asset a : assets) {
                    if (a.userId != u.id || a.type != t) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("asset_id", a.id);
                    m.put("icon_link", store.image(s, subIcon(t, a.subId)));
                    m.put("money", money(a.money));
                    m.put("name", a.name);
                    m.put("pid", t.id);
                    m.put("remark", a.remark);
                    m.put("type", t.type);
                    items.add(m);
                    sum += a.money;
                }
                if (items.isEmpty()) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("color", t.color);
                m.put("icon", "asset_type_" + t.id + ".png");
                m.put("icon_link", store.image(s, "asset_type_" + t.id + ".png"));
                m.put("id", t.id);
                m.put("items", items);
                m.put("money", sum);
                m.put("name", t.name);
                m.put("type", t.type);
                list.add(m);
            }
            double[] totals = assetTotals(assets, u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("asset", totals[0]);
            m.put("debt", totals[1]);
            m.put("list", list);
            return m;
        });
        s.get("/assets/stats", c -> {
            Store.User u = c.user();
            Map<String, Object> m = new LinkedHashMap<>();
            for (int type = 1; type <= 2; type++) {
                List<Map<String, Object>> groups = new ArrayList<>();
                List<Map<String, Object>> rank = new ArrayList<>();
                for (AssetType t : ASSET_TYPES) {
                    if (t.type != type) continue;
                    double sum = 0;
                    boolean any = false;
                    for (Asset a : assets) {
                        if (a.userId != u.id || a.type != t) continue;
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("asset_id", a.id);
                        r.put("icon_link", store.image(s, subIcon(t, a.subId)));
                        r.put("money", a.money);
                        r.put("name", a.name);
                        r.put("pid", t.id);
                        r.put("remark", a.remark);
                        r.put("type", t.type);
                        rank.add(r);
                        sum += a.money;
                        any = true;
                    }
                    if (!any) continue;
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("icon", store.image(s, "asset_type_" + t.id + ".png"));
                    g.put("id", t.id);
                    g.put("money", sum);
                    g.put("name", t.name);
                    groups.add(g);
                }
                Comparator<Map<String, Object>> byMoney = Comparator.comparingDouble(x -> -(double) x.get("money"));
                groups.sort(byMoney);
                rank.sort(byMoney);
                m.put(type == 1 ? "asset" : "debt", groups);
                m.put(type == 1 ? "asset_rank" : "debt_rank", rank);
            }
            return m;
        });
        s.get("/assets/detailNew", c -> {
            Asset a = asset(assets, c, c.qInt("asset_id", 0));
            List<Log> logs = new ArrayList<>(a.logs);
            Collections.reverse(logs); // newest first
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Log l : logs) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("created_at", l.at.format(TIME));
                m.put("day_date", l.at.format(DAY));
                m.put("icon", store.image(s, subIcon(a.type, a.subId)));
                m.put("money", l.money);
                m.put("remark", l.remark);
                m.put("short_day_date", l.at.format(SHORT_DAY));
                m.put("type", l.type);
                byDay.computeIfAbsent(l.at.format(DAY), k -> new ArrayList<>()).add(m);
            }
            List<Map<String, Object>> logList = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> d : byDay.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", d.getKey());
                m.put("items", d.getValue());
                logList.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("logs", logList);
            m.put("money", money(a.money));
            m.put("name", a.name);
            m.put("remark", a.remark);
            return m;
        });
        s.post("/assets/update", c -> {
            Asset a = asset(assets, c, c.i("asset_id", 0));
            double money = c.d("money");
            if (c.s("remark") != null) a.remark = c.s("remark");
            if (money != a.money) {
                a.money = money;
                log(a, "余额调整");
            }
            return new LinkedHashMap<>();
        });
        s.post("/assets/destroy", c -> {
            assets.remove(asset(assets, c, c.i("asset_id", 0)));
            return new LinkedHashMap<>();
        });

        // ---- discover overview

        s.get("/discover/detail", c -> {
            Store.User u = c.user();
            LocalDate now = LocalDate.now();
            double income = monthSum(store, u, now, 2, null), payout = monthSum(store, u, now, 1, null);
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("balance", money(income - payout));
            month.put("income", income);
            month.put("month", String.valueOf(now.getMonthValue()));
            month.put("payout", payout);
            double[] totals = assetTotals(assets, u);
            Map<String, Object> asset = new LinkedHashMap<>();
            asset.put("asset", totals[0]);
            asset.put("balance", money(totals[0] - totals[1]));
            asset.put("debt", totals[1]);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("asset", asset);
            m.put("month", month);
            return m;
        });
    }

    /** A category the user sees in the personal book: the seed or the user's own. */
    static Store.Category category(Store store, Store.User u, int id) {
        for (Store.Category cat : store.categories) {
            if (cat.id == id && (cat.userId == 0 || cat.userId == u.id && cat.ledgerId == 0)) return cat;
        }
        return null;
    }

    /** The sum of the user's personal entries of a type in the month of day (one category when cid is given). */
    static double monthSum(Store store, Store.User u, LocalDate day, int type, Integer cid) {
        double sum = 0;
        for (Store.Entry e : store.entries) {
            if (e.userId == u.id && e.ledgerId == 0 && e.type == type && (cid == null || e.cid == cid)
                    && e.date.getYear() == day.getYear() && e.date.getMonthValue() == day.getMonthValue()) sum += e.money;
        }
        return sum;
    }

    static Map<String, Object> budgetItem(int id, String name, String icon, String activeIcon, double budget, double payout) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("active_icon", activeIcon);
        m.put("budget", budget);
        m.put("icon", icon);
        m.put("id", id);
        m.put("name", name);
        m.put("payout", payout);
        return m;
    }

    static double budgetMoney(StubServer.Call c) {
        double money = c.d("money");
        if (money <= 0) throw new StubServer.ApiError("请输入正确的金额");
        return money;
    }

    static Plan plan(Map<Integer, List<Plan>> plans, StubServer.Call c) {
        int id = c.i("id", 0);
        for (Plan p : plans.getOrDefault(c.user().id, List.of())) {
            if (p.id == id) return p;
        }
        throw new StubServer.ApiError("计划不存在");
    }

    /** Title, amounts, icon and cycle from a create/update body; a picked "cycle" wins over "save_cycle". */
    static void fillPlan(StubServer.Call c, Plan p) {
        String title = c.s("title");
        if (title == null || title.trim().isEmpty()) throw new StubServer.ApiError("请输入计划名称");
        double target = number(c.s("target_save"), "请输入正确的目标金额");
        double each = number(c.s("each_save"), "请输入正确的每次存入金额");
        if (target <= 0) throw new StubServer.ApiError("请输入正确的目标金额");
        if (each <= 0) throw new StubServer.ApiError("请输入正确的每次存入金额");
        int icon = (int) number(c.s("icon"), "请选择图标");
        if (icon < 1 || icon > PLAN_ICONS.length) throw new StubServer.ApiError("请选择图标");
        int cycle = c.i("cycle", c.i("save_cycle", 1));
        if (cycle < 1 || cycle > 4) throw new StubServer.ApiError("存钱周期不正确");
        p.title = title.trim();
        p.target = target;
        p.each = each;
        p.icon = icon;
        p.cycle = cycle;
    }

    static double number(String text, String error) {
        try {
            if (text == null) throw new NumberFormatException();
            double d = Double.parseDouble(text.trim());
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new NumberFormatException();
            return d;
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(error);
        }
    }

    /** An amount as the user would type it: "1000", "12.5". */
    static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String subIcon(AssetType t, int subId) {
        return subId == 0 ? "asset_type_" + t.id + ".png" : "asset_" + subId + ".png";
    }

    static Asset asset(List<Asset> assets, StubServer.Call c, int id) {
        Store.User u = c.user();
        for (Asset a : assets) {
            if (a.id == id && a.userId == u.id) return a;
        }
        throw new StubServer.ApiError("资产不存在");
    }

    static void log(Asset a, String remark) {
        Log l = new Log();
        l.type = 0;
        l.money = a.money;
        l.remark = remark;
        l.at = LocalDateTime.now();
        a.logs.add(l);
    }

    /** {Σ assets, Σ debts} of the user. */
    static double[] assetTotals(List<Asset> assets, Store.User u) {
        double[] t = new double[2];
        for (Asset a : assets) {
            if (a.userId == u.id) t[a.type.type - 1] += a.money;
        }
        return t;
    }
}
