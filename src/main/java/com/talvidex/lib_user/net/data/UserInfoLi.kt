/*
 * Groups a Book, an Icons and a User into one immutable value, with Book and Icons resolved from
 * this same package.
 */
package com.talvidex.lib_user.net.data

data class UserInfoLi(
    val book: Book,
    val icons: Icons,
    val user: User
)
