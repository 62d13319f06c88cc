/*
 * Part of the stand-in server (see StubServer): /system/getConfig and /system/updateCheck.
 */
package com.talvidex.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

class SystemApi {

    static void register(StubServer s) {
        s.get("/system/getConfig", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_ios_open", 0);
            m.put("show_ad_book_count", 10);
            m.put("show_wechat_login", 1);
            m.put("start_poster", "");
            // ads on, with slot ids of this server's own, so the ad paths run through the ad SDK stand-in
            m.put("ad_status", 1);
            m.put("ad_Type", 1);
            m.put("app_id", "stub-app");
            m.put("splash_id", "stub-splash");
            m.put("screen_id", "stub-screen");
            m.put("reward_id", "stub-reward");
            m.put("switch_ad_id", "stub-switch");
            return m;
        });
        s.get("/system/updateCheck", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientVersion", s.clientVersion);
            m.put("showVersion", s.clientVersion);
            m.put("forceUpdate", s.forceUpdate);
            m.put("packageUrl", "");
            m.put("updateContent", s.updateContent);
            return m;
        });
    }
}
