/*
 * Draws a price thermometer: min and max labels over a track, a round thumb at the current value,
 * and a pin floating above the thumb. RangeThermometer clamps the value and hands values and look
 * to ThermometerTrackAndPin. ThermometerTrackAndPin reads the available width, turns the value
 * into a thumb x in pixels and places the pin from its measured size, which onSizeChanged stores
 * in remembered state, so the pin only shows after a first measure-and-recompose pass. How the
 * track and thumb look is decided from the AveragePriceStatus taken from LocalAveragePriceStatus.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import kotlin.math.roundToInt

/**
 * Formats both bounds with the caller's formatter; SpaceBetween pins the min text to the left edge
 * and the max text to the right edge, with all free width between them.
 */
@Suppress("FunctionName")
@Composable
private fun MinMaxLabels(
    minValue: Float,
    maxValue: Float,
    valueFormatter: (Float) -> String,
    textStyle: TextStyle
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = valueFormatter(minValue),
            style = textStyle
        )
        Text(
            text = valueFormatter(maxValue),
            style = textStyle
        )
    }
}

/**
 * Composable that positions the pin with GraphicsLayer.
 */
@Suppress("FunctionName")
@Composable
private fun PositionedPinComposable(
    pinLayoutInfo: PinLayoutInfo,
    onPinSizeChanged: (IntSize) -> Unit,
    content: @Composable () -> Unit
) {
    // Translation and alpha are applied as a layer transform, not a layout offset, so
    // onSizeChanged reports the pin's own unshifted size, which the caller needs to centre it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .graphicsLayer {
                translationX = pinLayoutInfo.translationX
                translationY = pinLayoutInfo.translationY
                alpha = pinLayoutInfo.alpha
            }
            .onSizeChanged { size ->
                onPinSizeChanged(size)
            }
    ) {
        content()
    }
}

/**
 * Stacks labels, an 8 dp gap, the track with pin, then infoDetailComposable. pinComposable gets
 * the formatted unclamped current value and the triangle shift in Dp; pinTriangleWidth is a dp
 * count.
 */
@Composable
fun RangeThermometer(
    modifier: Modifier = Modifier,
    min: Float,
    max: Float,
    current: Float,
    pinTriangleWidth: Float = 7f,
    pinComposable: @Composable (String, Dp) -> Unit,
    infoDetailComposable: @Composable () -> Unit = {},
    valueFormatter: (Float) -> String = { it.toString() }
) {
    // Définir les couleurs du thermomètre
    val barColors = listOf(
        OlxColors.ColorTokenBlue60,
        OlxColors.ColorTokenOrange40,
        OlxColors.ColorTokenRed40
    )

    Column(modifier = modifier.fillMaxWidth()) {

        // Affichage min/max aux extrémités
        MinMaxLabels(minValue = min, maxValue = max, valueFormatter = valueFormatter, textStyle = OlxTextStyles.LabelLargeMedium)

        Spacer(modifier = Modifier.height(8.dp))

        // Dimensions du thermomètre
        val thumbRadius = 8.dp

        // coerceIn throws when min exceeds max, so clamping runs only for a real range; e.g. min
        // 100, max 200, current 250 gives 200, while equal or inverted bounds keep current
        // unchanged.
        val clampedValue = if (max > min) current.coerceIn(min, max) else current

        ThermometerTrackAndPin(
            valueInfo = ThermometerValueInfo(
                min,
                max,
                current,
                clampedValue
            ),
            appearance = ThermometerTrackAppearance(
                thumbRadius = thumbRadius,
                pinThumbSpacing = 8.dp,
                pinTriangleWidth = pinTriangleWidth.dp,
                barColors = barColors
            ),
            pinComposable = pinComposable,
            valueFormatter = valueFormatter
        )

        infoDetailComposable()
    }
}

@Suppress("FunctionName")
@Composable
private fun TemperatureBars(
    modifier: Modifier = Modifier,
    barColors: List<Color>
) {
    // Each colour becomes one equal-width segment through weight(1f), with 0.5 dp gaps between
    // segments and a 0.5 dp inset at both ends; an empty list draws nothing.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 0.5.dp),
            horizontalArrangement = Arrangement.spacedBy(0.5.dp)
        ) {
            barColors.forEach { color ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(color)
                    )
            }
        }
    }
}

