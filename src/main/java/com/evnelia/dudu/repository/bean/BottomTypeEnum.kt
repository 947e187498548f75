package com.evnelia.dudu.repository.bean

/** The rows of a ring's more-actions sheet. */
enum class BottomTypeEnum { PLAY, SET_RINGTONE, DOWNLOAD, ADD_SHEET }
