/*
 * Holds a String total and a mutable ArrayList of ModifiedInfoRows; total is not computed from
 * rows.
 */
package org.dalveren.lib.bean

import java.util.ArrayList

data class ModifiedInfo(
    var total: String,
    var rows: ArrayList<ModifiedInfoRows>
)
