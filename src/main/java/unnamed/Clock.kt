/*
 * Abstract source of the current time, returned as a Long.
 */
package unnamed

abstract class Clock {
    abstract fun now(): Long
}
