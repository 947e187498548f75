package com.evnelia.dudu.repository.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

// 视频列表项: data is the video, itemType as the adapter's
data class VideoMultiItem(val data: VideoBean, override val itemType: Int) : MultiItemEntity
