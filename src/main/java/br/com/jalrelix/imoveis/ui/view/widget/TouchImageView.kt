package br.com.jalrelix.imoveis.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of a full-screen gallery page (layout full_screen_item_photo_gallery). Its callers
 * use only the ImageView members (scale type, background, click listener, visibility).
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr)
