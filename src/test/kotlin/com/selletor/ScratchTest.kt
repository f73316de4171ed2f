package com.selletor

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val app = AppLauncher()

    @Test
    fun shots() {
        val (_, s) = app.launchLoggedIn()
        compose.waitForText("KALYAN MORNING"); compose.waitForIdle()
        saveScreenshot(s, "markets-rect")
        compose.onNodeWithText("Square").performClick(); compose.waitForIdle()
        saveScreenshot(s, "markets-square")
        compose.onNodeWithContentDescription("Menu").performClick(); compose.waitForText("tester", true); compose.waitForIdle()
        saveScreenshot(s, "drawer")
        compose.onNodeWithText("Add Money").performClick(); compose.waitForText("Deposit notice"); compose.waitForIdle()
        saveScreenshot(s, "addmoney")
        s.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("Menu").performClick(); compose.waitForIdle()
        compose.onNodeWithText("Transactions").performClick(); compose.waitForText("Welcome bonus"); compose.waitForIdle()
        saveScreenshot(s, "transactions")
        s.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("Menu").performClick(); compose.waitForIdle()
        compose.onNodeWithText("Refer a Friend").performClick(); compose.waitForText("selletor.example", true); compose.waitForIdle()
        saveScreenshot(s, "refer")
    }
}
