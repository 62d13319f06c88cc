/*
 * Plain account data: identity and device strings, profile names and avatars for WeChat and QQ,
 * and three int flags. Some fields have only getters (username, qqNickname, qqAvatar, wxUnionId,
 * userQQOpenId, isOpenAppPwd), so only reflection, such as a JSON parser, can fill them. Others
 * have only setters (appName, deviceType, deviceModel, rid), so they are written for sending and
 * never read back here.
 */
package com.talvidex.lib_user.model;

/**
 * Account data of the legacy login ("wechat/auth"), also sent as the "loginExit" body.
 * regType: 1 WeChat, 2 username, 3 QQ. Unset ints read 0 and unset strings null.
 */
public class UserModel {
    private String uuid;
    private String appName;
    private String deviceType;
    private String deviceModel;
    private String rid;
    /**
     * regType is stored unchanged; any value other than 1, 2 or 3, including the default 0, is
     * accepted.
     */
    private int regType;
    private String nickname;
    private String username;
    private String avatar;
    private String qqNickname;
    private String qqAvatar;
    private String email;
    private String wxUnionId;
    private String userQQOpenId;
    private int type;
    /**
     * isOpenAppPwd has no setter, so it stays 0 unless it is filled reflectively.
     */
    private int isOpenAppPwd;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getRegType() {
        return regType;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQqNickname() {
        return qqNickname;
    }

    public String getQqAvatar() {
        return qqAvatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public String getUserQQOpenId() {
        return userQQOpenId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsOpenAppPwd() {
        return isOpenAppPwd;
    }
}
