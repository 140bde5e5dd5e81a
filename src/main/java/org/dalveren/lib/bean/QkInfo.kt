/*
 * Same shape as ModifiedInfo: a String total, not derived from rows, plus an ArrayList of
 * QkInfoRows.
 */
package org.dalveren.lib.bean

import java.util.ArrayList

data class QkInfo(
    var total: String,
    var rows: ArrayList<QkInfoRows>
)
