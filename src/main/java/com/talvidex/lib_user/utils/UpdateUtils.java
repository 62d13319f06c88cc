/*
 * Declares an empty class with no fields or methods.
 */
package com.talvidex.lib_user.utils;

public class UpdateUtils {
}
