/*
 * One row of five non-null String fields, stored without parsing or validation.
 */
package org.dalveren.lib.bean

data class QkInfoRows(
    var periodName: String,
    var coverPic: String,
    var gch: String,
    var lastYears: String,
    var num: String
)
