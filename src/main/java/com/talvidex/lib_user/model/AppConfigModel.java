/*
 * Holds an app configuration response as a Serializable bean tree. The top level carries success,
 * time and status beside a Data object, and Data groups three sections: ad settings, a set of int
 * display flags and user settings. The nested classes give most fields declared defaults, which
 * stay in place until a setter overwrites them. None of the classes contains logic beyond plain
 * field access.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;

public class AppConfigModel implements Serializable {

    
    /**
     * Has no initializer, so it is null until set and callers must check before reading sections.
     */
    private Data data;
    /**
     * These are boxed types, so each may be null; unboxing getSuccess() or getStatus() into a
     * primitive while null throws NullPointerException.
     */
    private Boolean            success;
    private String             time;
    private Integer            status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Each of the three section fields starts null, unlike the fields inside the sections, which
     * have defaults.
     */
    public static class Data implements Serializable{
        
        private AdConfig  adConfig;
        private FuncShow  funcShow;
        private UserConfig userConfig;

        public AdConfig getAdConfig() {
            return adConfig;
        }

        public void setAdConfig(AdConfig adConfig) {
            this.adConfig = adConfig;
        }

        public FuncShow getFuncShow() {
            return funcShow;
        }

        public void setFuncShow(FuncShow funcShow) {
            this.funcShow = funcShow;
        }

        public UserConfig getUserConfig() {
            return userConfig;
        }

        public void setUserConfig(UserConfig userConfig) {
            this.userConfig = userConfig;
        }

        /**
         * Ad settings: id strings default to "" so their getters return non-null until a setter
         * stores null; adType starts at -1, level at 1 and isEnabled at 0.
         */
        public static class AdConfig implements Serializable{
            private int     adType       = -1;

            //激励视频id
            private String  rewardId     = "";

            private int level = 1;

            //banner广告id
            private String bannerId = "";

            //开屏广告id
            private String  openScreenId = "";

            /**
             * Unlike adType and level, this is a boxed Integer, so setIsEnabled(null) is accepted
             * and getIsEnabled() can then return null.
             */
            private Integer isEnabled = 0;

            private  String infomationId = "";

            private String splashId = "";

            /**
             * Boxes the primitive field, so the result is never null.
             */
            public Integer getAdType() {
                return adType;
            }

            /**
             * Unboxes its argument, so passing null throws NullPointerException; the int overload
             * further down assigns directly.
             */
            public void setAdType(Integer adType) {
                this.adType = adType;
            }

            public String getRewardId() {
                return rewardId;
            }

            public Integer getLevel() {
                return level;
            }

            /**
             * Same unboxing as setAdType(Integer): a null argument throws, while setLevel(int)
             * below does not.
             */
            public void setLevel(Integer level) {
                this.level = level;
            }

            public String getBannerId() {
                return bannerId;
            }

            public String getOpenScreenId() {
                return openScreenId;
            }

            public Integer getIsEnabled() {
                return isEnabled;
            }

            public void setIsEnabled(Integer enabled) {
                isEnabled = enabled;
            }

            public String getInfomationId() {
                return infomationId;
            }

            public void setInfomationId(String infomationId) {
                this.infomationId = infomationId;
            }

            public String getSplashId() {
                return splashId;
            }

            public void setSplashId(String splashId) {
                this.splashId = splashId;
            }   public void setAdType(int adType) {
                this.adType = adType;
            }

            public void setRewardId(String rewardId) {
                this.rewardId = rewardId;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setBannerId(String bannerId) {
                this.bannerId = bannerId;
            }

            public void setOpenScreenId(String openScreenId) {
                this.openScreenId = openScreenId;
            }

        }

        /**
         * Fifteen int flags, each defaulting to 1, with one plain getter and setter apiece;
         * nothing here reads or combines them.
         */
        public static class FuncShow implements Serializable{
             private int func21 = 1;
             private int func02 = 1;
             private int func13 = 1;
             private int func24 = 1;
             private int func03 = 1;
             private int func14 = 1;
             private int func25 = 1;
             private int func11 = 1;
             private int func22 = 1;
             private int func01 = 1;
            private int func12 = 1;
            private int func23 = 1;
            private int func04 = 1;
            private int func15 = 1;
            private int func05 = 1;

            public int getFunc21() {
                return func21;
            }

            public void setFunc21(int func21) {
                this.func21 = func21;
            }

            public int getFunc02() {
                return func02;
            }

            public void setFunc02(int func02) {
                this.func02 = func02;
            }

            public int getFunc13() {
                return func13;
            }

            public void setFunc13(int func13) {
                this.func13 = func13;
            }

            public int getFunc24() {
                return func24;
            }

            public void setFunc24(int func24) {
                this.func24 = func24;
            }

            public int getFunc03() {
                return func03;
            }

            public void setFunc03(int func03) {
                this.func03 = func03;
            }

            public int getFunc14() {
                return func14;
            }

            public void setFunc14(int func14) {
                this.func14 = func14;
            }

            public int getFunc25() {
                return func25;
            }

            public void setFunc25(int func25) {
                this.func25 = func25;
            }

            public int getFunc11() {
                return func11;
            }

            public void setFunc11(int func11) {
                this.func11 = func11;
            }

            public int getFunc22() {
                return func22;
            }

            public void setFunc22(int func22) {
                this.func22 = func22;
            }

            public int getFunc01() {
                return func01;
            }

            public void setFunc01(int func01) {
                this.func01 = func01;
            }

            public int getFunc12() {
                return func12;
            }

            public void setFunc12(int func12) {
                this.func12 = func12;
            }

            public int getFunc23() {
                return func23;
            }

            public void setFunc23(int func23) {
                this.func23 = func23;
            }

            public int getFunc04() {
                return func04;
            }

            public void setFunc04(int func04) {
                this.func04 = func04;
            }

            public int getFunc15() {
                return func15;
            }

            public void setFunc15(int func15) {
                this.func15 = func15;
            }

            public int getFunc05() {
                return func05;
            }

            public void setFunc05(int func05) {
                this.func05 = func05;
            }
        }

        /**
         * Two int settings, both defaulting to 1 when a setter has not changed them.
         */
        public static class UserConfig implements Serializable {
            private int userModule = 1;
            private int payEnabled = 1;

            public int getUserModule() {
                return userModule;
            }

            public void setUserModule(int userModule) {
                this.userModule = userModule;
            }

            public int getPayEnabled() {
                return payEnabled;
            }

            public void setPayEnabled(int payEnabled) {
                this.payEnabled = payEnabled;
            }
        }
    }
}
