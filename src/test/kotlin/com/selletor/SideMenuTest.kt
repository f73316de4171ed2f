package com.selletor

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selletor.data.local.TokenManager
import com.selletor.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppLauncher()

    @Test
    fun drawerShowsTheUserAndLogoutAsksBeforeItEndsTheSession() {
        val (user, scenario) = app.launchLoggedIn()
        compose.openMenu()
        compose.waitForText(user.username)
        compose.onNodeWithText(user.phone).assertExists()
        val logout = hasText("Logout") and hasClickAction()

        compose.onNode(logout).performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Are you sure you want to log out?").assertDoesNotExist()
        compose.onNodeWithText("KALYAN MORNING").assertExists()

        compose.onNode(logout).performClick()
        compose.onAllNodes(logout)[1].performClick()
        compose.waitForText("Login")
        compose.onNodeWithText("KALYAN MORNING").assertDoesNotExist()
        assertNull(TokenManager(appContext()).getToken())
        // Login is all that is left on the back stack: Back leaves the app.
        scenario.onActivity {
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.isFinishing)
        }
    }

    @Test
    fun languagePickedInTheDialogIsSavedAppliedAndRecreatesTheActivity() {
        val (_, scenario) = app.launchLoggedIn()
        var before: MainActivity? = null
        scenario.onActivity { before = it }
        compose.openMenu()
        compose.onNodeWithText("Change Language").performClick()
        compose.onNodeWithText("தமிழ்").performClick()
        compose.waitForText("KALYAN MORNING")
        assertEquals("ta", appContext().getSharedPreferences("settings", 0).getString("language", null))
        assertEquals("ta", Locale.getDefault().language)
        scenario.onActivity { assertNotSame(before, it) }
    }

    @Test
    fun copyPutsTheReferUrlOnTheClipboard() {
        app.launchLoggedIn()
        compose.openMenu()
        compose.onNodeWithText("Refer a Friend").performClick()
        compose.waitForText("https://selletor.example/refer/", substring = true)
        compose.onNodeWithText("Copy").performClick()
        compose.onNodeWithText("Copied").assertExists()
        val clipboard = appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val url = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(url.startsWith("https://selletor.example/refer/"))
        compose.onNodeWithText(url).assertExists()
    }
}
