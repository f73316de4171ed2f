package com.selletor

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.selletor.presentation.screens.Language
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppLauncher()

    /** Also the start command: prints what the first screen shows and draws it to target/. */
    @Test
    fun opensOnLanguageScreenWithoutSession() {
        val scenario = app.launch()
        compose.onNodeWithText("Choose Your Language").assertIsDisplayed()
        Language.values().forEach { compose.onNodeWithText(it.nativeName).assertExists() }
        compose.onNodeWithText("Continue").assertExists()
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }
        println("First screen shows: $texts")
        println("Screenshot: ${saveScreenshot(scenario, "start-screen").absolutePath}")
    }

    @Test
    fun opensOnMarketsWithSavedSession() {
        app.launchLoggedIn()
        compose.waitForText("KALYAN MORNING")
        compose.onNodeWithText("Choose Your Language").assertDoesNotExist()
    }

    @Test
    fun activityComponentServesAllFifteenViewModels() {
        app.launch().onActivity { activity ->
            val keys = EntryPoints.get(activity, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint::class.java)
                .getViewModelKeys()
            assertEquals(15, keys.size)
            val factory = HiltViewModelFactory.createInternal(activity, activity, null, activity.defaultViewModelProviderFactory)
            keys.forEach { key ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(key) as Class<androidx.lifecycle.ViewModel>
                assertEquals(type, ViewModelProvider(activity, factory)[type].javaClass)
            }
        }
    }
}
