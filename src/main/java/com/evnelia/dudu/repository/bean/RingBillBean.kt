package com.evnelia.dudu.repository.bean

// 歌单宫格的一格: a user's sheet, or the CREATE entry that opens the create dialog
data class RingBillBean(
    val id: String,
    val title: String?,
    val headUrl: String?,
    val desc: String?,
    val type: RingBillTypeEnum = RingBillTypeEnum.SHEET
)
