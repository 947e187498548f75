// Stand-in for the maker's base library: holds the application.
package com.cssq.base.util

import android.app.Application

object Utils {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app
}
