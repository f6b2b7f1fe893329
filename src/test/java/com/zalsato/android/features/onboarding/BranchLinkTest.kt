/*
 * Starts the app from links whose query carries either a sign-up code and profile id or an
 * invitation id and email. The splash screen reads that query and opens sign-up or invitations.
 * The tests then complete each flow and check the resulting session. Both begin signed out; the
 * invitation test signs in first.
 */
package com.zalsato.android.features.onboarding

import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.invitations.InvitationsActivity
import com.zalsato.android.models.Session
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What a Branch link opens at the app's start: a sign-up code (job 8) and an invitation (job 9). Branch's
 * stand-in reads the link's own query, as a real link's data would arrive.
 */
@RunWith(RobolectricTestRunner::class)
class BranchLinkTest {

    @Before
    fun signedOut() {
        // Only the getter runs here, for its side effect, before the session is cleared.
        Backend.baseUrl
        Backend.signedOut()
    }

    @Test
    fun aSignUpLinkCreatesAnAccountThatSignsIn() {
        // The sign-up code and profile id in the query pick the invited member whose details fill
        // the form.
        val signUp = Launch.next(Launch.splash("https://zalsato.app.link/join?code=JOIN-NORA-124&profile_id=114"))
        assertEquals(SignUpActivity::class.java, signUp.javaClass)
        // The form is filled from the invited member.
        Backend.waitUntil { "Nora" in Screens.texts(signUp) && "nora@example.com" in Screens.texts(signUp) }
        Screens.type(signUp, R.id.password_view, "Bakery2024x")
        // Both fields get the same value, so only the server's rules can refuse it.
        Screens.type(signUp, R.id.confirm_password_view, "Bakery2024x")
        Screens.click(signUp, R.id.sign_up_button)
        assertEquals(MainActivity::class.java, Launch.next(signUp).javaClass)
        // The new session's first name must come from the invited member's profile.
        assertEquals("Nora", Session.user!!.profile.profileFragment.displayFirstName)

        // A separate sign-in with the new credentials shows the account exists on the server,
        // apart from the session the sign-up left.
        Backend.signIn("nora@example.com", "Bakery2024x")
        assertTrue(Session.isActive())
    }

    @Test
    fun anInvitationLinkShowsTheInvitationsOneDeclinedAndOneAcceptedInTheSession() {
        // The invited member signs in first, so the link opens invitations inside an active
        // session.
        Backend.signIn("ivy@example.com", "ivy-pass")
        // The `@` in the email travels percent-encoded as `%40` in the query.
        val invitations = Launch.next(Launch.splash("https://zalsato.app.link/invite?invitation_id=1641&email=ivy%40example.com"))
        assertEquals(InvitationsActivity::class.java, invitations.javaClass)
        Backend.waitUntil { Screens.texts(invitations).any { "Hilltop Deli" in it } }
        Screens.click(invitations, R.id.decline_button)
        Launch.confirmDialog()
        // Declining the first invitation brings the second one onto the screen.
        Launch.waitWhileTimePasses { Screens.texts(invitations).any { "Lakeside Bistro" in it } }
        Screens.click(invitations, R.id.accept_button)

        Launch.waitWhileTimePasses { invitations.isFinishing }
        assertEquals(MainActivity::class.java, Launch.next(invitations).javaClass)
        // Sorting the ids makes the check independent of list order. The organization she already
        // belonged to and the accepted one are present, and the declined one is absent.
        assertEquals(listOf("1", "1631"), Session.organizations.map { it.id }.sorted())
    }
}
