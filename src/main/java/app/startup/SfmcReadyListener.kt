package app.startup

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class SfmcReadyListener(private val context: Context) : SFMCSdkReadyListener, SupportSQLiteOpenHelper.Factory {
    /**
     * Called when the SFMCSdk is ready for use; registers the push module listener.
     *
     * @param sdk SFMCSdk
     */
    override fun ready(sdk: SFMCSdk) {
        // Push settings are applied only once the push module reports itself ready.
        sdk.mp(PushReadyListener(context))
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val callback = configuration.callback
        val name = configuration.name

        require(!(name == null || name.length == 0)) { "Must set a non-null database name to a configuration that uses the no backup directory." }

        // The framework helper is opened in the no-backup directory and may drop data it cannot
        // recover.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                .noBackupDirectory(true).allowDataLossOnRecovery(true).build()
        )
    }
}
