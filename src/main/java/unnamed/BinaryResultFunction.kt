/*
 * Declares a callable taking two parameters that is also a result provider.
 */
package unnamed

interface BinaryResultFunction<P1, P2, R> : ResultProvider<R> {
    operator fun invoke(param1: P1, param2: P2): R
}
