package server

/** The API server replacement for tests: started once per JVM on a free port, with api.base.url pointing at it. */
object TestServer {
    lateinit var server: ApiServer
    var port = 0

    @Synchronized
    fun start(): ApiServer {
        if (port == 0) {
            server = ApiServer("stubs/server/sample-data.json")
            port = server.start(0)
            System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        }
        return server
    }
}
