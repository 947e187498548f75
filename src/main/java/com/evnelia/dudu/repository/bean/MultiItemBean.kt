package com.evnelia.dudu.repository.bean

import unnamed.dk0

/**
 * data is untyped and may be null; interpret it by itemType.
 */
data class MultiItemBean(val data: Any?, override val itemType: Int) : dk0
