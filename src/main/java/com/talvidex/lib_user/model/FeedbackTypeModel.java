package com.talvidex.lib_user.model;

/**
 * One feedback type from the server. selected is only a client-side flag.
 */
public class FeedbackTypeModel {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
