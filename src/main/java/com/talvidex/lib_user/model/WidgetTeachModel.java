/*
 * Plain holder for two URL strings, one for help content and one for a help video, both null until
 * set.
 */
package com.talvidex.lib_user.model;

public class WidgetTeachModel {
    private String helpContentUrl;
    private String helpVideoUrl;

    public String getHelpContentUrl() {
        return helpContentUrl;
    }

    public void setHelpContentUrl(String helpContentUrl) {
        this.helpContentUrl = helpContentUrl;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }
}
