package com.talvidex.lib_user.model;

/**
 * Feedback request body. linkType (the contact) and feedbackTypeId stay null when not set.
 */
public class FeedbackModel extends ParamBaseModel {
    private String content;
    private String linkType;
    private String feedbackTypeId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setFeedbackTypeId(String feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }
}
