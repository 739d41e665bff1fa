/*
 * Abstract base activity that adds lifecycle logging, toolbar setup, a weak list of attached
 * fragments and tracking of the foreground activity. It also works with the shared
 * ForceUpdateCoordinator: an update flow result may close the task's activities, and onStop resets
 * the coordinator's update state. setContentView always runs initToolbar, so a layout containing
 * R.id.toolbar gets a support action bar.
 */
package br.com.jalrelix.imoveis.ui.activities

import app.analytics2.Analytics2
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.work.MadMetricsEvent
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.util.DeviceUtil
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jalderex.system.forceupdate.ForceUpdateCoordinator
import com.jalderex.system.forceupdate.ForceUpdateListener
import app.util2.CommonUtils
import logging.AppLogs
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent
import page.metadata.PageMetadata

abstract class ZapActivity : AppCompatActivity(), ForceUpdateListener {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var component: AppUpdateManager
        private set

    @JvmField internal var toolbar: Toolbar? = null
    /**
     * Weak references keep this list from holding fragments in memory; cleared entries are skipped
     * when the list is read.
     */
    private val fragments: ArrayList<WeakReference<Fragment>> = arrayListOf()

    private val tracker: Lazy<Analytics2> = KoinJavaComponent.inject(Analytics2::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any failure here, including a null coordinator instance, is reported rather than
        // crashing result handling.
        try {
            ForceUpdateCoordinator.instance!!.apply {
                // Without a version manager or listener there is no update flow to react to, so
                // the block returns early.
                val manager = appVersionManager ?: return
                val updateListener = listener ?: return

                // update flow cancelled by the user
                if (requestCode == 666 && resultCode != RESULT_OK && resultCode == RESULT_CANCELED) {
                    // Only in this case does the listener, which must be a ZapActivity, close this
                    // task's activities with finishAffinity.
                    if (manager.updateType == 1) {
                        (updateListener as ZapActivity).finishAffinity()
                    }
                }
            }
        } catch (e: Throwable) {
            CommonUtils.reportThrowable(e)
        }
    }

    final override fun onAttachFragment(fragment: Fragment) {
        AppLogs.logger.log("ZapActivity:onAttachFragment")
        fragments.add(WeakReference(fragment))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AppLogs.logger.log("ZapActivity:onBackPressed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds one update manager for the process. The application context is
        // preferred so it does not keep this activity alive.
        // Must be set before subclasses continue past super.onCreate and use component.
        component = AppUpdateManagerFactory.create(this.applicationContext ?: this)

        AppLogs.logger.log("ZapActivity:onCreate")
        DeviceUtil.prepare(this)
    }

    override fun onDestroy() {
        AppLogs.logger.log("ZapActivity:onDestroy")
        clearReferences()
        super.onDestroy()
    }

    override fun onPause() {
        AppLogs.logger.log("ZapActivity:onPause")
        // Clearing on pause means the foreground reference points here only while this activity is
        // resumed.
        clearReferences()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppLogs.logger.log("ZapActivity:onResume")

        // remembers the activity currently in the foreground
        MadMetricsEvent.foregroundActivity = WeakReference(this)

        if (supportActionBar != null) {
            supportActionBar?.title = title
        }
    }

    override fun onStop() {
        try {
            ForceUpdateCoordinator.instance!!.run {
                updateInProgress = false
                appVersionManager?.let { it.disposables.dispose() }
                // An IllegalArgumentException from unregistering is ignored; any other failure in
                // this block is reported below.
                try {
                    appVersionManager?.let { it.appUpdateManager.unregisterListener(this) }
                } catch (e: IllegalArgumentException) {
                }
            }
        } catch (e: Throwable) {
            CommonUtils.reportThrowable(e)
        }
        super.onStop()
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        AppLogs.logger.log("ZapActivity:setContentView")

        initToolbar()
    }

    fun clearReferences() {
        AppLogs.logger.log("ZapActivity:clearReferences")
        // Clears the shared reference only if it still points to this activity, so an activity
        // resumed since then keeps its entry.
        val currActivity = MadMetricsEvent.foregroundActivity?.get() as ZapActivity?
        if ((currActivity != null) && currActivity == this)
            MadMetricsEvent.foregroundActivity = WeakReference<ZapActivity>(null)
    }

    fun initToolbar() {
        AppLogs.logger.log("ZapActivity:getActionBarToolbar")
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            try {
                setSupportActionBar(toolbar)
            } catch (e: Exception) {
                // A failure here, such as a theme that already provides an action bar, is reported
                // and leaves the activity without the toolbar as its action bar.
                CommonUtils.reportThrowable(e)
            }
        }
    }

    fun getActiveFragments(): ArrayList<Fragment?>? {
        AppLogs.logger.log("ZapActivity:getActiveFragments")
        val ret = ArrayList<Fragment?>()
        for (ref in fragments) {
            val f = ref.get()
            // Fragments that were collected or are not visible are left out. Each call returns a
            // new list, which is never null.
            if (f != null && f.isVisible) {
                ret.add(f)
            }
        }
        return ret
    }

    override fun trackEvent(eventName: String) {
        val event = PageMetadata(eventName, HashMap<String, Any>())
        tracker.value.send(event, ArrayList())
    }
}
