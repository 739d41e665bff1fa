/*
 * A single object of static helpers shared across the app. It covers status bar and view-height
 * animation, connectivity and location-permission checks, device image listing, unit conversion,
 * and Portuguese text, price and elapsed-time formatting. It also opens the store, share sheets
 * and app settings. Helpers that take no Context read resources, preferences and package data
 * through ZapApplicationLegacy.appContext. The only state kept here is the cached default
 * SharedPreferences, while animateViewHeight keeps its open/closed state in each target view's tag
 * between calls.
 */
package br.com.jalrelix.imoveis.util

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.enums.AnalyticsEnum
import br.com.jalrelix.imoveis.enums.TipoDispositivo
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy
import br.com.jalrelix.imoveis.receivers.SharePropertyBroadcastReceiver
import br.com.jalrelix.imoveis.util.events.EventosUtil
import br.com.jalrelix.imoveis.util.mask.MaskFormatter
import logging.AppLogs
import app.links.DeepLinkNavigator
import com.google.android.material.snackbar.Snackbar
import org.apache.commons.lang3.text.WordUtils
import org.koin.android.ext.android.get
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

object Util {
    /**
     * The fine and coarse location permissions, requested together by
     * solicitarPermissaoLocalidade.
     */
    private val PERMISSOES_LOCALIDADE = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Filled lazily on the first getPrefs call and reused after that.
     */
    private var defaultSharedPreferences:SharedPreferences? = null

    /**
     * Lets the content lay out behind the status bar, with the stable flag keeping the insets
     * fixed as system bars show or hide.
     */
    @JvmStatic
    fun overlayStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Public entry to the private animation below, with no extra animator listener.
     */
    @JvmStatic
    fun animateViewHeight(finalHeight: Int,
                          view: View,
                          duration: Int,
                          rotate: Boolean,
                          arrowView: View) {
        animateViewHeight(finalHeight, view, duration, rotate, arrowView, null)
    }

