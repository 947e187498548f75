/*
 * Immutable id-and-name record; @Keep stops shrinkers removing or renaming it.
 */
package com.evnelia.dudu.ui.crbt.viewmodel

import androidx.annotation.Keep

@Keep
data class ColorRingModel(

    val id:String,
    val name:String

)
