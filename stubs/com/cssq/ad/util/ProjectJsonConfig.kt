// Stand-in for the maker's ad library: the project's settings, read from system properties.
package com.cssq.ad.util

object ProjectJsonConfig {
    /** Key of the one-click sign-in service (system property ali.login.key). */
    val aliMobileOneClickLoginKey: String get() = System.getProperty("ali.login.key", "")

    /** The app's ICP record number (system property app.icp.record.number). */
    fun getAppIcpRecordNumber(): String = System.getProperty("app.icp.record.number", "")
}