    @JvmStatic
    fun isConnectionAvailable(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            // A network that is still connecting counts as available; a missing active network or
            // any exception from the system service returns false.
            return null != activeNetwork && activeNetwork.isConnectedOrConnecting
        } catch (e: Exception) {
            return false
        }
    }

    @JvmStatic
    fun changeStatusBar(color: Int, activity: Activity) {
        activity.window.statusBarColor = color
    }

    // Opens the login flow when no user is logged in.
    @JvmStatic
    fun checkRequestLogin(activity: Activity, requestCode: Int): Boolean {
        // A userCodeLegacy of 0 means no logged-in user, so the caller gets false after the login
        // flow opens and true when it may go on.
        if (ZapApplicationLegacy.appContext.get<User>().userCodeLegacy == 0) {
            with(DeepLinkNavigator) { activity.openLogin() }
            return false
        }
        return true
    }

    @JvmStatic
    fun getActionBarSize(): Float {
        var actionBarSize = 0f

        val tv = TypedValue()
        // Converts the theme's actionBarSize dimension to pixels for the current display; if the
        // attribute does not resolve, 0 is returned.
        if (ZapApplicationLegacy.appContext.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    ZapApplicationLegacy.appContext.resources.displayMetrics
            ).toFloat()
        }

        return actionBarSize
    }

    @JvmStatic
    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(ZapApplicationLegacy.appContext, resId)
    }

    @JvmStatic
    fun getImagesOnDevice(context: Context): List<String> {
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val allImagesPath = ArrayList<String>()
        // The external store is queried only when it is mounted, even read-only, and its results
        // come first in the list.
        if (isExternalStorageReadable()) {
            val external = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null,
                    MediaStore.Images.Media._ID + " DESC"
            )
            allImagesPath.addAll(convertCursor(external, MediaStore.Images.Media.DATA))
            external?.close()
        }

        // Internal images are always queried and appended after any external ones; each query is
        // ordered by _ID descending, so newer rows come first within each part.
        val internal = context.contentResolver.query(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                projection, null, null,
                MediaStore.Images.Media._ID + " DESC"
        )
        allImagesPath.addAll(convertCursor(internal, MediaStore.Images.Media.DATA))
        internal?.close()
        return allImagesPath
    }

    @JvmStatic
    fun convertDpToPixel(dp: Int, context: Context): Int {
        // The density ratio is rounded before it is multiplied: at 420 dpi, 420/160 = 2.625 rounds
        // to 3, so 10 dp gives 30.
        return Math.round(context.resources.displayMetrics.densityDpi / 160f) * dp
    }

    @JvmStatic
    fun convertDpToPx(dps: Int): Int {
        // Uses the exact density and truncates the result: at 2.625 density, 10 dp gives 26.25,
        // which becomes 26.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps.toFloat(), ZapApplicationLegacy.appContext.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun capitalize(text: String?): String {
        // capitalizeFully turns "RUA DA PAZ" into "Rua Da Paz", and the replacements then give
        // "Rua da Paz". They only match connectives with a space on both sides, so a connective at
        // the start or end keeps its capital. A null input gives an empty string.
        return if (text != null)
            WordUtils.capitalizeFully(text)
                    .replace(" De ", " de ")
                    .replace(" Da ", " da ")
                    .replace(" Das ", " das ")
                    .replace(" Dos ", " dos ")
                    .replace(" Do ", " do ")
        else
            ""
    }

    @JvmStatic
    fun logarErroRede(e: Throwable) {
        // Logs only when isDebug reports true.
        if (isDebug()) AppLogs.logException(e)
    }

    @JvmStatic
    fun format(s: String, valueToString:Any?): String {
        val mf = MaskFormatter(s)
        return mf.valueToString(valueToString)
    }

    @JvmStatic
    fun fromHtml(html: String): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    fun calculateDateDifference(validFromDate: Date): String {
        val today = Date(System.currentTimeMillis())
        var formattedDate: String
        // The gap is counted in whole seconds, and the branches below use the largest unit that
        // fits: a 365-day year, a 30-day month, then a week, day, hour and minute. For example,
        // 90000 seconds passes the 86400 test and gives "1 dia".
        var dif = (today.time - validFromDate.time) / 1000

        if (dif >= 31536000) {
            dif = calculateDif(dif, 31536000)
            formattedDate = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dif, if (dif > 1) "anos" else "ano"
            )
        } else if (dif >= 2592000) {
            dif = calculateDif(dif, 2592000)
            formattedDate = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dif, if (dif > 1) "meses" else "m\u00eas"
            )
        } else if (dif >= 604800) {
            dif = calculateDif(dif, 604800)
            formattedDate = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dif, if (dif > 1) "semanas" else "semana"
            )
        } else if (dif >= 86400) {
            dif = calculateDif(dif, 86400)
            formattedDate = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dif, if (dif > 1) "dias" else "dia"
            )
        } else if (dif >= 3600) {
            dif = calculateDif(dif, 3600)
            formattedDate = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dif, if (dif > 1) "horas" else "hora"
            )
        } else if (dif >= 60) {
            dif = calculateDif(dif, 60)
            formattedDate = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dif, if (dif > 1) "minutos" else "minuto"
            )
        } else {
            // A validFromDate in the future makes dif negative, so it lands here and becomes 0.
            // Both 0 and 1 take the singular form, as in "0 segundo".
            if (dif < 0) {
                dif = 0
            }
            formattedDate = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dif,
                    if (dif > 1) "segundos" else "segundo"
            )
        }

        return formattedDate
    }

    @JvmStatic
    fun irParaLoja(activity: FragmentActivity) {
        val packageName = activity.packageName
        val marketLink = "market://details?id="
        val playLink = "http://play.google.com/store/apps/details?id="

        // The market: scheme is tried first. If no activity handles it, the exception is logged
        // and the web store URL is tried. A second failure is only logged.
        try {
            activity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW, Uri.parse(marketLink + packageName)
                    )
            )
        } catch (e: Exception) {
            AppLogs.logException(e)
            try {
                activity.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(playLink + packageName)
                        )
                )
            } catch (exception: Exception) {
                AppLogs.logException(exception)
            }
        }

    }

    @JvmStatic
    fun formatPriceValue(price: Double, plus: Boolean): String {
        // A price of exactly 0.0 is shown as the text "Sob consulta" instead of a number.
        if (price == 0.0) {
            return "Sob consulta"
        }
        val currency = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))

        // At one million or more, the value is shown in millions with the suffix " mi".
        val isMillions = price >= 1000000

        val retorno: String
        retorno = if (!isMillions) {
            // Example: 350000 formats as "R$ 350.000,00", and the cleanup below turns it into
            // "350.000".
            currency.minimumFractionDigits = 2
            currency.maximumFractionDigits = 2
            currency.format(price)
        } else {
            // The currency default of at least two decimals still applies. 2000000 becomes "2,00"
            // and then "2 mi", while 1250000 stays "1,25 mi", because the regex only strips a
            // decimal part made of all zeros.
            currency.maximumFractionDigits = 3
            currency.format(price / 1000000)
        }

        // Drops the currency symbol and a trailing zero-only decimal part
        var formattedPrice = retorno
                .replace("R$", "")
                .replace(",+[0]+$".toRegex(), "")
                .trim { it <= ' ' }

        if (isMillions) {
            formattedPrice += " mi"
        }

        // When plus is set, " +" is appended after any " mi" suffix.
        if (plus) {
            formattedPrice += " +"
        }

        return formattedPrice
    }

    @JvmStatic
    fun getNumbersForCall(value: CharSequence?): String {
        try {
            // Keeps only the digits and adds the +55 prefix, so "(11) 9999-0000" becomes
            // "+551199990000". Null or empty input gives an empty string, not a bare prefix.
            return if (value != null && value.isNotEmpty()) "+55" + value.toString().replace("[^0-9]".toRegex(), "")
            else ""
        } catch (e: NumberFormatException) {
            AppLogs.logException(e)
            return ""
        }
    }

    @JvmStatic
    fun getNumbers(value: CharSequence?): String {
        try {
            // Same digit filter as getNumbersForCall but without the prefix.
            return if (value != null && value.isNotEmpty()) value.toString().replace("[^0-9]".toRegex(), "")
            else ""
        } catch (e: NumberFormatException) {
            AppLogs.logException(e)
            return ""
        }
    }

    private fun convertCursor(cursor: Cursor?, columnName: String): List<String> {
        val uris = ArrayList<String>()

        // A null or empty cursor yields an empty list. The caller still owns the cursor and closes
        // it.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val uriString = cursor.getString(
                        cursor.getColumnIndex(columnName)
                )

                // Rows whose column value is null are skipped, so the list can be shorter than the
                // row count.
                if (uriString != null) {
                    uris.add(uriString)
                }

            } while (cursor.moveToNext())
        }

        return uris
    }

    private fun isExternalStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    }

    @JvmStatic
    fun getString(stringId: Int): String {
        return ZapApplicationLegacy.appContext.getString(stringId)
    }

    @JvmStatic
    fun obterDispositivo(context: Context): TipoDispositivo {
        return if (GlobalUtil.isTablet(context))
            TipoDispositivo.AndroidTablet
        else
            TipoDispositivo.AndroidPhone
    }

    @JvmStatic
    fun exibeSnackBar(msg: String, view: View){
        try {
            var mensagem = msg

            // Only the first line of the message is shown
            if (msg.contains("\r\n")) {
                // The slice runs from the first line break to the end. Removing it from msg leaves
                // the text before the break, so "Erro\r\nDetalhe" becomes "Erro".
                mensagem = msg.substring(msg.indexOf("\r\n"), msg.length)

                mensagem = msg.replace(mensagem,"")
            }

            val snackbar = Snackbar.make(view, mensagem, Snackbar.LENGTH_LONG)
            // The action is given a null listener.
            snackbar.setAction("Action", null)
            snackbar.show()
        } catch (e: Exception) {
            AppLogs.logException(e)
        }
    }

    @JvmStatic
    fun exibeSnackBar(resStringId: Int, view: View){
        exibeSnackBar(getString(resStringId),view)
    }

    @JvmStatic
    fun isDebug(): Boolean {
        return false
    }

    @JvmStatic
    fun isFromWeb(urlToDeepLink: String): Boolean {
        val uri = Uri.parse(urlToDeepLink)
        return uri.scheme != null && (uri.scheme == "http" || uri.scheme == "https")
    }

    @JvmStatic
    fun isRelease(): Boolean {
        return true
    }

    @Deprecated("")
    @JvmStatic
    fun getPrefs(): SharedPreferences {
        // The preferences are built once from the application context and cached in
        // defaultSharedPreferences for later calls.
        if (defaultSharedPreferences == null) {
            defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZapApplicationLegacy.appContext)
        }

        return defaultSharedPreferences!!
    }

    private fun animateViewHeight(finalHeight: Int,
                                  target: View, duration: Int,
                                  rotate: Boolean, arrowView: View,
                                  listener: Animator.AnimatorListener?) {

        // The view's tag holds its collapsed state as a string
        val collapsed = target.tag as String?
        val isCollapsed = java.lang.Boolean.parseBoolean(collapsed)

        if (rotate) {
            // The arrow turns to 0 degrees when the tag says true and to 180 degrees otherwise,
            // matching the direction the height moves.
            arrowView.animate().rotation(if (isCollapsed) 0f else 180f)
        }

        val layoutParams = target.layoutParams
        // Only the animator's fraction is used, not its int value. applyAnimatedHeight turns that
        // fraction into the height step.
        val heightAnimator = ValueAnimator.ofInt(finalHeight)
        heightAnimator.duration = duration.toLong()
        heightAnimator.interpolator = DecelerateInterpolator()

        if (listener != null) {
            heightAnimator.addListener(listener)
        }

        // With a true tag the height runs from finalHeight down to 0, and otherwise from 0 up to
        // finalHeight.
        heightAnimator.addUpdateListener { animator ->
            applyAnimatedHeight(isCollapsed, finalHeight, layoutParams, target, animator)
        }

        heightAnimator.start()

        // The tag is flipped as soon as the animation starts, so the next call runs the other way
        // even if this one has not finished.
        target.tag = (!isCollapsed).toString()
    }

    @JvmStatic
    fun shareTextContent(context: Context, content: String) {

        // The text is offered to any app that takes text/plain, through a chooser with the app's
        // own title.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        shareIntent.type = "text/plain"
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                context.resources.getString(R.string.title_share_chooser_title)
            )
        )

    }

    @JvmStatic
    fun shareImovel(activity: Activity, listingInfo: ListingInfo, businessType: String?) {
        // The share analytics event is sent with the listing id before the chooser opens, so it is
        // recorded even if the user cancels.
        EventosUtil.instance.enviarEvento(
            AnalyticsEnum.COMPARTILHAR.categoria,
            AnalyticsEnum.COMPARTILHAR.acao,
            listingInfo.listingId
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The listing URL is used as both subject and body.
        intent.putExtra(Intent.EXTRA_SUBJECT, listingInfo.url)
        intent.putExtra(Intent.EXTRA_TEXT, listingInfo.url)

        val shareIntent = Intent(activity, SharePropertyBroadcastReceiver::class.java)
        if (businessType != null) {
            shareIntent.putExtra("BUSINESS_TYPE", businessType)
        }

        shareIntent.putExtra("LISTING_ID", listingInfo.listingId)
        shareIntent.putExtra("IS_DEVELOPMENT_UNIT", listingInfo.isDevelopment)

        // The chooser reports the picked target through this broadcast, which carries the listing
        // extras to SharePropertyBroadcastReceiver. Request code 0 gives every share the same
        // PendingIntent identity, so each share updates its extras.
        val pi = PendingIntent.getBroadcast(activity.applicationContext, 0, shareIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        activity.startActivity(
            Intent.createChooser(
                intent,
                activity.getString(R.string.title_share_chooser_title),
                pi.intentSender
            )
        )
    }

    @JvmStatic
    fun possuiPermissaoLocalizacao(context: Context?): Boolean {
        // A null context returns false. Holding either the fine or the coarse permission is enough
        // for true.
        return (context != null && (
                (
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                                )
                            || (
                                    ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                        )
                                )
                    )
    }

    @JvmStatic
    fun applyAnimatedHeight(isForFinalHeight: Boolean,
                                        finalHeight: Int,
                                        layoutParams: ViewGroup.LayoutParams?,
                                        view: View,
                                        animator: ValueAnimator) {

        // isForFinalHeight selects shrinking. With finalHeight 400 and fraction 0.25, it gives 300
        // when shrinking and 100 when growing. Height only changes when the view has layout
        // params.
        var height = if (isForFinalHeight) finalHeight - Math.round(finalHeight * animator.animatedFraction) else Math.round(
                finalHeight * animator.animatedFraction
        )

        if (layoutParams != null) {
            layoutParams.height = height
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun solicitarPermissaoLocalidade(activity: Activity, REQUEST_CODE: Int) {
        ActivityCompat.requestPermissions(
                activity, PERMISSOES_LOCALIDADE, REQUEST_CODE
        )
    }

    @JvmStatic
    fun showRationale(activity: Activity): Boolean {
        // isPermissionFree here always returns false, so the result depends only on whether the
        // system asks to show a rationale for either location permission.
        return !isPermissionFree()
                && (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    @JvmStatic
    fun loadAppData() {
        val pm = ZapApplicationLegacy.appContext.packageManager

        try {

            // Package info for this app is read twice. versionName goes into extraInfo, with null
            // turned into an empty string, and versionCode goes into sessionCount.
            ZapApplicationLegacy.extraInfo = pm.getPackageInfo(
                    ZapApplicationLegacy.appContext.packageName, 0
            ).versionName.orEmpty()

            ZapApplicationLegacy.sessionCount = pm.getPackageInfo(
                    ZapApplicationLegacy.appContext.packageName, 0
            ).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }

    }

    @JvmStatic
    fun isPermissionFree(): Boolean {
        return false
    }

    @JvmStatic
    fun removeGlobalLayout(
            viewTreeObserver: ViewTreeObserver, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        // Goes straight to the non-deprecated removal call from API 16.
        removeJBGlobalLayout(viewTreeObserver, listener)
    }

    @JvmStatic
    fun abrirConfiguracoes() {
        // Opens this app's details screen in system settings. FLAG_ACTIVITY_NEW_TASK is required
        // because the activity is started from the application context rather than an activity.
        // The other flags keep the settings screen out of history and recents.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + ZapApplicationLegacy.appContext.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        ZapApplicationLegacy.appContext.startActivity(intent)
    }

    @SuppressWarnings("deprecation")
    private fun removeICSGlobalLayout(viewTreeObserver: ViewTreeObserver,
                                      listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        viewTreeObserver.removeGlobalOnLayoutListener(listener)
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun removeJBGlobalLayout(viewTreeObserver: ViewTreeObserver,
                                     listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    private fun calculateDif(timeToCalculate: Long, timeToDivide: Long): Long {
        // Whole units by integer division, floored at zero. The callers only pass values at least
        // as large as the divisor, so they always get at least 1.
        val result = timeToCalculate / timeToDivide

        return if (result < 0) 0 else result
    }
}
