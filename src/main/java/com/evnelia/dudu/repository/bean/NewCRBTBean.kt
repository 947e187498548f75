package com.evnelia.dudu.repository.bean

//新彩铃数据类
data class NewCRBTBean(
    var autoId: Int,
    var cateId: Int,
    var id: String,
    var title: String?,
    var audiourl: String?,
    var singer: String?,
    var duration: String?,
    var listencount: Int,
    var aword: String?,
    var icon: String?,
    var mp3sz: String?,
    var tfns: String?,
    var imgurl: String?,
    var charge: String?,
    var sort: Int,
    var singerId: Int,
    var isXunfei: Int,
    var createTime: String?,
    var updateTime: String?
)
