package br.com.jalrelix.imoveis.util

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The version check of the main screen (RemoteConfigZap, started by MainActivity.onCreate): when
 * Remote Config requires a version above the installed one, the main screen shows the update dialog
 * with no "not now" button. Remote Config's fetch needs Google's server, so the test feeds the value
 * as a default and hands the check what the fetch's completion hands it.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForceUpdateDialogTest {
    @get:Rule val app = StartedAppRule()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRequiredVersionAboveTheInstalledOneShowsTheUpdateThatCantBeSkipped() {
        val main = startMainScreenPastOnboarding().get()
        shadowOf(Looper.getMainLooper()).idle()
        // RemoteConfigZap.init puts its own defaults while the screen starts: the test's go in after them
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        repeat(100) {
            if (remoteConfig.getString(RemoteConfigTag.CHAVE_VERSAO_OBRIGATORIA) != "999999") {
                remoteConfig.setDefaultsAsync(mapOf(RemoteConfigTag.CHAVE_VERSAO_OBRIGATORIA to "999999"))
                Thread.sleep(50)
            }
        }

        TagManagerUtil.verificarAtualizaoVersao(main, RemoteConfigZap(main).getVersionTracker(true))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), main.getString(R.string.mensagem_nova_versao_atualizar) in shown)
        assertTrue(shown.toString(), main.getString(R.string.atualizar_ja) in shown)
        assertFalse(shown.toString(), main.getString(R.string.lbl_btn_not_now) in shown)
    }
}
