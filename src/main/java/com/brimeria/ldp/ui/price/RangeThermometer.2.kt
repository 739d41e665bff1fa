/*
 * Draws a horizontal price gauge: a row of coloured bars with a round thumb on it, a
 * caller-supplied pin above the thumb, and the formatted min and max values underneath.
 * RangeThermometer gathers the inputs into remembered ThermometerValueInfo and
 * ThermometerTrackAppearance objects and hands them to ThermometerTrackAndPin. That composable
 * shares one PinLayoutInfo between the pin and the thumb. When the pin is placed, its coordinates,
 * the progress and pixel sizes go into PinLayoutInfo. The pin's translation and the thumb's x
 * position are then read back from that same object.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import br.com.jalrelix.imoveis.service.thumbBorderColor
import com.brimeria.designsystem.foundation.LocalDimensions
import com.brimeria.designsystem.foundation.LocalSpacing
import kotlin.math.roundToInt
import theme.currentTheme
import theme.dimensions
import theme.sizes
import theme.typography

/**
 * Fixed height of the coloured bar row, which is centred vertically in the thumb's box.
 */
private val BarHeight: Dp = 8.dp

/**
 * Default for barThickness, which RangeThermometer passes on as the pin triangle width rather than
 * as a bar height.
 */
private val DefaultBarThickness: Dp = 14.dp

/**
 * A thermometer-style range indicator that displays a pin inside a track built with temperature bars.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param minValue The minimum value of the range.
 * @param maxValue The maximum value of the range.
 * @param currentValue The current value to display as a pin position.
 * @param minMaxFormatter A formatter for the values displayed at the start also in the end of a Thermometer.
 * @param pinComposable A composable that receives the formatted current value to be displayed above the track.
 * @param content (optional) Extra composables that are rendered below the min and max indicators.
 */
@Composable
fun RangeThermometer(
    modifier: Modifier = Modifier,
    minValue: Float,
    maxValue: Float,
    currentValue: Float,
    barThickness: Dp = DefaultBarThickness,
    pinComposable: @Composable (String) -> Unit,
    content: @Composable (() -> Unit)? = null,
    minMaxFormatter: (Float) -> String = { it.toString() },
) {
    // The same three theme colours are read again in ThermometerBarWithThumb, so the thumb fill
    // always matches one of the bar colours.
    val (lowColor, idealColor, highColor) = Triple(
        currentTheme.colors.primaryColor.value,
        currentTheme.colors.secondaryColor.value,
        currentTheme.colors.tertiaryColor.value,
    )
    // Order sets the bars left to right: low, ideal, high.
    val temperatureBarColors = listOf(lowColor, idealColor, highColor)

    // Keyed on all three values, so a new ThermometerValueInfo is built only when min, max or
    // current changes.
    val thermometerValueConfig = remember(minValue, maxValue, currentValue) {
        ThermometerValueInfo(
            min = minValue,
            max = maxValue,
            current = currentValue,
        )
    }

    val thumbRadius = dimensions().border.radius
    val pinThumbSpacing = sizes().small
    // listOf makes a new list on each composition, but remember compares keys with equals, which
    // compares list elements, so the appearance is rebuilt only when a colour actually changes.
    val trackAppearanceConfig = remember(barThickness, thumbRadius, pinThumbSpacing, temperatureBarColors) {
        ThermometerTrackAppearance(
            thumbRadius = thumbRadius,
            pinThumbSpacing = pinThumbSpacing,
            pinTriangleWidth = barThickness,
            barColors = temperatureBarColors,
        )
    }

    Column(
        modifier = modifier,
    ) {
        ThermometerTrackAndPin(
            thermometerValueConfig = thermometerValueConfig,
            trackAppearanceConfig = trackAppearanceConfig,
            pricePinComposable = pinComposable,
            minMaxFormatter = minMaxFormatter,
        )

        MinMaxLabels(
            min = minValue,
            max = maxValue,
            format = minMaxFormatter,
            textStyle = typography().label.small.style,
        )

        // Rendered only when supplied, below the min and max labels.
        content?.invoke()
    }
}

/**
 * SpaceBetween pushes the min label to the start edge and the max label to the end edge. Both use
 * the same formatter as the pin text.
 */
@Composable
private fun MinMaxLabels(
    min: Float,
    max: Float,
    format: (Float) -> String,
    textStyle: TextStyle,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalSpacing.current.xs),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = format(min),
            style = textStyle,
        )
        Text(
            text = format(max),
            style = textStyle,
        )
    }
}

/**
 * Splits the row evenly among the colours with weight 1 each, putting an xxs spacer between
 * neighbours. For example, three colours give three equal boxes and two spacers. An empty list
 * gives an empty row.
 */
@Composable
internal fun TemperatureBars(
    modifier: Modifier = Modifier,
    barColors: List<Color>,
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
) {
    barColors.forEachIndexed { index, color ->
        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxHeight()
                .background(color, RoundedCornerShape(LocalDimensions.current.border.radius)),
        )

        // Add space between bars, except for the last one
        if (index < barColors.size - 1) {
            Spacer(modifier = Modifier.width(LocalSpacing.current.xxs))
        }
    }
}

/**
 * Builds the track and the floating pin. The pin's placement callback fills PinLayoutInfo, and
 * from it come both the pin's translation and the thumb's x position.
 */
