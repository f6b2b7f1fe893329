/*
 * Drives a PasswordStrengthView through the TextInput it monitors: each check types a password,
 * advances the main looper, and reads the label the view shows, comparing it with the app's weak
 * and strong strings.
 */
package com.zalsato.android.views

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.views.design_system.TextInput
import com.zalsato.android.views.design_system.password_strength.PasswordStrengthView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The strength shown under a new password (jobs 7 and 8), measured with the app's dictionaries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordStrengthViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Zalsato)
    private val input = TextInput(context)
    /**
     * Both checks share this one input and view, so the second password replaces the first in the
     * same field.
     */
    private val strengthView = PasswordStrengthView(context).also { it.monitorPasswordInput(input) }

    private fun shownStrengthFor(password: String): String {
        input.setText(password)
        // Half a second of looper time lets delayed or posted updates from the text change run
        // before the label is read; read at once, the label could still show the earlier state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return strengthView.findViewById<TextView>(R.id.strength_text_view).text.toString()
    }

    @Test
    fun aDictionaryPasswordIsWeakAndALongMixedOneIsStrong() {
        assertEquals(context.getString(R.string.password_strength_weak), shownStrengthFor("letmein"))
        // The dollar sign is escaped so that Kotlin keeps it as text instead of reading $kM as a
        // string template.
        assertEquals(context.getString(R.string.password_strength_strong), shownStrengthFor("Tq7#vLp2!zRw9\$kM"))
    }
}
