package br.com.jalrelix.imoveis.mvvmlive.profile

import android.view.View

import androidx.work.MadMetricsEvent

import br.com.jalrelix.imoveis.util.Util

class OptionClickListener(
    val adapter: OptionsAdapter,
    val position: Int,
    val holder: ProfileViewHolder
) : View.OnClickListener {
    /**
     * Reordering the enum's constants changes which branch runs; ordinals above 3 do nothing.
     */
    override fun onClick(view: View?) {
        // Options are told apart by the position of their action in its enum.
        when (adapter.userOptions[position].action.ordinal) {
            0 -> {
                val url = adapter.userOptions[position].url
                // The url holds a string resource id; null means the click does nothing.
                url?.let { url ->
                    val string = holder.itemView.context.getString(url)
                    MadMetricsEvent.openUrlInCustomTab(adapter.context, string, null)
                }
            }

            1 -> {
                Util.irParaLoja(adapter.activity)
            }

            2 -> {
                adapter.run { onFirstOptionClick() }
            }

            3 -> {
                adapter.run { onSecondOptionClick() }
            }
        }
    }
}
