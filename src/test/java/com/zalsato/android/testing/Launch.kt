package com.zalsato.android.testing

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.SplashActivity
import com.zalsato.stubserver.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opening screens as the system does, and answering what the host shows over them. */
object Launch {
    /** The app's start, opened by a link (as a Branch link opens it) when one is given. */
    fun splash(link: String? = null): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))).setup().get()

    /** The screen that [from] starts next: waits for it, then creates it from its intent. */
    fun next(from: Activity): Activity {
        var intent: Intent? = null
        Backend.waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        val screen = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Waits as [Backend.waitUntil] does, letting the screen's clock run on: animations and delays end. */
    fun waitWhileTimePasses(condition: () -> Boolean) = Backend.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    /** Hands the result that [screen] finished with to [from], which started it for a result. */
    fun answer(from: Activity, screen: Activity) {
        Backend.waitUntil { screen.isFinishing }
        shadowOf(from).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Taps a button of the dialog fragment shown under [tag]. */
    fun tapInDialog(activity: FragmentActivity, tag: String, buttonId: Int) {
        Backend.waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(buttonId).performClick()
    }

    /** Confirms the material dialog shown last. */
    fun confirmDialog() {
        Backend.waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}

/** The stand-in server's store, live; while it is held, the server answers no call. */
fun Backend.store(): Any {
    baseUrl
    return StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(StubServer.current())
}

/** A record of the stand-in server's store, live: what a call recorded, or what the server answers. */
@Suppress("UNCHECKED_CAST")
fun Backend.record(id: String): MutableMap<String, Any?> {
    val store = store()
    return store.javaClass.getDeclaredMethod("get", Any::class.java).apply { isAccessible = true }.invoke(store, id) as MutableMap<String, Any?>
}

/**
 * The device's key store, which the host lacks: keys that the app makes through "AndroidKeyStore" are kept in
 * memory, and the platform's AES does the ciphering.
 */
object DeviceKeyStore {
    private val keys = mutableMapOf<String, Key>()

    fun install() {
        keys.clear()
        if (Security.getProvider(NAME) != null) return
        Security.addProvider(object : Provider(NAME, "1.0", "device key store") {
            init {
                putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                    override fun newInstance(parameter: Any?): Any = Store()
                })
                putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                    override fun newInstance(parameter: Any?): Any = Generator()
                })
            }
        })
    }

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    private class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keySize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    private const val NAME = "AndroidKeyStore"
}
