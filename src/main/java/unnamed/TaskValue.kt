package unnamed

/** Settings handed to a task; clone() gives each task its own copy. */
class TaskValue(val entries: MutableMap<String, String> = mutableMapOf()) : Cloneable {
    public override fun clone() = TaskValue(entries.toMutableMap())
}
