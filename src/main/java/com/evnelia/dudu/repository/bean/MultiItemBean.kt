/*
 * Wraps any nullable payload with the itemType required by MultiItemEntity.
 */
package com.evnelia.dudu.repository.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MultiItemBean(val data: Any?, override val itemType: Int) : MultiItemEntity
