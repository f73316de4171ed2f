/*
 * Graphics layer block that sets both the X and Y scale from referFriendPulse(pulseScale), calling
 * it once for each axis.
 */
package com.selletor.presentation.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class PulseGraphicsLayer(
    private val pulseScale: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = referFriendPulse(pulseScale)
        graphicsLayer.scaleY = referFriendPulse(pulseScale)
    }
}
