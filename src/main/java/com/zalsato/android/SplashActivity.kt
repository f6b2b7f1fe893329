/*
 * Picks the first screen at launch. A stored sign-up code and profile id go straight to sign-up.
 * Otherwise a Branch session starts, and its callback routes the user by the link parameters it
 * returns. A 5000 ms timer falls back to main or sign-in, depending on whether a session user
 * exists. The AtomicBoolean lets only the first of the timer and the callback route; the later one
 * returns without acting, and every route ends in a fading finish.
 */
package com.zalsato.android

import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.android.features.onboarding.invitations.InvitationsActivity
import com.zalsato.android.features.onboarding.SignInActivity
import com.zalsato.android.features.onboarding.SignUpActivity
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import io.branch.referral.Branch
import io.branch.referral.BranchError
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    /**
     * Flipped by whichever of the timer or the Branch listener runs first; getAndSet makes that
     * check-and-set one step, so the two paths never both start an activity.
     */
    private val branchInitialized = AtomicBoolean(false)

    public override fun onStart() {
        super.onStart()
        val signUpCode = AppPreferences.getInstance().signUpCode
        val profileId = AppPreferences.getInstance().profileId
        // Both values are saved by handleBranchSignUp, so a relaunch after a sign-up link resumes
        // sign-up without waiting on Branch.
        if (!signUpCode.isNullOrEmpty() && !profileId.isNullOrEmpty()) {
            startActivity(SignUpActivity.newIntent(this, signUpCode, profileId))
            finish()
            return
        }

        // Fallback in case Branch never calls back; if the listener already ran, getAndSet returns
        // true and nothing happens.
        Handler().postDelayed({
            if (!branchInitialized.getAndSet(true)) {
                AnalyticsUtils.logDevAlertEvent("Branch wasn't initialized (took more than 5 seconds)")
                routeToAppropriatePage()
            }
        }, 5000)

        // withData passes the launching intent's URI to the session so its link parameters can
        // reach the listener.
        Branch.sessionBuilder(this).withCallback(branchListener).withData(intent?.data).init()
    }

    /**
     * Keys are checked in order: code, then invitation_id, then email, and the first present wins.
     * For example, params holding both code and email lead to sign-up.
     */
    private val branchListener = Branch.BranchReferralInitListener { params: JSONObject?, e: BranchError? ->
        if (branchInitialized.getAndSet(true)) {
            return@BranchReferralInitListener
        }

        if (e == null) {
            if (params == null) {
                routeToAppropriatePage()
            } else {
                // Branch did react to the splash activity and gave us some data
                if (params.has("code")) {
                    AnalyticsUtils.logDevAlertEvent("Branch deep linking detected - code present")
                    val code = params.getString("code")
                    // profile_id is optional here: optString does not throw when the key is
                    // missing, unlike getString above.
                    val profileId = params.optString("profile_id")
                    handleBranchSignUp(code, profileId)
                } else if (params.has("invitation_id")) {
                    AnalyticsUtils.logDevAlertEvent("Branch deep linking detected - invitation_id present")
                    val email = params.optString("email")
                    handleBranchInvitation(email)
                } else if (params.has("email")) {
                    AnalyticsUtils.logDevAlertEvent("Branch deep linking detected - email present")
                    val email = params.optString("email")
                    handleBranchInvitation(email)
                } else {
                    routeToAppropriatePage()
                }
            }
        } else {
            Timber.e(e.message)
            routeToAppropriatePage()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The listener exits at once once branchInitialized is set, so this reInit only routes if
        // neither path has fired yet.
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
    }

    override fun finish() {
        super.finish()
        // Applies the fade-out exit animation to every path, since each route ends in finish.
        overridePendingTransition(0, R.anim.fade_out)
    }

    private fun routeToAppropriatePage() {
        // A null Session.instance counts as signed out and leads to sign-in.
        if (Session.instance?.user != null) {
            startActivity(MainActivity.newIntent(this))
        } else {
            startActivity(SignInActivity.newIntent(this))
        }
        finish()
    }

    /**
     * Persists code and profile id before navigating, so the onStart shortcut can resume sign-up
     * on a later launch.
     */
    private fun handleBranchSignUp(code: String, profileId: String) {
        try {
            AppPreferences.getInstance().saveSignUpCode(code)
            AppPreferences.getInstance().saveProfileId(profileId)

            startActivity(SignUpActivity.newIntent(this, code, profileId))

            finish()
        } catch (e: JSONException) {
            Timber.e(e, "Exception in onInitFinished(): %s", e.message)
        }
    }

    private fun handleBranchInvitation(email: String) {
        // Signed-in users go to invitations; otherwise sign-in receives the email from the link.
        if (Session.instance?.user != null) {
            startActivity(InvitationsActivity.newIntent(this))
        } else {
            startActivity(SignInActivity.newIntent(this, email))
        }
        finish()
    }
}
