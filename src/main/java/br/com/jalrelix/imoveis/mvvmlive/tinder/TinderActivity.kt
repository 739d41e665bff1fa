/*
 * Activity that shows similar properties as swipeable pages in a ViewPager. It reads the property
 * code and launch flag from the intent extras and asks PdpViewModel to load the similar
 * properties. It then observes the result. Each emission hides the progress bar and closes the
 * screen if the list is null or empty. Otherwise it refills the shared list, refreshes the adapter
 * and rebuilds the page indicator.
 */
package br.com.jalrelix.imoveis.mvvmlive.tinder

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpViewModel
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpViewModelFactory
import br.com.jalrelix.imoveis.util.ViewUtils
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_tinder.*

class TinderActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: PdpViewModelFactory
    private var viewModel: PdpViewModel? = null
    private var propertyCode: Int = 0
    private var isLaunch: Boolean = false
    private val imovelList = mutableListOf<ImovelBase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tinder)

        intent.let {
            // The !! throws if the activity was started without extras. A missing key reads as 0
            // or false.
            propertyCode = it.extras!!.getInt("CODIGO")
            isLaunch = it.extras!!.getBoolean("LANCAMENTO")
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PdpViewModel::class.java)
        viewModel?.loadSimilarProperties(propertyCode, isLaunch, 5)

        // The adapter gets the same list instance that the observer later clears and refills in
        // place.
        view_pager_tinder.adapter = ImovelPagerAdapter(supportFragmentManager, imovelList)

        viewModel?.similarProperties?.observe(this, Observer {
            // Desativa o progressBar
            progress_bar.visibility = View.GONE

            //Finaliza a tinder, pois a lista de similares está nula ou vazia
            if (it == null || it.isEmpty())
                // finish() does not return, so the code below still runs. For a null list it
                // empties the pages and sets 0 indicator pages.
                finish()

            imovelList.clear()
            it?.let { list ->
                imovelList.addAll(list)
            }
            view_pager_tinder.adapter?.notifyDataSetChanged()

            // A new PageIndicator is built on every emission.
            val pageIndicator = PageIndicator(
                    applicationContext,
                    container_indicator,
                    view_pager_tinder,
                    R.drawable.indicator_circle
            )
            pageIndicator.setPages(it?.size ?: 0)
            pageIndicator.show()
        })

        view_pager_tinder.clipToPadding = false
        // The 30dp side padding together with clipToPadding false lets the neighbouring pages show
        // at the edges. pageMargin adds 15dp between pages.
        view_pager_tinder.setPadding(ViewUtils.dpToPx(30, applicationContext), 0, ViewUtils.dpToPx(30, applicationContext), 0)
        view_pager_tinder.pageMargin = ViewUtils.dpToPx(15, applicationContext)

        imv_close.setOnClickListener {
            finish()
        }
    }
}
