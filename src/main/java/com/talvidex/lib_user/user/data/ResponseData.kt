/*
 * Generic holder whose lists field stays null until assigned.
 */
package com.talvidex.lib_user.user.data

class ResponseData<T> {
    var lists:List<T>? = null
}
