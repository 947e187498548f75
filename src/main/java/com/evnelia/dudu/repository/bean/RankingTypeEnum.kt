package com.evnelia.dudu.repository.bean

import java.io.Serializable

/** A ranking list: its title and the ring list id it is read from. */
enum class RankingTypeEnum(val title: String, val listId: String) : Serializable {
    RE_GE("热歌榜", "310001"),
    XIN_GE("彩铃榜", "310002"),
    DOU_YIN("HI歌榜", "310003")
}
