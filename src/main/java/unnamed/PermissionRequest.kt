package unnamed

/** One step of a PermissionBuilder's chain: request() asks for its permissions, finish() moves the chain on. */
abstract class PermissionRequest(protected val manager: PermissionBuilder) {
    abstract fun request()

    abstract fun onDenied(permissions: List<String>)

    fun finish() = manager.requestNextPermissions(this)
}
