package com.talvidex.lib_user.model;

/**
 * Item of the "order/queryRewardList" response; no caller reads it.
 */
public class SupportMemberModel {
}