/**
 * Barre du thermomètre avec thumb centré sur current
 */
@Suppress("FunctionName")
@Composable
private fun ThermometerBarWithThumb(
    modifier: Modifier = Modifier,
    barColors: List<Color>,
    actualThumbCenterX: Float,
    thumbRadius: Dp,
    thumbRadiusPx: Float,
    priceStatus: AveragePriceStatus.State
) {
    // The track is 16 dp tall and the outer Box is one thumb diameter tall, also 16 dp for the 8
    // dp radius RangeThermometer uses, so the centred track lines up with the thumb.
    val trackHeight = 16.dp
    val trackShader = state_track
    val disableTrackShader = disable_tack_background
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(thumbRadius * 2)
                .graphicsLayer {
                    // Only Success and Updated draw the bar at full opacity and normal scale;
                    // every other status makes the whole Box fully transparent and scaled up to
                    // 1.1.
                    alpha = if (priceStatus is AveragePriceStatus.Success || priceStatus is AveragePriceStatus.Updated){
                        1f
                    }else 0f
                    scaleX =  if (priceStatus is AveragePriceStatus.Success || priceStatus is AveragePriceStatus.Updated) 1f else 1.1f
                    scaleY =  if (priceStatus is AveragePriceStatus.Success || priceStatus is AveragePriceStatus.Updated) 1f else 1.1f
                }
            ) {
            // Any status except Unavailable uses the shader track, choosing the enabled shader
            // only for Success or Updated.
            if (priceStatus != AveragePriceStatus.Unavailable) {
                Box(
                    modifier = Modifier
                        .height(trackHeight)
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .offset(
                            offset = {
                                IntOffset(0, 0)
                            }
                        )
                        .background(
                            brush = if (
                                priceStatus is AveragePriceStatus.Success ||
                                priceStatus is AveragePriceStatus.Updated
                            ) {
                                trackShader
                            } else {
                                disableTrackShader
                            },
                            shape = RoundedCornerShape(8.dp)
                        )
                )

                // The thumb fades in over 3000 ms and out in 2 ms. Offsetting its left edge by
                // centre minus radius puts the circle's centre on actualThumbCenterX; e.g. centre
                // 150 px, radius 24 px gives x 126.
                AnimatedVisibility(
                    visible = priceStatus is AveragePriceStatus.Success || priceStatus is AveragePriceStatus.Updated,
                    modifier = Modifier
                        .offset(
                            offset = {
                                IntOffset(
                                    (actualThumbCenterX - thumbRadiusPx).roundToInt(), 0)
                            }
                        ),
                    enter = fadeIn(animationSpec = tween(3000)),
                    exit = fadeOut(animationSpec = tween(2)),
                    label = "ThermometerThumb"
                ) {
                    // The thumb's fill follows the dark-theme flag from LocalIsDarkTheme.
                    Box(
                        modifier = Modifier
                            .size(thumbRadius * 2)
                            .background(
                                if (LocalIsDarkTheme.current) {
                                    OlxColors.ColorBrandLime20
                                } else {
                                    OlxColors.ColorBrandGrey00
                                },
                                shape = CircleShape
                            )
                    )
                }

            } else {
                // For Unavailable the track is filled with a gradient of barColors, which by
                // default runs diagonally across its bounds, and it is pushed down by one thumb
                // radius.
                Box(
                    modifier = Modifier
                        .height(trackHeight)
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .offset(
                            offset = {
                                IntOffset(
                                    0, thumbRadiusPx.roundToInt())
                            }
                        )
                        .background(
                            brush = Brush.linearGradient(
                                colors = barColors
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )
                ){}

                // Uses the same horizontal offset as the animated thumb, so both thumbs sit on the
                // same x.
                Box(
                    modifier = Modifier
                        .offset(
                            offset = {
                                IntOffset(
                                    (actualThumbCenterX - thumbRadiusPx).roundToInt(), 0
                                )
                            }
                        )
                ) {
                    Box(
                        modifier = Modifier
                            .size(thumbRadius * 2)
                    ){
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // A white disc 1 dp smaller than the thumb is drawn first; the
                            // full-size circle below is drawn over it.
                            Box(
                                modifier = Modifier
                                    .size((thumbRadius * 2 -1.dp ))
                                    .background(Color.White,
                                        shape = CircleShape)
                            )
                        }
                        // Circle colour depends on getIsPriceFeedback: the success feedback colour
                        // when it is true, the scrim colour otherwise.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    color = if (priceStatus.getIsPriceFeedback()) {
                                        OlxColors.ColorFeedbackSuccess
                                    } else OlxColors.ColorElevationScrimD,
                                    shape = CircleShape
                                )
                        )
                    }
                }
            }
        }
}

