package com.evnelia.dudu.repository.bean

import com.evnelia.dudu.ui.crbt.viewmodel.ColorRingModel
import androidx.annotation.Keep

// 视频分类
@Keep
data class CallVideoCategoryList(val list: List<ColorRingModel>? = null)
