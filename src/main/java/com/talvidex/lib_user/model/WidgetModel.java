/*
 * Serializable bean describing one widget style: colors, sizes and alphas for the text, date and
 * number, a background and effect URL, name, size, type, group and sort order, plus int markers
 * such as isDel and isFee. The same object also carries app and device strings, a uuid, page and
 * size ints, and a boolean selection state. Each accessor reads or writes its field directly with
 * no validation. Primitive fields read 0 or false and references read null until set.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;
import java.util.List;

public class WidgetModel implements Serializable {
    private String   titleColor;
    private int      widgetBindRemindNum;
    private int      backgroundAlpha;
    private String   backgroundUrl;
    private String   dateTextColor;
    private int      dateTextSize;
    private int      defaultWidget;
    private String   effectUrl;
    private String   id;
    /**
     * Declared with a wildcard element type, so the setter accepts a list of any type and callers
     * reading it must cast its elements.
     */
    private List<?>  ids;
    private int      isChangeBackground;
    private int      isDel;
    private int      isFee;
    private String   numTextColor;
    private int      numTextSize;
    private int      showSort;
    private int      textAlpha;
    private String   textColor;
    private int      textSize;
    private int      widgetGroup;
    private String   widgetName;
    private String   widgetSize;
    private int      widgetType;
    private boolean isSelected;
    private String  appName;
    private String  deviceModel;
    private String  deviceType;
    private String  uuid;
    private int      page;
    private int      size;

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public int getWidgetBindRemindNum() {
        return widgetBindRemindNum;
    }

    public void setWidgetBindRemindNum(int widgetBindRemindNum) {
        this.widgetBindRemindNum = widgetBindRemindNum;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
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

    public int getDefaultWidget() {
        return defaultWidget;
    }

    public void setDefaultWidget(int defaultWidget) {
        this.defaultWidget = defaultWidget;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<?> getIds() {
        return ids;
    }

    public void setIds(List<?> ids) {
        this.ids = ids;
    }

    public int getIsChangeBackground() {
        return isChangeBackground;
    }

    public void setIsChangeBackground(int isChangeBackground) {
        this.isChangeBackground = isChangeBackground;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getIsFee() {
        return isFee;
    }

    public void setIsFee(int isFee) {
        this.isFee = isFee;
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

    public int getShowSort() {
        return showSort;
    }

    public void setShowSort(int showSort) {
        this.showSort = showSort;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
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

    public int getWidgetGroup() {
        return widgetGroup;
    }

    public void setWidgetGroup(int widgetGroup) {
        this.widgetGroup = widgetGroup;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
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

    /**
     * Under JavaBeans naming this getter and setSelected expose a property called "selected",
     * while the field is named isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Assigns to the isSelected field; the parameter is named selected, which is why no "this." is
     * needed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Page and size are plain ints with no bounds checks; both read 0 until set.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
