/*
 * Part of the stand-in server (see StubServer): the family (/family/*): one family per user, made by its admin and
 * joined with an invite code. Its bills are the members' personal entries (ledgerId 0) from each member's share start date on.
 */
package com.talvidex.stub.server;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class FamilyApi {

    static class Family {
        int adminId;
        String code;
        /** Member user ids (admin included, joining order) with the date their bills are shared from. */
        final Map<Integer, LocalDate> members = new LinkedHashMap<>();
    }

    static void register(StubServer s) {
        Store st = s.store;
        List<Family> families = new ArrayList<>();

        s.get("/family/check", c -> {
            Store.User u = c.user();
            Family f = of(families, u.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_admin", f != null && f.adminId == u.id ? 1 : 0);
            m.put("join_status", f == null ? 0 : 1);
            m.put("need_vip", u.vip ? 0 : 1);
            return m;
        });
        s.post("/family/start", c -> {
            Store.User u = c.user();
            Family f = of(families, u.id);
            if (f == null) {
                f = new Family();
                f.adminId = u.id;
                f.code = newCode(families);
                f.members.put(u.id, BookApi.date(c.s("start_share_date")));
                families.add(f);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", f.code);
            m.put("need_start", 0);
            m.put("need_vip", u.vip ? 0 : 1);
            return m;
        });
        s.post("/family/join", c -> {
            Store.User u = c.user();
            String code = c.s("code") == null ? "" : c.s("code").trim();
            Family found = null;
            for (Family f : families) {
                if (f.code.equalsIgnoreCase(code)) found = f;
            }
            if (found == null) throw new StubServer.ApiError("邀请码无效");
            Family own = of(families, u.id);
            if (own == found) throw new StubServer.ApiError("你已经在该家庭中");
            if (own != null) throw new StubServer.ApiError("你已加入其他家庭，请先退出");
            found.members.put(u.id, BookApi.date(c.s("start_share_date")));
            return true;
        });
        s.get("/family/members", c -> {
            Store.User u = c.user();
            Family f = mine(families, u);
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map.Entry<Integer, LocalDate> e : f.members.entrySet()) {
                Store.User m = st.users.get(e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("avatar", LedgerApi.avatar(s, m));
                row.put("id", m.id);
                row.put("is_admin", m.id == f.adminId ? 1 : 0);
                row.put("is_current_user", m.id == u.id ? 1 : 0);
                row.put("nickname", m.nickname);
                row.put("start_share_date", e.getValue().toString());
                if (m.id == f.adminId) members.add(0, row);
                else members.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("invite_code", f.code);
            m.put("members", members);
            return m;
        });
        s.post("/family/refreshCode", c -> {
            Store.User u = c.user();
            Family f = mine(families, u);
            f.code = newCode(families);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", f.code);
            m.put("is_admin_vip", st.users.get(f.adminId).vip ? 1 : 0);
            m.put("need_vip", u.vip ? 0 : 1);
            return m;
        });
        s.post("/family/removeMember", c -> {
            Store.User u = c.user();
            Family f = mine(families, u);
            int id = c.i("id", 0);
            if (!f.members.containsKey(id)) throw new StubServer.ApiError("该成员不在家庭中");
            // the app also sends the caller's own id from the caller's row: that is leaving
            if (id != u.id && f.adminId != u.id) throw new StubServer.ApiError("只有管理员可以移除成员");
            leave(families, f, id);
            return true;
        });
        s.post("/family/quit", c -> {
            // the app sends the admin's id, not the caller's: the caller is the one who leaves
            Store.User u = c.user();
            leave(families, mine(families, u), u.id);
            return true;
        });

        s.get("/family/home", c -> {
            Family f = mine(families, c.user());
            YearMonth month = BookApi.month(c.q("month"));
            List<Store.Entry> list = bills(st, f, e -> YearMonth.from(e.date).equals(month));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("income", LedgerApi.money(LedgerApi.sum(list, 2)));
            m.put("payout", LedgerApi.money(LedgerApi.sum(list, 1)));
            return m;
        });
        s.get("/family/yearBills", c -> {
            Family f = mine(families, c.user());
            int year = c.qInt("year", Year.now().getValue());
            List<Store.Entry> list = bills(st, f, e -> e.date.getYear() == year);
            List<Map<String, Object>> lists = new ArrayList<>();
            for (int month = 12; month >= 1; month--) {
                int mm = month;
                List<Store.Entry> inMonth = LedgerApi.entries(list, e -> e.date.getMonthValue() == mm);
                if (inMonth.isEmpty()) continue;
                double income = LedgerApi.sum(inMonth, 2), payout = LedgerApi.sum(inMonth, 1);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("balance", LedgerApi.money(income - payout));
                row.put("income", LedgerApi.money(income));
                row.put("month", month + "月");
                row.put("payout", LedgerApi.money(payout));
                row.put("short_month", month);
                lists.add(row);
            }
            double income = LedgerApi.sum(list, 2), payout = LedgerApi.sum(list, 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", LedgerApi.money(income - payout));
            m.put("income", LedgerApi.money(income));
            m.put("lists", lists);
            m.put("payout", LedgerApi.money(payout));
            return m;
        });
        s.get("/family/memberstat", c -> {
            Family f = mine(families, c.user());
            int type = c.qInt("type", 1);
            YearMonth month = BookApi.month(c.q("month"));
            List<Store.Entry> list = bills(st, f, e -> e.type == type && YearMonth.from(e.date).equals(month));
            List<Map<String, Object>> users = new ArrayList<>();
            for (int id : f.members.keySet()) {
                double money = LedgerApi.sum(LedgerApi.entries(list, e -> e.userId == id));
                // members without bills are left out: the app divides by the total for the pie
                if (money == 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("money", money);
                row.put("nickname", LedgerApi.nickname(st, id));
                users.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", LedgerApi.sum(list));
            m.put("users", users);
            return m;
        });
        s.get("/family/billLists", c -> {
            Family f = mine(families, c.user());
            int type = c.qInt("type", 1);
            YearMonth month = BookApi.month(c.q("month"));
            String member = c.q("member_id");
            List<Store.Entry> list = bills(st, f, e -> e.type == type && YearMonth.from(e.date).equals(month)
                    && (member == null || member.isEmpty() || String.valueOf(e.userId).equals(member)));
            Comparator<Store.Entry> byTime = Comparator.comparing((Store.Entry e) -> e.date).thenComparingLong(e -> e.createdAt)
                    .thenComparingInt(e -> e.id);
            list.sort("time".equals(c.q("sort")) ? byTime.reversed()
                    : Comparator.comparingDouble((Store.Entry e) -> e.money).reversed().thenComparing(byTime.reversed()));
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Store.Entry e : list) lists.add(LedgerApi.item(s, e));
            return LedgerApi.lists(lists);
        });
    }

    private static Family of(List<Family> families, int userId) {
        for (Family f : families) {
            if (f.members.containsKey(userId)) return f;
        }
        return null;
    }

    private static Family mine(List<Family> families, Store.User u) {
        Family f = of(families, u.id);
        if (f == null) throw new StubServer.ApiError("你还没有加入家庭");
        return f;
    }

    /** The member leaves; a leaving admin passes the family to the longest member, the last one ends it. */
    private static void leave(List<Family> families, Family f, int userId) {
        f.members.remove(userId);
        if (f.members.isEmpty()) families.remove(f);
        else if (f.adminId == userId) f.adminId = f.members.keySet().iterator().next();
    }

    private static String newCode(List<Family> families) {
        while (true) {
            String code = LedgerApi.code();
            boolean used = false;
            for (Family f : families) used |= code.equals(f.code);
            if (!used) return code;
        }
    }

    /** The family's bills: each current member's personal entries from their share start date on. */
    private static List<Store.Entry> bills(Store st, Family f, Predicate<Store.Entry> p) {
        return LedgerApi.entries(st, e -> e.ledgerId == 0 && f.members.containsKey(e.userId)
                && !e.date.isBefore(f.members.get(e.userId)) && p.test(e));
    }
}
