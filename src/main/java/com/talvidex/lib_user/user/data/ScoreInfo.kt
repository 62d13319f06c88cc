/*
 * Immutable data class pairing a list of ScoreItem entries with an integer myscore.
 */
package com.talvidex.lib_user.user.data

data class ScoreInfo(val lists: List<ScoreItem>, val myscore: Int)
