/*
 * Immutable record pairing an integer icon, a display name and a BottomTypeEnum type.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

@Keep
data class MoreSheetBean(
    val icon: Int,
    val name: String,
    val type: BottomTypeEnum
)
