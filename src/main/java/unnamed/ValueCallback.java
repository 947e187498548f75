/*
 * Callback that receives a connection handle together with an untyped value.
 */
package unnamed;

interface ValueCallback {
    void accept(ConnectionHandle connection, Object value);
}
