package unnamed

/** One app instance known to AppRegistry. */
class AppInfo(val appId: String)
