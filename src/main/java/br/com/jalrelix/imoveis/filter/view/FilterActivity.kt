/*
 * Hosts the filter screen. On creation it themes the screen, sets up the toolbar with a close icon
 * as its up button, and then reuses the OrchestratorFragment that was restored into the container
 * or builds a new one from the injected OrchestratorDependencies. The apply menu item passes to
 * that fragment's applyFilters, and the home item closes the screen. Each resume reads the current
 * FilterParams through the injected holder and sends a filter page-view event built from the
 * business type and the first filter rule.
 */
package br.com.jalrelix.imoveis.filter.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.tracking.PageViewEvent
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.filter.orchestrator.OrchestratorFactory
import com.jalderex.filter.orchestrator.OrchestratorFragment
import com.jalderex.madmetrics.model.consumers.model.ContentGroup
import com.jalderex.madmetrics.model.consumers.model.FlowType
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jalderex.madmetrics.model.consumers.model.PageName
import app.menu.DrawableIds
import br.com.jalrelix.imoveis.R.layout as LayoutIds
import app.menu.MenuIds
import br.com.jalrelix.imoveis.R.style as StyleIds
import br.com.jalrelix.imoveis.R.id as ViewIds
import tracking.FilterTracker as FilterParamsHolder
import app.utils.AppUtils
import app.analytics2.MadMetricsEventTracker
import repository.FilterRepository as OrchestratorDependencies
import org.koin.android.ext.android.inject
import app.util2.CommonUtils

class FilterActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val fragmentDependencies: OrchestratorDependencies by inject()
    private val filterPresenter: FilterParamsHolder by inject()

    /**
     * This is set in onCreate, either from the restored fragment or from the new one, so the menu
     * handler uses a safe call only for the case before that.
     */
    var orchestratorFragment: OrchestratorFragment? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The theme must be set before setContentView so that the inflated layout takes the Filter
        // theme's styles.
        setTheme(StyleIds.Filter_Theme)
        setContentView(LayoutIds.activity_filter_container)

        val toolbar: Toolbar? = findViewById<Toolbar>(ViewIds.toolbar)

        // A failure here is reported instead of crashing the screen. supportActionBar may then be
        // null, which the ?.run below handles.
        try {
            setSupportActionBar(toolbar)
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
        }

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(DrawableIds.ic_close_gray_47)
        }

        // After recreation the FragmentManager has already put the earlier fragment back in the
        // container, so reusing it avoids stacking a second instance on top.
        val restoredFragment = supportFragmentManager
            .findFragmentById(ViewIds.fragment_filter_container) as? OrchestratorFragment
        if (restoredFragment != null) {
            this.orchestratorFragment = restoredFragment
            return
        }

        // The field is set before the transaction because commit is asynchronous and the fragment
        // attaches later.
        val orchestratorFragment = OrchestratorFactory
            .newInstance(fragmentDependencies)
            .also { this.orchestratorFragment = it }

        supportFragmentManager.beginTransaction().apply {
            add(
                ViewIds.fragment_filter_container,
                orchestratorFragment,
                null
            )
            commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is cleared first so that inflating again cannot add the filter items twice.
        menu.clear()
        menuInflater.inflate(MenuIds.menu_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            ViewIds.menu_apply_filter -> orchestratorFragment?.applyFilters()
        }

        // This returns true for every item, including unknown ones, so the superclass never
        // handles any of them.
        return true
    }

    override fun onResume() {
        super.onResume()

        filterPresenter.let {
            // This can be null. In that case the event falls back to SALE, with null unit fields.
            val filterParams: FilterParams? = it.loadFilterParamsInteractor.execute()
            // Only the first rule is tracked. The result is null when the list is empty or
            // missing.
            val filterRule = filterParams?.filterRules?.let { rules -> rules.firstOrNull() }

            (it.analytics as MadMetricsEventTracker)
                .trackEvent(
                    PageViewEvent(
                        PageName.FILTER.value,
                        AppUtils.toFlowType(filterParams?.businessType, "") ?: FlowType.SALE,
                        null,
                        null,
                        JourneyType.BUYER,
                        filterRule?.unitType,
                        filterRule?.unitSubTypes.toString().replace(" ", ""),
                        ContentGroup.SEARCH,
                        "imoveis",
                        "1000"
                    )
                )
        }
    }
}
