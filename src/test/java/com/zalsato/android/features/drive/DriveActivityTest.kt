/*
 * Opens the document and web screens straight from their intents under Robolectric, with the
 * default account signed in and the test backend running. The drive tests chain activities: a row
 * click records a started intent on the shadow, nextStartedActivity takes it, and the next screen
 * is built from it, so each step gets the extras that real navigation passes. The upload test
 * answers the file picker's result by hand. It then fetches the viewer's page over HTTP with the
 * stored API key to check that the server serves the new file. The browser and kudos tests check
 * only the title shown and the URL loaded into the WebView.
 */
package com.zalsato.android.features.drive

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.zalsato.android.R
import com.zalsato.android.features.drive.listing.DriveListingActivity
import com.zalsato.android.features.drive.upload.DriveUploadActivity
import com.zalsato.android.features.kudos.KudosActivity
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.BrowserConfigurationParams
import com.zalsato.android.models.Session
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The member's documents (jobs 49 and 50) from the navigation menus, and the two web screens those
 * menus open: the browser (job 17) and the kudos.
 */
@RunWith(RobolectricTestRunner::class)
class DriveActivityTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @Test
    fun theDriveListsTheRootFolderAndOpensAFolderThenAFile() {
        // The signed-in session must hold a member for organization 1, and !! fails the test at
        // once otherwise. The member's id goes into the drive intent.
        val member = Session.getMemberByOrganizationId("1")!!
        val intent = DriveActivity.newIntent(context, organizationId = "1", memberId = member.id)
        val drive = Robolectric.buildActivity(DriveActivity::class.java, intent).setup().get()
        // Waits for the root folder's listing before the screen's texts are read.
        Backend.waitUntil { "Policies" in Screens.texts(drive) }

        val texts = Screens.texts(drive)
        assertTrue(drive.getString(R.string.drive_home_title) in texts)
        assertTrue(drive.getString(R.string.drive_home_send_document) in texts)

        Screens.clickRow(drive.window.decorView, "Policies")
        // Takes the intent started by the row click. Building the listing from it checks that
        // those extras are enough to load the folder.
        val folderIntent = shadowOf(drive).nextStartedActivity
        assertEquals(DriveListingActivity::class.java.name, folderIntent.component!!.className)
        val folder = Robolectric.buildActivity(DriveListingActivity::class.java, folderIntent).setup().get()
        Backend.waitUntil { "Employee handbook" in Screens.texts(folder) }
        assertTrue("Policies" in Screens.texts(folder))

        Screens.clickRow(folder.window.decorView, "Employee handbook")
        val fileIntent = shadowOf(folder).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, fileIntent.component!!.className)
        // The viewer receives the file's id as the DOCUMENT extra.
        assertEquals("806", fileIntent.getStringExtra(Extras.DOCUMENT))
    }

    /** Emma sends a document from the drive; it is filed in "Policies", the folder for sent documents, and opens in the viewer. */
    @Test
    fun aDocumentSentFromTheDeviceIsListedInItsFolderAndOpens() {
        val member = Session.getMemberByOrganizationId("1")!!
        val drive = Robolectric.buildActivity(DriveActivity::class.java, DriveActivity.newIntent(context, organizationId = "1", memberId = member.id)).setup().get()
        Backend.waitUntil { "Policies" in Screens.texts(drive) }
        // The send button starts a picker for a result. No picker runs here, so the test delivers
        // that result itself.
        Screens.click(drive, R.id.send_button)
        // Written into the app's cache directory so that a file Uri points at readable content.
        val file = File(drive.cacheDir, "closing-notes.txt").apply { writeText("Closing checklist") }
        // Returns RESULT_OK with the file's Uri for the picker request. The drive then starts the
        // upload screen for a result, which the next line takes.
        shadowOf(drive).receiveResult(shadowOf(drive).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val upload = Robolectric.buildActivity(DriveUploadActivity::class.java, shadowOf(drive).nextStartedActivityForResult.intent).setup().get()
        assertTrue("closing-notes.txt" in Screens.texts(upload))

        Screens.click(upload, R.id.submit_button)
        // The upload activity finishes once the server has accepted the file, so finishing is the
        // signal to go on.
        Backend.waitUntil { upload.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)

        Screens.clickRow(drive.window.decorView, "Policies")
        // The folder is listed anew after the upload, so the new file's row comes from the server.
        val folder = Robolectric.buildActivity(DriveListingActivity::class.java, shadowOf(drive).nextStartedActivity).setup().get()
        Backend.waitUntil { "closing-notes.txt" in Screens.texts(folder) }
        assertTrue("Employee handbook" in Screens.texts(folder))

        Screens.clickRow(folder.window.decorView, "closing-notes.txt")
        val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, shadowOf(folder).nextStartedActivity).setup().get()
        // Robolectric doesn't render the page, so the test reads the URL the viewer asked its
        // WebView to load.
        val page = shadowOf(viewer.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The page is requested with the saved API key in the X-Authorization-Token header, so it
        // is fetched as the signed-in account.
        val request = Request.Builder().url(page).header("X-Authorization-Token", AppPreferences.getInstance().apiKey!!).build()
        // use closes the response. A 200 whose body names the file shows that the server serves
        // the sent document.
        OkHttpClient().newCall(request).execute().use {
            assertEquals(200, it.code)
            assertTrue("closing-notes.txt" in it.body!!.string())
        }
    }

    @Test
    fun theBrowserShowsThePageUnderItsTitle() {
        val intent = BrowserActivity.newIntent(
            context = context,
            url = "https://assets.example/notice.txt",
            title = "Notice",
            params = BrowserConfigurationParams(startEndAnimation = true),
        )
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()

        assertTrue("Notice" in Screens.texts(browser))
        val webView = browser.findViewById<WebView>(R.id.web_view)
        // The browser must load the URL it was given, unchanged.
        assertEquals("https://assets.example/notice.txt", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theKudosOpenTheBackendPageOfTheOrganization() {
        val intent = KudosActivity.newIntent(context, "1", true)
        val kudos = Robolectric.buildActivity(KudosActivity::class.java, intent).setup().get()

        assertTrue(kudos.getString(R.string.navigation_drawer_kudos) in Screens.texts(kudos))
        val webView = kudos.findViewById<WebView>(R.id.web_view)
        // The loaded URL is the API base followed by the organization's kudos path, on the
        // received tab.
        assertEquals("${ZalsatoApiClient.BASE_URL}o/1/kudos?tab=received", shadowOf(webView).lastLoadedUrl)
    }
}
