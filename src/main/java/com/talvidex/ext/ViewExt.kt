package com.talvidex.ext

import android.content.res.Resources
import android.view.View

/**
 * Converts a dp value to pixels with the system display density.
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view also gives up its space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

fun show(vararg v: View) {
    v.forEach { it.show() }
}

fun hide(vararg v: View) {
    v.forEach { it.hide() }
}
