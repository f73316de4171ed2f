/*
 * Shows the user's referral link over an animated background and lets them copy it. The profile
 * comes from SliderMenuViewModel's StateFlow, so the link appears once it loads; one infinite
 * transition drives a slow 0 to 100 value for the background canvas and a fast 1 to 1.08 pulse for
 * the copy button. The small internal helpers read or write the state objects that the button,
 * canvas and layer handlers receive.
 */
package com.selletor.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selletor.presentation.ui.theme.CasinoColors
import com.selletor.presentation.ui.theme.GradientColors
import com.selletor.presentation.viewmodel.SliderMenuViewModel

/**
 * Writing the flag recomposes whatever reads copied.value, such as the button label.
 */
internal fun setReferCopied(copied: MutableState<Boolean>, value: Boolean) {
    copied.value = value
}

/**
 * Reading the value inside a draw or graphics-layer block, rather than during composition, makes
 * only that block rerun as the animation advances.
 */
internal fun referFriendFloat(floatAnim: State<Float>): Float = floatAnim.value

internal fun referFriendPulse(pulseScale: State<Float>): Float = pulseScale.value

@Composable
fun ReferFriendScreen(viewModel: SliderMenuViewModel = hiltViewModel()) {
    val profile by viewModel.profile.collectAsState()
    // Empty until the profile loads, so the text and copy action get an empty string rather than
    // null.
    val referUrl = profile?.referUrl.orEmpty()
    val context = LocalContext.current
    // Remembered only while the screen stays composed; leaving and reopening it resets the label
    // to Copy.
    val copied = remember { mutableStateOf(false) }
    val transition = rememberInfiniteTransition(label = "refer")
    // Runs 0 to 100 linearly over 4000 ms, then jumps back to 0 in the default restart mode; at
    // 1000 ms it reads 25.
    val floatAnim = transition.animateFloat(
        0f, 100f, infiniteRepeatable(tween(4000, easing = LinearEasing)), label = "float"
    )
    // Grows 8% over 800 ms and shrinks back in reverse, a full cycle of 1600 ms.
    val pulseScale = transition.animateFloat(
        1f, 1.08f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "pulse"
    )

    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(GradientColors.backgroundGradient))) {
        // Drawn before the Column, so the canvas sits behind the text and button.
        Canvas(Modifier.fillMaxSize(), onDraw = DoodleCanvas(floatAnim))
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text("Refer a Friend", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text("Share your link with friends", color = CasinoColors.accent)
            Text(referUrl, color = Color.White)
            Button(
                onClick = CopyReferUrl(context, referUrl, copied),
                modifier = Modifier.graphicsLayer(PulseGraphicsLayer(pulseScale))
            ) { Text(if (copied.value) "Copied" else "Copy") }
        }
    }
}