@Composable
private fun ThermometerTrackAndPin(
    modifier: Modifier = Modifier,
    thermometerValueConfig: ThermometerValueInfo,
    trackAppearanceConfig: ThermometerTrackAppearance,
    pricePinComposable: @Composable (String) -> Unit,
    minMaxFormatter: (Float) -> String,
) {
    val density = LocalDensity.current
    // The status picks the thumb's fill colour further down.
    val status = resolveStatus(
        thermometerValueConfig.progress,
        thermometerValueConfig.min,
        thermometerValueConfig.max,
    )

    // Each Dp size is turned into pixels once per size and density, and is redone if the density
    // changes.
    val thumbRadiusInPx = remember(trackAppearanceConfig.thumbRadius, density) {
        with(receiver = density) { trackAppearanceConfig.thumbRadius.toPx() }
    }
    val thumbStemHeightInPx = remember(trackAppearanceConfig.pinThumbSpacing, density) {
        with(receiver = density) { trackAppearanceConfig.pinThumbSpacing.toPx() }
    }
    val pinTriangleWidthInPx = remember(trackAppearanceConfig.pinTriangleWidth, density) {
        with(receiver = density) { trackAppearanceConfig.pinTriangleWidth.toPx() }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart,
    ) {
        // This one object is written by the pin's onPlaced callback and read by both the thumb
        // offset and the pin's graphics layer.
        val pinLayoutInfo = remember { PinLayoutInfo() }

        // Parameter names here are crossed. The thumb x comes from thumbCenterX, the Dp thumb
        // radius goes in as thumbOffset, and the pixel radius goes in as barThickness to be
        // subtracted from that x.
        ThermometerBarWithThumb(
            barColors = trackAppearanceConfig.barColors,
            thumbRadius = pinLayoutInfo.thumbCenterX,
            thumbOffset = trackAppearanceConfig.thumbRadius,
            barThickness = thumbRadiusInPx,
            status = status,
        )

        PositionedPinComposable(
            layoutInfo = pinLayoutInfo,
            onPlaced = { coordinates ->
                pinLayoutInfo.update(
                    coordinates,
                    thermometerValueConfig.progress,
                    thumbRadiusInPx,
                    thumbStemHeightInPx,
                    pinTriangleWidthInPx,
                )
            },
        ) {
            // The pin shows the current value, formatted by the same formatter as the min and max
            // labels.
            pricePinComposable(minMaxFormatter(thermometerValueConfig.current))
        }
    }
}

/**
 * Draws a circle twice radius across: a solid fill, then a ring of thumbOffset width on top.
 * Drawing the fill first keeps the ring visible over it.
 */
@Composable
private fun ThumbIndicator(
    modifier: Modifier = Modifier,
    radius: Dp,
    thumbOffset: Dp,
    outerColor: Color,
    innerColor: Color,
) {
    val density = LocalDensity.current
    val thumbOffsetInPx = remember(thumbOffset, density) {
        with(receiver = density) { thumbOffset.toPx() }
    }

    Canvas(
        modifier = modifier
            .size(size = radius * 2),
    ) {
        drawCircle(color = innerColor)
        drawCircle(color = outerColor, style = Stroke(width = thumbOffsetInPx))
    }
}

/**
 * Reports the pin's coordinates through onPlaced and moves it with graphics-layer translation.
 * This shifts it visually without changing the space it takes in layout.
 */
@Composable
private fun PositionedPinComposable(
    layoutInfo: PinLayoutInfo,
    onPlaced: (LayoutCoordinates) -> Unit,
    content: @Composable () -> Unit,
) = Box(
    modifier = Modifier
        .onGloballyPositioned(onPlaced = onPlaced)
        .graphicsLayer {
            // Read inside the layer block, so the values are taken each time the layer is updated.
            translationX = layoutInfo.translationX
            translationY = layoutInfo.translationY
        },
) {
    content()
}

/**
 * Stacks the bar row and the thumb in one full-width box, with the thumb aligned to the start edge
 * and centred vertically.
 */
@Composable
private fun ThermometerBarWithThumb(
    modifier: Modifier = Modifier,
    barColors: List<Color>,
    thumbRadius: Float,
    thumbOffset: Dp,
    barThickness: Float,
    status: AveragePriceStatus,
) {
    val lowColor = currentTheme.colors.primaryColor.value
    val idealColor = currentTheme.colors.secondaryColor.value
    val highColor = currentTheme.colors.tertiaryColor.value

    // Each status maps to the theme colour used for the matching bar, so the thumb takes the
    // colour of its band.
    val thumbBackgroundColor = when (status) {
        AveragePriceStatus.HIGH -> highColor
        AveragePriceStatus.LOW -> lowColor
        AveragePriceStatus.IDEAL -> idealColor
    }

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        TemperatureBars(
            modifier = Modifier
                .fillMaxWidth()
                .height(BarHeight)
                .align(Alignment.Center),
            barColors = barColors,
        )

        // Border width becomes the ring stroke of the thumb.
        val borderWidth = dimensions().border.width
        val borderColor = thumbBorderColor()

        // x is thumbRadius minus barThickness, so the circle's centre lands on the given x. For
        // example, 120px minus an 8px radius gives an offset of 112, a circle from 112 to 128, and
        // a centre at 120.
        ThumbIndicator(
            radius = thumbOffset,
            thumbOffset = borderWidth,
            outerColor = borderColor,
            innerColor = thumbBackgroundColor,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(x = (thumbRadius - barThickness).roundToInt(), y = 0) },
        )
    }
}
