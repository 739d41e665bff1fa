package br.com.jalrelix.imoveis.adapter

import android.view.View
import android.view.animation.AccelerateInterpolator
import br.com.jalrelix.imoveis.util.Util
import logging.AppLogs

/**
 * The full-screen gallery's photo click: kind 0 of [ClickActionListener] (which stays out of the
 * build), on [GalleryPagerAdapter]'s fields. Slides the toolbar up out of sight or back down; the
 * toolbar's tag records whether it is hidden, and the adapter's startPosition is the animation time.
 */
class AdapterClickListener(private val adapter: GalleryPagerAdapter, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        AppLogs.d("BaseImageAdapter:img:setOnClickListener")
        val toolbar = adapter.toolbar
        val tag = toolbar.tag
        val duration = adapter.startPosition.toLong()
        if (tag != null && toolbar.tag as Boolean) {
            toolbar.tag = false
            toolbar.animate().translationY(0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(duration).start()
        } else {
            toolbar.animate().translationY(-Util.getActionBarSize())
                .setInterpolator(AccelerateInterpolator())
                .setDuration(duration).start()
            toolbar.tag = true
        }
    }
}
