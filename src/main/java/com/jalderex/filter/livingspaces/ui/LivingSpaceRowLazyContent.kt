/*
 * Fills a LazyListScope with one SelectButton for each string in indexNumberList, checked when
 * that string is in selectedIndices. Colors, shape and text style come from design-system values
 * read inside each item. A toggle builds a new set from selectedIndices, joins it with commas and
 * hands it, with livingSpaceItem.itemId, to onLivingSpaceChange. The set passed in is never
 * changed.
 */
package com.jalderex.filter.livingspaces.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.shape.RoundedCornerShape

import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

import br.com.jalrelix.imoveis.service.ServiceUtils

import theme.BooleanExtKt

/***
 * Renders all the children of the lazy row. Each child is a SelectButton with its own checked state.
 */
class LivingSpaceRowLazyContent (
    private val indexNumberList: List<String>,
    private val selectedIndices: Set<String>,
    private val onLivingSpaceChange: (String, String) -> Unit,
    private val livingSpaceItem: LivingSpaceItem
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        // Keys are null, so items are tracked by position. The content type lambda always returns
        // null, so every item shares one type.
        lazyListScope.items(
            indexNumberList.size,
            null,
            { index -> LivingSpaceItemContentType(indexNumberList[index]) }
        ) { index ->
            val indexString = indexNumberList[index]
            var isSelected = selectedIndices.contains(indexString)
            // Only a selected button gets a fill. It is the highlight color of the dark or light
            // scheme, chosen by LocalIsDarkTheme.
            val backgroundColor = if (isSelected) {
                val colorScheme = if (DesignSystemLocals.LocalIsDarkTheme.current) {
                    DesignSystemLocals.LocalDarkColorScheme.current
                } else {
                    DesignSystemLocals.LocalLightColorScheme.current
                }
                colorScheme.highlight.color
            } else {
                // Unselected buttons show no fill.
                Color.Transparent
            }

            // The fill is clipped to the default corner radius, and the button gets a fixed size
            // taken from spacing().buttonPadding.
            val paddedModifier: Modifier = Modifier.background(backgroundColor, RoundedCornerShape(BooleanExtKt.shapes().defaultCorner.size)).size(
                BooleanExtKt.spacing().buttonPadding
            )

            // The border uses the same corner shape as the background, so the outline and the fill
            // line up.
            SelectButton(

                modifier = paddedModifier.border(
                    1.dp,
                    ServiceUtils.outlineColor(),
                    RoundedCornerShape(BooleanExtKt.shapes().defaultCorner.size)
                ),
                text = if (indexString == "4") {
                    // Only the string "4" gets a plus sign. For example, "4" shows as "4+" and "2"
                    // shows as "2".
                    indexString + "+"
                } else {
                    indexString
                },
                checked = isSelected,
                style = BooleanExtKt.typography().label.small.regular.style.copy(
                    color = if (isSelected) {
                        // Text color follows selection in the same way as the fill.
                        BooleanExtKt.textColors().selected.color
                    } else {
                        BooleanExtKt.textColors().unselected.color
                    }
                ),
                onCheckedChange = { checked ->
                    isSelected = checked
                    val newSelectedIndices = if (checked) {
                        // For example, if {"1","3"} is selected, checking "2" gives {"1","3","2"},
                        // which is reported as "1,3,2".
                        selectedIndices + indexString
                    } else {
                        // If {"1","3"} is selected, unchecking "3" gives {"1"}, which is reported
                        // as "1".
                        selectedIndices - indexString
                    }

                    onLivingSpaceChange(
                        livingSpaceItem.itemId,
                        newSelectedIndices.filter {
                            // Empty strings are dropped so they add no stray commas. For example,
                            // {"","2"} becomes "2".
                            it.isNotEmpty()
                        }.joinToString(",")
                    )
                }
            )
        }
    }
}
