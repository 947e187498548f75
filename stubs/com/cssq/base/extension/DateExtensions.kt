// Stand-in for the maker's base library: date conversions.
package com.cssq.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses "yyyy-MM-dd HH:mm:ss". */
fun String.toDate2(): Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)!!

fun Date.toFormatStringYearMonthDay(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
