/*
 * Hosts the whole Compose UI and acts as the component holder for HiltViewModelFactory. On
 * creation it pulls its ActivityC from the app's singleton graph, injects TokenManager, picks the
 * start route from whether a token is saved, and sets a dark Material theme around
 * SelletorNavHost.
 */
package com.selletor.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.selletor.SelletorApp
import com.selletor.data.local.TokenManager
import com.selletor.presentation.navigation.Screen
import com.selletor.presentation.navigation.SelletorNavHost
import com.selletor.presentation.ui.theme.CasinoColors
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * Lazy so the same ActivityC serves injection and every generatedComponent call for the
     * activity's life.
     */
    private val component by lazy { (application as SelletorApp).component.activityComponent() }

    /** Read by HiltViewModelFactory (through EntryPoints) for the view-model keys and factories. */
    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads tokenManager; a lateinit property read earlier would throw
        // UninitializedPropertyAccessException.
        component.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // A saved session opens the markets; otherwise the app starts at the language choice.
        val start = if (tokenManager.getToken() != null) Screen.Markets.route else Screen.Language.route
        // The start route is fixed at creation; saving or clearing the token later does not change
        // it.
        setContent {
            MaterialTheme(
                colorScheme = darkColorScheme(
                    primary = CasinoColors.accent,
                    onPrimary = Color.Black,
                    secondary = CasinoColors.primary,
                    background = CasinoColors.surface,
                    surface = CasinoColors.surface
                )
            ) {
                Surface(Modifier.fillMaxSize()) { SelletorNavHost(start) }
            }
        }
    }
}
