/*
 * Plain holder tying a widget id to an event id and an optional image URL, with no logic and no
 * Serializable marker, unlike its neighbouring models.
 */
package com.talvidex.lib_user.model;

public class WidgetEventModel {
    private int widgetId;
    private String eventId;
    private String imgUrl;

    public WidgetEventModel(int widgetId, String eventId, String imgUrl) {
        this.widgetId = widgetId;
        this.eventId = eventId;
        this.imgUrl = imgUrl;
    }

    /**
     * Leaves imgUrl null.
     */
    public WidgetEventModel(int widgetId, String eventId) {
        this.widgetId = widgetId;
        this.eventId = eventId;
    }

    /**
     * Leaves widgetId at 0 and both strings null.
     */
    public WidgetEventModel() {
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
