package unnamed

/** Something that produces a result of type R. */
interface ResultProvider<out R>
