package unnamed

object AppRegistry {
    /** The instance that names carry no app-id suffix for. */
    @JvmStatic
    val defaultApp = AppInfo("default")
}
