package com.zalsato.android.managers

import java.net.URI

/**
 * The backend's address, which every URL of the backend (REST, GraphQL, the socket, downloads)
 * starts with. The system property "zalsato.api.base" points the app at another server, e.g.
 * "http://127.0.0.1:8080/"; without it the app talks to its own backend.
 */
object ApiBase {
    const val PROPERTY = "zalsato.api.base"
    const val DEFAULT_URL = "https://app.scheduler.example/"

    /**
     * Always ends with "/".
     */
    val url: String
        get() = (System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_URL).trimEnd('/') + "/"

    val host: String
        get() = URI(url).host

    /**
     * The ActionCable socket: ws:// for an http backend, wss:// for https.
     */
    val webSocketUrl: String
        get() = url.replaceFirst("http", "ws") + "websocket"
}
