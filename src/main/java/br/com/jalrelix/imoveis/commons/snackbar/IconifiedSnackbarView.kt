/*
 * A ConstraintLayout that inflates R.layout.view_snackbar into itself when built, and accepts the
 * SnackbarViewContract size and style callbacks without acting on them.
 */
package br.com.jalrelix.imoveis.commons.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ke.SnackbarViewContract
import app.resources7.R

class IconifiedSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SnackbarViewContract {

    override fun onSizeChanged(width: Int, height: Int) {}

    init {
        // Passing true attaches the inflated views as this layout's own children.
        LayoutInflater.from(context).inflate(R.layout.view_snackbar, this, true)
        this.clipToPadding = false
    }

    override fun onStyleChanged(style: Int) {
        /* no-op */
    }

}
