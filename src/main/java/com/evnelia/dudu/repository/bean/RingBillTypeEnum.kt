/*
 * RingBillBean defaults its type to SHEET; CREATE marks the other kind of cell.
 */
package com.evnelia.dudu.repository.bean

enum class RingBillTypeEnum { CREATE, SHEET }
