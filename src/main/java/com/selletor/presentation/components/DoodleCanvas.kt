/*
 * Draw callback that paints two faint dashed circle outlines, one near the top-right and one near
 * the bottom-left of the canvas. Each circle's dash phase comes from referFriendFloat applied to
 * the animated float state, so the dashes shift whenever that state changes.
 */
package com.selletor.presentation.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DoodleCanvas(
    private val floatAnim: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        // Both circles share white at 5% alpha.
        val doodleColor = Color.White.copy(alpha = 0.05f)

        // The radius is a fixed 80 dp, while the centre is a fraction of the canvas size. On a
        // 1000×2000 px canvas, for example, the centre is (900, 200).
        val r1 = with(canvas) { 80.dp.toPx() }
        val c1 = Offset(canvas.size.width * 0.9f, canvas.size.height * 0.1f)

        // The dash pattern is 10 px on and 10 px off, and butt caps leave the dash ends square.
        canvas.drawCircle(
            color       = doodleColor,
            radius      = r1,
            center      = c1,
            style       = Stroke(
                width      = with(canvas) { 2.dp.toPx() },
                cap        = StrokeCap.Butt,
                join       = StrokeJoin.Miter,
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(10f, 10f),
                    phase     = referFriendFloat(floatAnim)
                )
            )
        )

        // Bottom-left second doodle
        val r2 = with(canvas) { 50.dp.toPx() }
        // On a 1000×2000 px canvas this centre is (100, 1700).
        val c2 = Offset(canvas.size.width * 0.1f, canvas.size.height * 0.85f)

        // This circle uses shorter 8/8 dashes and half the phase value, so for the same animated
        // value its dashes sit at half the first circle's offset.
        canvas.drawCircle(
            color       = doodleColor,
            radius      = r2,
            center      = c2,
            style       = Stroke(
                width      = with(canvas) { 2.dp.toPx() },
                cap        = StrokeCap.Butt,
                join       = StrokeJoin.Miter,
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(8f, 8f),
                    phase     = referFriendFloat(floatAnim) * 0.5f
                )
            )
        )
    }
}
