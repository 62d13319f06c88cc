/*
 * Wraps a non-null list of FamilyBillItem entries under the lists property.
 */
package com.talvidex.lib_user.net.data

data class FamilyBillList(
    val lists: List<FamilyBillItem>
)
