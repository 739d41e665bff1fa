/*
 * Shows each UserOptions entry as a row, with its title string resource as the label.
 * OptionClickListener reads userOptions, context, activity and the two callbacks back from this
 * adapter to handle a tap. onCreateViewHolder must fill label before onBindViewHolder writes to
 * it.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import br.com.jalrelix.imoveis.R

class OptionsAdapter(
    context: FragmentActivity,
    val userOptions: List<UserOptions>,
    val activity: FragmentActivity,
    val onFirstOptionClick: () -> Unit,
    val onSecondOptionClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a plain Context; OptionClickListener uses it to open option urls.
     */
    val context: Context = context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView attaches it.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_account_options, parent, false)
        return ProfileViewHolder(view).apply {
            label = view.findViewById<View>(R.id.tv_item_options) as TextView
        }
    }

    override fun getItemCount(): Int = userOptions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ProfileViewHolder.
        val viewHolder = holder as ProfileViewHolder
        viewHolder.run {
            val itemView = this.itemView
            label.text =
                itemView.context.getString(userOptions[position].title)
            // A new listener is set on every bind, so a reused holder gets the position it is now
            // bound to.
            itemView.setOnClickListener(OptionClickListener(this@OptionsAdapter, position, this))
        }
    }
}
