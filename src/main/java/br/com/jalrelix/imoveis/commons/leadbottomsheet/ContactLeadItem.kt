/*
 * Custom row view that inflates its own layout into itself. Once setup is called, it shows a
 * contact item's icon and title. A tap runs the item's action and then a close callback.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources7.R

internal class ContactLeadItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * With attachToRoot true, the layout's views become this row's children and inflate returns
     * this row, so the provider searches inside the row itself.
     */
    private val viewProvider: ContactLeadItemViewProvider? =
        LayoutInflater
            .from(context)
            .inflate(
                R.layout.view_contact_lead_item,
                this,
                true
            )
            .let(
                ::ContactLeadItemViewProvider
            )

    fun setup(contactItem: ContactItem, closeAction: () -> Unit) {
        viewProvider?.apply {
            ivIcon.value.setImageResource(contactItem.icon)
            tvTitle.value.setText(contactItem.title)
        }
        // The item's action runs before closeAction. Calling setup again replaces this listener.
        setOnClickListener {
            contactItem.apply {
                action.invoke()
                closeAction.invoke()
            }
        }
    }

    companion object {
        /**
         * Zero means no default style attribute is looked up.
         */
        const val DEFAULT_STYLE = 0
    }
}
