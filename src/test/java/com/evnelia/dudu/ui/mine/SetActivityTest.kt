/*
 * Covers the settings screen for a logged-in user: the DIY switch, the loop switch, adolescent
 * mode with its password, and logout. Adolescent mode is turned on in YoungSetActivity, which the
 * test builds itself. It is turned off and on again through a password AlertDialog that
 * enterPassword fills in.
 */
package com.evnelia.dudu.ui.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.mine.activity.YoungSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.TestServer
import unnamed.SettingsUtil
import unnamed.UserInfoManager

@RunWith(RobolectricTestRunner::class)
class SetActivityTest {
    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * Types into the latest AlertDialog's custom EditText and presses its positive button, so the
     * password prompt must be the most recent alert.
     */
    private fun enterPassword(password: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun settingsToggleDiyLoopAndAdolescentModeThenLogOut() {
        loginAs("settings")
        val controller = Robolectric.buildActivity(SetActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.mDataBinding

        // Each tap must flip both the visible switch and the stored setting.
        b.rlDiy.performClick()
        assertTrue(b.switchDiy.isChecked && SettingsUtil.isDiySwitchOn())
        b.rlDiy.performClick()
        assertFalse(b.switchDiy.isChecked || SettingsUtil.isDiySwitchOn())

        // The loop switch changes asynchronously, so each tap waits for its state to flip. Two
        // taps return it to where it started.
        repeat(2) {
            val loop = b.switchLoop.isChecked
            b.rlLoop.performClick()
            waitUntil { b.switchLoop.isChecked != loop }
        }

        b.rlAdolescent.performClick()
        assertEquals(YoungSetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Built directly, because Robolectric does not launch the intent that was started.
        val young = Robolectric.buildActivity(YoungSetActivity::class.java).setup().get()
        young.mDataBinding.etPassword.setText("1234")
        young.mDataBinding.tvSubmit.performClick()
        assertTrue(young.isFinishing)
        // Pause and resume are used so that the switch reflects the password set on the other
        // screen.
        controller.pause().resume()
        assertTrue(b.switchAdolescent.isChecked)

        b.rlAdolescent.performClick()
        // A wrong password leaves the mode on.
        enterPassword("0000")
        assertTrue(b.switchAdolescent.isChecked)
        enterPassword("1234")
        // The stored flag is read with a default of true, so a missing key would also fail this
        // check.
        assertFalse(b.switchAdolescent.isChecked || MMKVUtil.get("switchAdolescentMode", true) as Boolean)
        // Turning the mode back on from settings also goes through the password dialog with the
        // same password.
        b.rlAdolescent.performClick()
        enterPassword("1234")
        assertTrue(b.switchAdolescent.isChecked)

        b.tvLogout.performClick()
        // Logout finishes the screen asynchronously, so the test waits before checking the login
        // state.
        waitUntil { activity.isFinishing }
        assertFalse(UserInfoManager.isLogin())
    }
}
