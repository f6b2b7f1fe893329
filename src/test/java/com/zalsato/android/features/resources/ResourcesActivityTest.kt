/*
 * Opens the resources screen as the default signed-in user and checks its list. Each check polls
 * with Backend.waitUntil, since the data and the search results arrive asynchronously. One test
 * opens a row and reads its details on the same screen. The other types a name into the search bar
 * and waits for the list to shrink.
 */
package com.zalsato.android.features.resources

import android.widget.EditText
import com.zalsato.android.R
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The organization's resources (job 52), as the drawer's resources item opens them: Emma sees her
 * organization's resources, narrows them by name and opens one of them.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesActivityTest {

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @Test
    fun theResourcesListShowsTheOrganizationsResourcesAndOpensOne() {
        val intent = ResourcesActivity.newIntent(RuntimeEnvironment.getApplication(), "1")
        val resources = Robolectric.buildActivity(ResourcesActivity::class.java, intent).setup().get()
        Backend.waitUntil { Screens.texts(resources).containsAll(listOf("Harbour stall (JS-1)", "Delivery van (EQ-1)")) }

        // After the tap, the same activity shows the resource's name and code as separate texts,
        // not the combined row label.
        Screens.clickRow(resources.window.decorView, "Delivery van (EQ-1)")
        Backend.waitUntil { Screens.texts(resources).containsAll(listOf("Delivery van", "EQ-1")) }
    }

    @Test
    fun aSearchByNameNarrowsTheList() {
        val intent = ResourcesActivity.newIntent(RuntimeEnvironment.getApplication(), "1")
        val resources = Robolectric.buildActivity(ResourcesActivity::class.java, intent).setup().get()
        Backend.waitUntil { "Harbour stall (JS-1)" in Screens.texts(resources) }

        resources.findViewById<EditText>(R.id.search_bar_edit_text).setText("van")
        // Lets the clock run while waiting, because the search may not apply the moment the text
        // is set.
        Launch.waitWhileTimePasses { "Harbour stall (JS-1)" !in Screens.texts(resources) }
        // Checked only once the other row is gone, so the narrowed list still holds the match.
        assertTrue("Delivery van (EQ-1)" in Screens.texts(resources))
    }
}
