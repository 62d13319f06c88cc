/*
 * Serializable bean for one widget and event record: ids, widget id, size and type, text colors
 * and sizes for the title, date and number, a background URL, a long time value and a list of
 * EventModel entries. Every accessor reads or writes its field directly with no checks, so
 * primitive fields read 0 and references read null until set.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;
import java.util.List;

public class MyBindEventModel implements Serializable {
    /**
     * Stored as a long with no conversion; the getter returns exactly what the setter was given.
     */
    private long aimMill;
    private String id;
    private String backgroundUrl;
    private String dateTextColor;
    /**
     * The sizes are plain ints and the colors are strings; no format or range is checked here.
     */
    private int dateTextSize;
    private String numTextColor;
    private int numTextSize;
    private int remindDateType;
    private String remindId;
    private String remindTitle;
    private String textColor;
    private int textSize;
    private String userRemindDateNotify;
    private String uuid;
    private int widgetBindRemindNum;
    private int widgetId;
    private String widgetSize;
    private int widgetType;
    /**
     * The list is stored and returned by reference, so a caller that changes the returned list
     * changes this model's contents.
     */
    private List<EventModel> remindLists;
    private String titleColor;

    public long getAimMill() {
        return aimMill;
    }

    public void setAimMill(long aimMill) {
        this.aimMill = aimMill;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getDateTextColor() {
        return dateTextColor;
    }

    public void setDateTextColor(String dateTextColor) {
        this.dateTextColor = dateTextColor;
    }

    public int getDateTextSize() {
        return dateTextSize;
    }

    public void setDateTextSize(int dateTextSize) {
        this.dateTextSize = dateTextSize;
    }

    public String getNumTextColor() {
        return numTextColor;
    }

    public void setNumTextColor(String numTextColor) {
        this.numTextColor = numTextColor;
    }

    public int getNumTextSize() {
        return numTextSize;
    }

    public void setNumTextSize(int numTextSize) {
        this.numTextSize = numTextSize;
    }

    public int getRemindDateType() {
        return remindDateType;
    }

    public void setRemindDateType(int remindDateType) {
        this.remindDateType = remindDateType;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getUserRemindDateNotify() {
        return userRemindDateNotify;
    }

    public void setUserRemindDateNotify(String userRemindDateNotify) {
        this.userRemindDateNotify = userRemindDateNotify;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWidgetBindRemindNum() {
        return widgetBindRemindNum;
    }

    public void setWidgetBindRemindNum(int widgetBindRemindNum) {
        this.widgetBindRemindNum = widgetBindRemindNum;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public String getWidgetSize() {
        return widgetSize;
    }

    public void setWidgetSize(String widgetSize) {
        this.widgetSize = widgetSize;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    public List<EventModel> getRemindLists() {
        return remindLists;
    }
    /**
     * No copy is made: the caller's list becomes this model's list.
     */
    public void setRemindLists(List<EventModel> remindLists) {
        this.remindLists = remindLists;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }
}
