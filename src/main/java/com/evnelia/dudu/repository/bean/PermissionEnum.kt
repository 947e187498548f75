package com.evnelia.dudu.repository.bean

/**
 * Reordering these constants changes each ordinal and the order of values().
 */
enum class PermissionEnum {
    WRITE_EXTERNAL_STORAGE,  //写内存权限
    READ_PHONE_STATE,  //读电话状态
    CALL_PHONE,  //打电话权限
    READ_CONTACTS,  //读通讯录权限
    ANSWER_PHONE_CALLS;  //接听电话

}
