package com.selletor

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppLauncher()

    /** Each market's name with the result shown: the live one where the server has one. */
    private val shown = listOf(
        "KALYAN MORNING" to "***-**-***",
        "MILAN DAY" to "370-08-170",
        "RAJDHANI NIGHT" to "589-22-156",
        "MAIN BAZAR" to "245-17-458"
    )

    private fun assertListShowsEveryMarket() = shown.forEach { (name, result) ->
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(name))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(result))
    }

    @Test
    fun listShowsEveryMarketWithItsLiveResultInBothShapes() {
        app.launchLoggedIn()
        compose.waitForText("KALYAN MORNING")
        assertListShowsEveryMarket()
        compose.onAllNodesWithText("Play").assertCountEquals(4)

        compose.onNodeWithText("Square").performClick()
        assertListShowsEveryMarket()
        compose.onAllNodesWithText("Play").assertCountEquals(0)
        compose.onNodeWithText("Rectangle").performClick()
        compose.onAllNodesWithText("Play").assertCountEquals(4)
    }

    @Test
    fun chartOfAClosedMarketShowsTheDialogAndOfAnOpenOneOpensItsChart() {
        app.launchLoggedIn()
        compose.waitForText("KALYAN MORNING")
        compose.onAllNodesWithText("Chart")[2].performClick()
        compose.onNodeWithText("RAJDHANI NIGHT is closed now.").assertExists()
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("RAJDHANI NIGHT is closed now.").assertDoesNotExist()
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<SelletorApp>()).nextStartedActivity)

        compose.onAllNodesWithText("Chart")[1].performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<SelletorApp>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://charts.selletor.example/market/2", started.dataString)
    }

    @Test
    fun playOpensBetPlacementWhereABetLowersTheBalanceOrIsRefused() {
        val (user, _) = app.launchLoggedIn()
        compose.waitForText("KALYAN MORNING")
        compose.onAllNodesWithText("Play")[0].performClick()
        compose.waitForText("Place Bet")
        compose.waitForText("KALYAN MORNING")

        compose.onNodeWithText("Number").performTextReplacement("123")
        compose.onNodeWithText("Points").performTextReplacement("40")
        compose.onNodeWithText("Place Bet").performClick()
        compose.waitForText("Bet placed. New balance: ₹60.00")
        assertEquals(60.0, user.balance, 0.0)

        compose.onNodeWithText("Points").performTextReplacement("61")
        compose.onNodeWithText("Place Bet").performClick()
        compose.waitForText("Insufficient balance")
        assertEquals(60.0, user.balance, 0.0)
    }
}
