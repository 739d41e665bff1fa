/*
 * Draws the loading screen body in a scaffold's content slot: a full-size box painted with the
 * theme background, holding the centre component for the current lead state above a centred line
 * of text. The text is read from the shared message state on each composition, so whatever writes
 * that state changes what is shown here. The body skips its work when the padding is unchanged and
 * the composer allows skipping.
 */
package com.brimeria.lead.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.lead.entity.LeadState
import kotlin.jvm.internal.Lambda
import theme.BooleanExtKt

@Suppress("ktlint:standard:function-naming")
internal class LoadingScreenContentBodyLambda(
    private val state: LeadState,
    private val dirty: Int,
    private val message: MutableState<String>,
) : Lambda<Unit>(3), Function3<PaddingValues?, Composer?, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues?,
        composer: Composer?,
        flags: Int,
    ) {
        // The padding is required, so a null value throws before anything is drawn.
        paddingValues!!
        var changed = flags
        // Marks whether the padding changed since the last composition.
        if (flags and 14 == 0) {
            changed = flags or (if (composer!!.changed(paddingValues)) 4 else 2)
        }
        // Skips only when the masked flags equal 18. For example, 2 (padding unchanged) plus 16
        // gives 18 and skips if the composer is skipping, while 4 (padding changed) plus 16 masks
        // to 16 and recomposes.
        if (changed and 91 == 18 &&
            composer!!.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }

        // The dark-theme flag decides which color-scheme local supplies the background color.
        val isDarkTheme = composer!!.consume(DesignSystemLocals.LocalIsDarkTheme)
        val colorSchemeProvider =
            if (isDarkTheme) {
                composer.consume(DesignSystemLocals.LocalDarkColorScheme)
            } else {
                composer.consume(DesignSystemLocals.LocalLightColorScheme)
            }

        // The background comes before the padding, so the color fills the whole screen, including
        // the area under the bars, while the content sits inside the padding.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color = colorSchemeProvider.colors().background(),
                        shape = RectangleShape,
                    ).padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    CenterComponent(state)
                    AnimatedVisibility(
                        visible = true,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        // Reading message.value here makes this text recompose whenever the
                        // message state is written. Spacing, color and type come from the theme
                        // helpers on the current composer.
                        Text(
                            text = message.value,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = BooleanExtKt.spacing(composer).contentSpacing)
                                    .padding(horizontal = BooleanExtKt.spacing(composer).screenMargin),
                            color = BooleanExtKt.colorScheme(composer).colors().text(),
                            textAlign = TextAlign.Center,
                            style = BooleanExtKt.typography(composer).body.medium().textStyle(),
                        )
                    }
                },
            )
        }
    }
}