/**
 * Converts sizes to pixels once, derives the thumb x from the value's fraction of the range, then
 * computes the pin's translation, triangle shift and alpha. The pin is emitted before the bar, and
 * both start at the top-left of the BoxWithConstraints, so the bar draws over the pin where they
 * overlap.
 */
@Suppress("FunctionName")
@Composable
private fun ThermometerTrackAndPin(
    modifier: Modifier = Modifier,
    valueInfo: ThermometerValueInfo,
    appearance: ThermometerTrackAppearance,
    pinComposable: @Composable (String, Dp) -> Unit,
    valueFormatter: (Float) -> String
) {
    val density = LocalDensity.current
    val priceStatus = LocalAveragePriceStatus.current

    val thumbRadiusPx = with(density) { appearance.thumbRadius.toPx() }
    val pinTriangleWidthPx = with(density) { appearance.pinTriangleWidth.toPx() }
    // This spacing is fixed at 8 dp here rather than read from the appearance.
    val pinThumbSpacingPx = with(density) { 8.dp.toPx() }

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
    ) {
        val widthPx = constraints.maxWidth.toFloat()

        // Calculer la position X du centre du thumb (current)
        val clampedValue = valueInfo.progress
        // Fraction of the range, 0 to 1 for a value inside it; e.g. min 100, max 200, value 150
        // gives 0.5. Equal or inverted bounds give 0 so there is no division by zero.
        val progress = if (valueInfo.maxValue > valueInfo.minValue) {
            (clampedValue - valueInfo.minValue) / (valueInfo.maxValue - valueInfo.minValue)
        } else {
            0f
        }
        // Keeps the whole thumb on the track, for example at width 300 px and radius 24 px,
        // progress 0 gives 24 and progress 1 gives 276. coerceAtLeast keeps the upper bound from
        // dropping below the lower one on a very narrow track, where coerceIn would throw.
        val actualThumbCenterX = (progress * widthPx).coerceIn(
                            thumbRadiusPx,
                            (widthPx - thumbRadiusPx).coerceAtLeast(thumbRadiusPx))

        // Pin size mutable state
        var pinSize by remember { mutableStateOf(IntSize.Zero) }
        // Starts false and is set only by onPinSizeChanged, so the first composition always takes
        // the unmeasured branch below.
        var isPinMeasured by remember { mutableStateOf(false) }

        val pinWidthPx = pinSize.width.toFloat()
        val pinHeightPx = pinSize.height.toFloat()

        // Position du pin - calculé une seule fois par mise à jour de centerX/pinSize
        val pinLayoutInfo = remember(actualThumbCenterX, pinWidthPx, pinHeightPx, widthPx, pinTriangleWidthPx, pinThumbSpacingPx, isPinMeasured, density) {
            // Until the pin has a real size, it is moved two track widths to the left, at least 2
            // px, with alpha 0; e.g. width 300 px gives x −600.
            if (!isPinMeasured || pinWidthPx <= 0 || widthPx <= 0) {
                PinLayoutInfo(
                    // Position très éloignée tant que le pin n'est pas mesuré
                    -widthPx.coerceAtLeast(1f) * 2F,
                    0f,
                    0.dp.value,
                    0f
                )
            } else {
                // Despite its name this is the pin's left edge, chosen to centre the pin over the
                // thumb; e.g. thumb x 24 and pin width 120 give −36.
                val pinCenterX = actualThumbCenterX - (pinWidthPx / 2f)

                // Clamp pour que le pin reste dans les limites
                val leftLimit = 0f
                // On a track narrower than the pin this becomes 0, so the pin sits at x 0.
                val rightLimit = (widthPx - pinWidthPx).coerceAtLeast(leftLimit)
                val clampedPinX = pinCenterX.coerceIn(leftLimit, rightLimit)

                // Distance de déplacement du triangle pour qu'il reste au-dessus du thumb
                val overflowLeft = if (clampedPinX == leftLimit && pinCenterX < leftLimit) {
                    pinCenterX - leftLimit
                } else 0f

                // E.g. width 300, pin 120, thumb 276 gives a left edge of 216, a limit of 180 and
                // a right overflow of +36.
                val overflowRight = if (clampedPinX == rightLimit && pinCenterX > rightLimit) {
                    pinCenterX - rightLimit
                } else 0f

                // A single clamp can hit only one side, so at most one of the two overflows is
                // non-zero.
                val trianglePixels = overflowLeft + overflowRight

                // Le triangle reste à l'intérieur du pin
                val maxTriangleShift = (pinWidthPx / 2f - pinTriangleWidthPx / 2f).coerceAtLeast(0f)

                // A Y translation of spacing minus pin height puts the pin's bottom edge 8 dp
                // below the top, the thumb's vertical centre with the default 8 dp radius. The
                // triangle shift is turned into a Dp value and stored as a Float.
                PinLayoutInfo(
                    clampedPinX,
                    pinThumbSpacingPx - pinHeightPx,
                    with(density) {
                        trianglePixels.coerceIn(-maxTriangleShift, maxTriangleShift).toDp()
                    }.value,
                    1f
                )
            }
        }

        // Zero sizes are ignored, so a temporary zero measurement never brings back the off-screen
        // placement; once set, isPinMeasured stays true.
        val onPinSizeChanged = { newSize: IntSize ->
            if (newSize != IntSize.Zero) {
                pinSize = newSize
                isPinMeasured = true
            }
        }

        // Layout pour le pin
        PositionedPinComposable(
            pinLayoutInfo = pinLayoutInfo,
            onPinSizeChanged = onPinSizeChanged,
            content = {
                // Passer uniquement le déplacement du triangle
                pinComposable.invoke(
                    valueFormatter(valueInfo.currentValue),
                    pinLayoutInfo.triangleDisplacementDp.dp
                )
            }
        )

        // Barre du thermomètre avec thumb centré sur current
        ThermometerBarWithThumb(
            barColors = appearance.barColors,
            actualThumbCenterX = actualThumbCenterX,
            thumbRadius = appearance.thumbRadius,
            thumbRadiusPx = thumbRadiusPx,
            priceStatus = priceStatus
        )
    }
}

/**
 * outerRadius and borderWidth are dp counts passed as Float. The ring is stroked at radius minus
 * half the border so its outer edge meets the canvas edge, and the fill sits inside it; e.g.
 * radius 8 dp and border 2 dp at density 3 give a 24 px radius, a ring centred on 21 px and a fill
 * radius of 18 px.
 */
@Suppress("FunctionName")
@Composable
private fun ThumbIndicator(
    modifier: Modifier = Modifier,
    outerRadius: Float,
    borderWidth: Float,
    fillColor: Color,
    borderColor: Color
) {
    val borderWidthPx = with(LocalDensity.current) { borderWidth.dp.toPx() }

    Canvas(modifier = modifier.size((outerRadius * 2).dp)) {
        val canvasCenter = center
        val radius = size.minDimension / 2f

        drawCircle(
            color = borderColor,
            radius = radius - borderWidthPx / 2,
            center = canvasCenter,
            style = Stroke(width = borderWidthPx)
        )

        drawCircle(
            color = fillColor,
            radius = radius - borderWidthPx,
            center = canvasCenter,
        )
    }
}
