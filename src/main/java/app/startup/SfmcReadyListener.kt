package app.startup

import android.content.Context
import androidx.appcompat.widget.c0
import androidx.sqlite.db.framework.e_2
import chipselection.ChipSelectionState
import chipselection.OpenHelper
import chipselection.OpenHelperFactory
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class SfmcReadyListener(private val context: Context) : SFMCSdkReadyListener, OpenHelperFactory {
    /**
     * Called when the SFMCSdk is ready for use; registers the push module listener.
     *
     * @param sdk SFMCSdk
     */
    override fun ready(sdk: SFMCSdk) {
        // Push settings are applied only once the push module reports itself ready.
        sdk.mp(PushReadyListener(context))
    }

    override fun createOpenHelper(configuration: ChipSelectionState): OpenHelper {
        // group must be a c0 and checkedIds a String or null; any other type throws
        // ClassCastException.
        val callback = configuration.group as c0
        val name = configuration.checkedIds as String?

        require(!(name == null || name.length == 0)) { "Must set a non-null database name to a configuration that uses the no backup directory." }

        return e_2(context,name,callback,true,true)
    }
}
