package com.selletor

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.selletor.data.local.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppLauncher()

    private fun fill(label: String, text: String) = compose.onNodeWithText(label).performTextReplacement(text)

    private fun register(username: String, phone: String, password: String, confirm: String = password) {
        fill("Username", username)
        fill("Phone", phone)
        fill("Password", password)
        fill("Confirm Password", confirm)
        compose.onNode(hasText("Register") and hasClickAction()).performClick()
    }

    private fun openRegister() {
        app.launch()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Create Account")
    }

    @Test
    fun chosenLanguageIsSavedAndLeadsToRegisterThenLogin() {
        val scenario = app.launch()
        compose.onNodeWithText("मराठी").performClick()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Create Account")
        assertEquals("mr", Locale.getDefault().language)

        val phone = newPhone()
        register("asha", phone, "secret1")
        compose.waitForText("KALYAN MORNING")
        assertNotNull(backend().user(phone))

        // A returning user: the saved language is preselected and Continue leads to Login.
        TokenManager(appContext()).clearToken()
        scenario.close()
        app.launch()
        compose.onNode(hasText("मराठी")).assertIsDisplayed()
        compose.onNodeWithContentDescription("Selected").assertIsDisplayed()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Login")
        compose.onNodeWithText("Choose Your Language").assertDoesNotExist()
    }

    @Test
    fun registerChecksShowTheirMessagesInOrder() {
        openRegister()
        listOf(
            arrayOf("ab", "9876543210", "secret1", "secret1", "Username must be at least 3 characters"),
            arrayOf("abc", "98765", "secret1", "secret1", "Please enter a valid 10-digit phone number"),
            arrayOf("abc", "98765abcde", "secret1", "secret1", "Please enter a valid 10-digit phone number"),
            arrayOf("abc", "9876543210", "12345", "12345", "Password must be at least 6 characters"),
            arrayOf("abc", "9876543210", "secret1", "secret2", "Passwords do not match")
        ).forEach { (username, phone, password, confirm, message) ->
            register(username, phone, password, confirm)
            compose.waitForText(message)
            compose.waitForNoText(message)
        }
        compose.onNodeWithText("Create Account").assertIsDisplayed()
    }

    @Test
    fun takenPhoneShowsTheServersMessage() {
        val phone = newPhone()
        backend().register("first", phone, "secret1")
        openRegister()
        register("second", phone, "secret2")
        compose.waitForText("This phone number is already registered")
        compose.onNodeWithText("Create Account").assertIsDisplayed()
    }

    @Test
    fun registrationFailsOutrightWhenTheServerCannotBeReached() {
        openRegister()
        backend().stop()
        try {
            register("asha", newPhone(), "secret1")
            compose.waitForText("Registration failed. Please try again.")
        } finally {
            backend()
        }
    }

    @Test
    fun loginRefusesAWrongPasswordThenLogsIn() {
        val phone = newPhone()
        backend().register("asha", phone, "secret1")
        appContext().getSharedPreferences("settings", 0).edit().putBoolean("first_time", false).commit()
        app.launch()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Login")
        fill("Phone", phone)
        fill("Password", "wrong12")
        compose.onNode(hasText("Login") and hasClickAction()).performClick()
        compose.waitForText("Invalid phone number or password")
        fill("Password", "secret1")
        compose.onNode(hasText("Login") and hasClickAction()).performClick()
        compose.waitForText("KALYAN MORNING")
        assertNotNull(TokenManager(appContext()).getToken())
    }
}
