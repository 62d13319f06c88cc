package com.talvidex.lib_user.viewmodel.data;

/**
 * 其他返回码 (BaseViewModel only declares a LiveData of it; nothing reads its members)
 */
public class OtherCodeData {
}
