/*
 * Robolectric tests of the wallet: UPI deposits, each deposit failure message and the transaction
 * filter, driven through MainActivity's Compose UI. Each test signs in a fresh user with ₹100, the
 * completed welcome bonus; the pending ₹500 is not counted. It registers a fake UPI handler when a
 * payment must get through and picks the outcome with EasyUpiPayment.nextResult. It then checks
 * both the dialog text and the server-side user.balance. The compose rule is empty because
 * AppLauncher launches the activity.
 */
package com.selletor

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.selletor.data.local.TokenManager
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppLauncher()

    /**
     * onNode needs exactly one match, and requiring a click action keeps out a non-clickable node
     * with the same text.
     */
    private val addMoneyButton = hasText("Add Money") and hasClickAction()

    private fun openFromMenu(item: String) {
        compose.openMenu()
        compose.onNodeWithText(item).performClick()
    }

    private fun installUpiApp() {
        val packageManager = shadowOf(appContext().packageManager)
        val component = ComponentName("in.upi.app", "in.upi.app.PayActivity")
        packageManager.addActivityIfNotPresent(component)
        // VIEW, the DEFAULT category and the upi scheme match the intent EasyUpiPayment builds, so
        // resolveActivity finds this activity. Without it the app shows the no-UPI-app message.
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("upi")
        })
    }

    private fun pay(amount: String, result: TransactionStatus? = null) {
        // Null makes startPayment report a cancellation. startPayment clears nextResult, so every
        // call sets it anew.
        EasyUpiPayment.nextResult = result?.let { TransactionDetails(it) }
        // This merchant's upiId is selletor.pay@okaxis, which becomes the pa parameter checked
        // below.
        compose.onNodeWithText("Selletor Payments").performClick()
        compose.onNodeWithText("Amount").performTextReplacement(amount)
        compose.onNode(addMoneyButton).performClick()
    }

    private fun expectDialog(message: String) {
        compose.waitForText(message)
        compose.onNodeWithText("OK").performClick()
    }

    @Test
    fun paidDepositShowsTheServersNewBalance() {
        val (user, _) = app.launchLoggedIn()
        installUpiApp()
        openFromMenu("Add Money")
        compose.waitForText("Deposit notice")
        pay("250", TransactionStatus.SUCCESS)
        // The 100 welcome bonus plus 250 gives 350; the pending 500 never counts.
        compose.waitForText("₹250 added successfully!\nNew balance: ₹350.00")
        assertEquals(350.0, user.balance, 0.0)
        val upi = shadowOf(appContext() as SelletorApp).nextStartedActivity.data!!
        assertEquals("selletor.pay@okaxis", upi.getQueryParameter("pa"))
        assertEquals("250.00", upi.getQueryParameter("am"))
    }

    @Test
    fun submittedDepositAfterSwitchingToMarathiIsPostedWithLatinDigits() {
        val (user, _) = app.launchLoggedIn()
        installUpiApp()
        compose.openMenu()
        compose.onNodeWithText("Change Language").performClick()
        compose.onNodeWithText("मराठी").performClick()
        openFromMenu("Add Money")
        compose.waitForText("Deposit notice")
        pay("250", TransactionStatus.SUBMITTED)
        compose.waitForText("₹250 added successfully!", substring = true)
        // The server reads amount as a JSON number and treats anything else as 0, which it would
        // refuse as under 100. A balance of 350 shows the amount arrived as a number.
        assertEquals(350.0, user.balance, 0.0)
        val upi = shadowOf(appContext() as SelletorApp).nextStartedActivity.data!!
        assertEquals("250.00", upi.getQueryParameter("am"))
    }

    @Test
    fun everyFailedDepositShowsItsMessage() {
        val (user, _) = app.launchLoggedIn()
        openFromMenu("Add Money")
        compose.waitForText("Deposit notice")
        compose.onNode(addMoneyButton).performClick()
        expectDialog("Payment method not available. Please try again later.")
        // These limit messages differ from the server's refusal text, so the app checks the amount
        // before paying.
        pay("50")
        expectDialog("Minimum deposit amount is ₹100")
        pay("60000")
        expectDialog("Maximum deposit amount is ₹50000")
        pay("ten")
        expectDialog("Please enter a valid amount")
        pay("200")
        expectDialog("No UPI app found. Please install Google Pay, PhonePe, or Paytm.")

        installUpiApp()
        pay("200")
        expectDialog("Payment was cancelled.")
        pay("200", TransactionStatus.FAILURE)
        expectDialog("Payment failed. Please try again.")

        // Without a token the server answers 401, which the app shows as the session message.
        TokenManager(appContext()).clearToken()
        pay("200", TransactionStatus.SUCCESS)
        expectDialog("Session expired. Please log in again.")
        backend().stop()
        try {
            pay("200", TransactionStatus.SUCCESS)
            expectDialog("Unable to reach the server. Please check your connection.")
        } finally {
            // This starts a new, empty server even if the wait failed. user is still the old
            // server's object, so the check below can read it.
            backend()
        }
        // Every attempt failed, so the balance is still the 100 welcome bonus.
        assertEquals(100.0, user.balance, 0.0)
    }

    @Test
    fun transactionsFilterShowsCreditsDebitsThenAll() {
        val (_, scenario) = app.launchLoggedIn()
        compose.waitForText("KALYAN MORNING")
        compose.onAllNodesWithText("Play")[0].performClick()
        compose.onNodeWithText("Number").performTextReplacement("123")
        compose.onNodeWithText("Points").performTextReplacement("40")
        compose.onNodeWithText("Place Bet").performClick()
        // 100 minus 40 points gives 60.
        compose.waitForText("Bet placed. New balance: ₹60.00")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        openFromMenu("Transactions")
        val bet = "Bet on KALYAN MORNING (123)"
        val credits = listOf("Welcome bonus", "UPI deposit awaiting confirmation")
        compose.waitForText(bet)
        // Asserts that each listed row appears once and that the others of the three appear
        // nowhere.
        fun shows(vararg rows: String) = (credits + bet).forEach {
            compose.onAllNodesWithText(it).assertCountEquals(if (it in rows) 1 else 0)
        }
        compose.onNodeWithText("Credit").performClick()
        shows(*credits.toTypedArray())
        // Exactly one row offers Mark as paid, and it is a credit: it shows under Credit and All
        // but not under Debit.
        compose.onAllNodesWithText("Mark as paid").assertCountEquals(1)
        compose.onNodeWithText("Debit").performClick()
        shows(bet)
        compose.onAllNodesWithText("Mark as paid").assertCountEquals(0)
        compose.onNodeWithText("All").performClick()
        shows(bet, *credits.toTypedArray())
        compose.onAllNodesWithText("Mark as paid").assertCountEquals(1)
    }
}
