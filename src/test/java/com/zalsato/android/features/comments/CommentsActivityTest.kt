/*
 * Drives the comments screen for one leave request from start to finish against the test backend.
 * A document is attached through the file bottom sheet and a faked picker result, a comment is
 * sent, and its attachment is opened in the documents screen. The comment is then edited and
 * deleted. Robolectric shadows stand in for the picker and the dialog, and each step waits on
 * visible texts because replies arrive asynchronously. The steps depend on each other: editing and
 * deleting act on the first row of the list that the earlier send created.
 */
package com.zalsato.android.features.comments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.documents.DocumentsActivity
import com.zalsato.android.models.CommentableType
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

/**
 * Comments (job 48) on Emma's pending leave request: one with a file attached, whose files open in
 * the documents screen (job 51), then edited and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @Test
    fun emmaCommentsOnHerLeaveRequestWithAFileThenEditsAndDeletesTheComment() {
        val intent = CommentsActivity.newIntent(context, "1", CommentableType.LEAVE_REQUEST.rawValue, "403")
        val comments = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        // The blank state shows once the empty comment list has loaded, so the actions start on a
        // known empty screen.
        Backend.waitUntil { comments.findViewById<View>(R.id.blank_state_view).visibility == View.VISIBLE }

        // Attach a document picked on the device.
        Screens.click(comments, R.id.attachment_button)
        val fragment = comments.supportFragmentManager.fragments.first { it is CommentsFragment }
        // The sheet lives in the comments fragment's child manager, so the lookup goes there and
        // waits until the sheet has been added.
        Backend.waitUntil { fragment.childFragmentManager.findFragmentByTag("BottomSheetFragment") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("BottomSheetFragment") as DialogFragment
        Screens.clickRow(sheet.dialog!!.window!!.decorView, comments.getString(R.string.file_picker_options_document))
        // A small file in the app cache, served through the app's FileProvider authority so the
        // screen gets a content URI, as it would from a real picker.
        val file = File(comments.cacheDir, "doctor-note.pdf").apply { writeText("%PDF-1.4 note") }
        val uri = FileProvider.getUriForFile(comments, comments.getString(R.string.file_provider_content_authority), file)
        val picker = shadowOf(comments).nextStartedActivityForResult
        // Replays the picker's own intent with RESULT_OK, the path a real selection takes back
        // into the screen.
        shadowOf(comments).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        Backend.waitUntil { "doctor-note.pdf" in Screens.texts(comments) }

        val list = comments.findViewById<RecyclerView>(R.id.recycler_view)
        comments.findViewById<EditText>(R.id.composer_view).setText("Here is the note from my doctor.")
        Screens.click(comments, R.id.send_button)
        Backend.waitUntil { "Here is the note from my doctor." in Screens.texts(list) }
        // Once the comment is sent, the pending attachment's name no longer appears anywhere on
        // the screen.
        assertFalse("doctor-note.pdf" in Screens.texts(comments))

        // Its files open in the documents screen.
        Screens.click(comments, R.id.files_attached_container_layout)
        // The started intent is turned into a real activity so its contents can be checked.
        val documents = Robolectric.buildActivity(DocumentsActivity::class.java, shadowOf(comments).nextStartedActivity).setup().get()
        assertTrue("doctor-note.pdf" in Screens.texts(documents))
        // single() requires exactly one image button in the toolbar, and clicking it must finish
        // the screen.
        Screens.all(documents.findViewById(R.id.toolbar)).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(documents.isFinishing)

        // Edit: a long press selects the comment, the action bar's edit fills the composer.
        list.getChildAt(0).performLongClick()
        Screens.click(comments, R.id.action_edit)
        val composer = comments.findViewById<EditText>(R.id.composer_view)
        assertEquals("Here is the note from my doctor.", composer.text.toString())
        composer.setText("Here is the signed note from my doctor.")
        Screens.click(comments, R.id.send_button)
        Backend.waitUntil { "Here is the signed note from my doctor." in Screens.texts(list) }

        // Delete, once confirmed.
        list.getChildAt(0).performLongClick()
        // The latest shadow dialog must be an AlertDialog for the cast below; its positive button
        // accepts the deletion.
        Screens.click(comments, R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Backend.waitUntil { "Here is the signed note from my doctor." !in Screens.texts(list) }
        // The fragment's count shows the comment list itself is empty, not only that the text is
        // gone.
        assertEquals(0, (fragment as CommentsFragment).getCommentsCount())
    }
}
