/*
 * Checks the profile screens end to end against the test backend with the default member signed
 * in. openProfile reaches the profile as the menu does: it clicks the menu item, takes the intent
 * Robolectric recorded and builds that activity itself, then waits for the loaded name. Edits are
 * saved through the real save button. Each test polls until the screen closes, then opens a second
 * profile to read what the server kept. Other tests follow the onboarding web page, the deletion
 * screen and the picture flow into the crop activity and read their results back over HTTP or
 * GraphQL. The seed is restored after every test.
 */
package com.zalsato.android.features.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.ProfileFragment
import com.zalsato.android.R
import com.zalsato.android.features.navigation_menu.ProfileMenuActivity
import com.zalsato.android.features.onboarding.employee.EmployeeOnboardingActivity
import com.zalsato.android.features.profile.delete_account.DeleteAccountActivity
import com.zalsato.android.graphql.MyProfileInfoQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Editing my profile (job 11): Emma opens it from her profile menu and sees her name and phone;
 * she changes her address and saves, and the profile opened again shows the new address. A
 * picture she picks is cropped and sent as her profile picture. From the profile she opens her
 * organization's onboarding page (job 13) and the account deletion screen (job 12), which has the
 * server send the e-mail that confirms the deletion.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    /**
     * Saves, deletions and uploads change server data, so the seed is restored after each test.
     */
    @After
    fun resetData() = Backend.freshSeed()

    /** Opens the profile the way the profile menu does, once it shows Emma's name. */
    private fun openProfile(): ProfileActivity {
        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java, ProfileMenuActivity.newIntent(context)).setup().get()
        Screens.click(menu, R.id.profile_menu_item)
        // Robolectric only records started activities, so the profile is built from the recorded
        // intent after checking that it targets ProfileActivity.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // The profile loads asynchronously, and the name showing means the server's data has
        // arrived.
        Backend.waitUntil { "Emma" in Screens.texts(profile) }
        return profile
    }

    /** Clicks a button of the profile and returns the screen it opens, checked to be of the given class. */
    private fun openFromProfile(button: Int, screen: Class<out Activity>): Activity {
        val profile = openProfile()
        Screens.click(profile, button)
        // Throws from assertEquals if the clicked button started a screen of another class.
        return Launch.next(profile).also { assertEquals(screen, it.javaClass) }
    }

    @Test
    fun emmaEditsHerAddressAndSeesItAfterAReload() {
        val profile = openProfile()
        val texts = Screens.texts(profile)
        assertTrue("Green" in texts)
        assertTrue("emma@example.com" in texts)
        assertTrue("555-0102" in texts)

        Screens.type(profile, R.id.street_address_value, "8 Baker Lane")
        Screens.click(profile, R.id.save_button)
        // Once saved, the screen shows that it is done and closes itself.
        Backend.waitUntil {
            // The main looper's clock is pushed 200 ms on each poll, so a delayed close after the
            // success message can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            profile.isFinishing
        }

        // A new profile reads the saved data back from the server, so the old phone number still
        // showing proves that the save changed only the address.
        val after = Screens.texts(openProfile())
        assertTrue("8 Baker Lane" in after)
        assertTrue("555-0102" in after)
    }

    @Test
    fun aPhoneNumberSheRemovesStaysAwayAfterAReload() {
        val profile = openProfile()
        // Removes the first phone row. Only the save below sends the removal to the server.
        Screens.click(profile, R.id.phone_1_delete_button)
        Screens.click(profile, R.id.save_button)
        Backend.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            profile.isFinishing
        }

        val again = openProfile()
        assertFalse("555-0102" in Screens.texts(again))
        // After the reload the first phone row is hidden, not just emptied.
        assertFalse(again.findViewById<View>(R.id.phone_1_container_layout).isShown)
    }

    @Test
    fun theOnboardingPageOpensFromTheServerWithEmmasInformation() {
        val onboarding = openFromProfile(R.id.onboarding_edit_information_button, EmployeeOnboardingActivity::class.java)

        val web = shadowOf(onboarding.findViewById<WebView>(R.id.web_view))
        // The WebView is given the backend's base URL plus the organization's onboarding path,
        // with the info step.
        assertEquals(Backend.baseUrl + "o/1/onboarding?step=info", web.lastLoadedUrl)
        // Fetches that page again with the extra headers the WebView was given, so the server sees
        // the same request the app made.
        val page = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).headers(web.lastAdditionalHttpHeaders.toHeaders()).build())
            .execute().use { it.body!!.string() }
        assertTrue("Your information" in page && "Emma" in page && "Paul" in page)
    }

    @Test
    fun deletingTheAccountWaitsForTheAcknowledgementThenHasTheConfirmationEmailSent() {
        val profile = openProfile()
        Screens.click(profile, R.id.send_deletion_confirmation_button)
        val delete = Launch.next(profile).also { assertEquals(DeleteAccountActivity::class.java, it.javaClass) }

        val button = delete.findViewById<View>(R.id.send_deletion_confirmation_button)
        // The send button stays disabled until the acknowledgement is ticked.
        assertFalse(button.isEnabled)
        delete.findViewById<CheckBox>(R.id.acknowledge_checkbox).isChecked = true
        assertTrue(button.isEnabled)
        button.performClick()
        Launch.answer(profile, delete)
        Backend.waitUntil { context.getString(R.string.send_deletion_confirmation_success) in Screens.texts(profile) }
        // The server record with id 102 must have its deletion-confirmation time set, which shows
        // the request reached the server.
        assertTrue(Backend.record("102")["deletionConfirmationSentAt"] != null)
    }

    @Test
    fun aPickedPictureIsCroppedAndSent() {
        val profile = openProfile()
        val photo = File(context.cacheDir, "photo.jpg")
        // Writes a 300 by 200 JPEG at quality 90 into the cache folder to act as the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        Screens.click(profile, R.id.add_profile_picture_button)
        // Idling runs the click's pending work, so the picker sheet is added before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = profile.supportFragmentManager.fragments.first { it is ProfileFragment }
        val sheet = fragment.childFragmentManager.findFragmentByTag("profilePicturePickerFragment") as DialogFragment
        val label = Screens.all(sheet.requireView()).filterIsInstance<TextView>()
            .first { it.text.toString() == context.getString(R.string.profile_image_upload_a_photo) }
        var row: View = label
        // Climbs from the label to the ancestor directly under the RecyclerView, which is the list
        // item, and clicks that. If no ancestor is a RecyclerView, the cast throws on reaching the
        // root.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()

        // The photo picker hands back the photo, and the crop screen its square crop.
        val picker = shadowOf(profile).nextStartedActivityForResult
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(profile).nextStartedActivityForResult
        // The crop activity is only set up, not touched. Whatever result it has set by then is
        // passed back to the profile.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // UCrop.getOutput reads the cropped file's URI from the crop result, and its path gives
        // the file written on disk.
        val cropped = File(UCrop.getOutput(shadowOf(cropper).resultIntent)!!.path!!)

        var pictureUrl: String? = null
        Backend.waitUntil {
            // The query is a suspend call, so runBlocking waits for it. Polling stops once the
            // profile has a thumbnail URL.
            pictureUrl = runBlocking { ZalsatoApiClient.apolloClient.query(MyProfileInfoQuery()).execute() }.data?.me?.profile?.pictureThumbUrl
            pictureUrl != null
        }
        // The server must serve back the exact bytes of the cropped file.
        assertArrayEquals(cropped.readBytes(), URL(pictureUrl).readBytes())
    }
}
