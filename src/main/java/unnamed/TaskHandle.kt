package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** A tagged unit of work; every handle made is listed in ALL, where TaskRegistry finds it. */
class TaskHandle @JvmOverloads constructor(@JvmField val tag: String?, private val task: Task? = null) {
    /** The run state of the work behind a handle. */
    class Task {
        var isRunning = false
        var isPaused = false
        var isFinished = false
    }

    var value: TaskValue? = null
        private set
    var args: Array<String> = emptyArray()

    init {
        ALL.add(this)
    }

    /** The work behind this handle, or null when it has none yet. */
    fun getTask(): Task? = task

    fun isUnfinished() = task?.isFinished != true

    fun applyValue(value: TaskValue) {
        this.value = value
    }

    companion object {
        @JvmField
        val ALL = CopyOnWriteArrayList<TaskHandle>()
    }
}
