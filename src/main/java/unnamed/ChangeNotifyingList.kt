/*
 * The overrides run the hook first and then delegate to ArrayList, so the hook always sees the
 * contents as they were before the call. The hook also fires when the call turns out to change
 * nothing, for example when removing an absent element or clearing an empty list. It also fires
 * when the super call then throws, for example on a bad index.
 */
package unnamed

/** An ArrayList that calls onContentsChanged() before each change to its contents. */
abstract class ChangeNotifyingList<E>(initialCapacity: Int) : ArrayList<E>(initialCapacity) {
    /**
     * The hook must not modify this list, because doing so would re-enter these overrides and call
     * the hook again.
     */
    abstract fun onContentsChanged()

    override fun add(element: E): Boolean {
        onContentsChanged()
        return super.add(element)
    }

    override fun add(index: Int, element: E) {
        onContentsChanged()
        super.add(index, element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        onContentsChanged()
        return super.addAll(elements)
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        onContentsChanged()
        return super.addAll(index, elements)
    }

    override fun set(index: Int, element: E): E {
        onContentsChanged()
        return super.set(index, element)
    }

    override fun removeAt(index: Int): E {
        onContentsChanged()
        return super.removeAt(index)
    }

    /**
     * A false result can still follow a notification.
     */
    override fun remove(element: E): Boolean {
        onContentsChanged()
        return super.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        onContentsChanged()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        onContentsChanged()
        return super.retainAll(elements)
    }

    override fun removeRange(fromIndex: Int, toIndex: Int) {
        onContentsChanged()
        super.removeRange(fromIndex, toIndex)
    }

    override fun clear() {
        onContentsChanged()
        super.clear()
    }
}
