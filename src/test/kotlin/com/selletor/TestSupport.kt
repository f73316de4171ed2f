/*
 * Test helpers: a process-wide backend server on the base_url port, unique phone numbers,
 * launching MainActivity with or without a saved session, Compose waits and screenshots. backend()
 * returns the running server or starts one. AppLauncher, a JUnit rule, calls it before every
 * launch. Its after() closes the scenarios it launched and then stops the server, so the next
 * backend() call starts an empty one.
 */
package com.selletor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selletor.data.local.TokenManager
import com.selletor.presentation.MainActivity
import com.selletor.stub.BackendStub
import org.junit.rules.ExternalResource
import java.io.File
import java.util.concurrent.atomic.AtomicLong

/** The backend stand-in, on the port of the app's base_url. */
fun backend(): BackendStub = BackendStub.start(appContext().getString(R.string.base_url))

fun appContext(): Context = ApplicationProvider.getApplicationContext()

/**
 * The seed lies between 9000000000 and 9099999000: the low five digits of nanoTime, times 1000. A
 * nanoTime ending in 12345 seeds 9012345000, so the first phone is 9012345001.
 */
private val phones = AtomicLong(9000000000L + System.nanoTime() % 100000 * 1000)

/**
 * Gives ten digits, never repeated within a process. A repeat on the same server would make
 * register return null, and launchLoggedIn would fail on its !!.
 */
fun newPhone(): String = phones.incrementAndGet().toString()

/** Launches MainActivity as the launcher does, with the stand-in running; after the test closes it and stops the stand-in. */
class AppLauncher : ExternalResource() {
    private val launched = mutableListOf<ActivityScenario<MainActivity>>()

    fun launch(): ActivityScenario<MainActivity> {
        backend()
        return ActivityScenario.launch(MainActivity::class.java).also { launched += it }
    }

    /** A user registered on the stand-in whose session the app has saved: it opens on Markets. */
    fun launchLoggedIn(): Pair<BackendStub.User, ActivityScenario<MainActivity>> {
        val phone = newPhone()
        // register returns the session token directly, and saving it before launch is what lets
        // the app start signed in.
        TokenManager(appContext()).saveToken(backend().register("tester$phone", phone, "secret1")!!)
        return backend().user(phone)!! to launch()
    }

    override fun after() {
        launched.forEach { it.close() }
        backend().stop()
    }
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Opens the side menu once the Markets screen has its list. */
fun ComposeTestRule.openMenu() {
    waitForText("KALYAN MORNING")
    onNodeWithContentDescription("Menu").performClick()
}

fun ComposeTestRule.waitForNoText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

/** Draws the activity's window into target/NAME.png. */
fun saveScreenshot(scenario: ActivityScenario<MainActivity>, name: String): File {
    val file = File("target/$name.png")
    scenario.onActivity { activity ->
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    return file
}
