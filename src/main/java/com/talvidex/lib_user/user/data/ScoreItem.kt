/*
 * Immutable value holding good_id, img, score and title; equality compares all four fields.
 */
package com.talvidex.lib_user.user.data

data class ScoreItem(val good_id: Int, val img: String, val score: Int, val title: String)
