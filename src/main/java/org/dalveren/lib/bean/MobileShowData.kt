/*
 * Pairs one QkInfo with one ModifiedInfo in a mutable data holder.
 */
package org.dalveren.lib.bean

data class MobileShowData(
    var qkInfo: QkInfo,
    var modifiedInfo: ModifiedInfo
)
