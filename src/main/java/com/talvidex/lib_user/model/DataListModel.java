package com.talvidex.lib_user.model;

/**
 * List wrapper of the "order/queryRewardList" response; no caller reads it.
 */
public class DataListModel<T> {
}
