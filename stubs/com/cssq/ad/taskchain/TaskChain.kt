// Stand-in for the maker's ad library: its chain of start-up tasks. This build queues no task, so advancing runs nothing.
package com.cssq.ad.taskchain

import android.app.Activity

enum class TaskType { CUSTOM_1 }

object TaskChain {
    fun nextTask(activity: Activity, type: TaskType) {}
}
