package unnamed

/** The connection a value received by a ValueCallback relates to. */
interface ConnectionHandle
