/*
 * Fills a right triangle that spans the canvas size, using RentWithoutGuarantorTriangleColor, with
 * its square corner at the top-right.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object RentWithoutGuarantorSealBottomTriangle1 : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val path =
            Path().apply {
                moveTo(0f, 0f)
                lineTo(canvas.size.width, 0f)
                lineTo(canvas.size.width, canvas.size.height)
                // close() joins (width, height) back to (0, 0), which forms the diagonal edge.
                close()
            }
        canvas.drawPath(path = path, color = RentWithoutGuarantorTriangleColor)
    }
}
