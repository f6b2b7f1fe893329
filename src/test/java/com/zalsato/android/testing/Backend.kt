package com.zalsato.android.testing

import android.os.Looper
import com.zalsato.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server, started once in the test JVM on a free port, with the app's API address
 * pointed at it. Seed users are in stubs/server/seed.json.
 */
object Backend {
    const val EMPLOYEE_EMAIL = "emma@example.com"
    const val EMPLOYEE_PASSWORD = "emma-pass"

    val baseUrl: String by lazy {
        StubServer.start(0)
        StubServer.current().baseUrl().also { System.setProperty("zalsato.api.base", it) }
    }

    /** Runs the main looper until the condition holds: network replies arrive on other threads. */
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }
}
