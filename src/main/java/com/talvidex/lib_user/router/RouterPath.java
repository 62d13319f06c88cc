/*
 * Holds the string route paths used with ARouter, in two groups: main-app screens and user
 * screens. Each constant is its group prefix plus a name; for example LOGIN is "/user/path/" plus
 * "login", giving "/user/path/login", the route MyObserver and VMObserver open on code 5001.
 */
package com.talvidex.lib_user.router;

public class RouterPath {

    /**
     * The prefixes are private; only the joined full paths are exposed.
     */
    private static final String APP_PATH = "/main/path/";

    public static final String MAIN_ACTIVITY = APP_PATH + "main_activity";

    public static final String BOOK_ADD = APP_PATH + "book_add";
    public static final String PLAN = APP_PATH + "plan";
    public static final String EXPORT_ACTIVITY = APP_PATH + "export_activity";
    public static final String FAMILY_BILL = APP_PATH + "family_bill";
    public static final String FAMILY_MEMBER = APP_PATH + "family_member";
    public static final String FRIENDS_LIST = APP_PATH + "friends_list";
    public static final String DELETE_ACTIVITY = APP_PATH + "delete_activity";


    private static final String USER_PATH = "/user/path/";

    public static final String LOGIN = USER_PATH + "login";
    public static final String LOGIN_PHONE = USER_PATH + "login_phone";
    public static final String USER_INFO = USER_PATH + "userinfo";
    public static final String ABOUT = USER_PATH + "about";
    public static final String FEED_BACK = USER_PATH + "feedback";
    public static final String SCORE_STORE = USER_PATH + "score_store";
    public static final String SETTING = USER_PATH + "setting";
    public static final String MINE_FRAGMENT = USER_PATH + "mine_fragment";
    public static final String VIP = USER_PATH + "vip";
    public static final String WEB = USER_PATH + "web";

}
