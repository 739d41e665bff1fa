package app.config

import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import androidx.databinding.ViewDataBinding
import app.filters.SharedHelper
import com.bumptech.glide.load.Option
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusEnum
import java.lang.ref.ReferenceQueue
import java.security.MessageDigest
import okio.Path
import okio.Path.Companion.toPath
import org.json.JSONObject
import org.threeten.bp.chrono.Chronology
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQueries
import org.threeten.bp.temporal.TemporalQuery

/**
 * Each instance serves every interface it implements, and no member reads kind, so one class is
 * reused for several unrelated callbacks.
 */
class FlagValueProvider(val kind: Int) :
    StackTraceTrimmingStrategy,
    Option.CacheKeyUpdater<Any>,
    FactoryPools.Factory<Any>,
    TemporalQuery<Chronology?>,
    SuccessContinuation<Void?, Boolean>
{

    override fun update(bs: ByteArray, o: Any, messageDigest: MessageDigest) {
    }

    fun setDataSource(
        mediaMetadataRetriever: MediaMetadataRetriever?,
        o: Any?
    ) {
        // Any argument other than an AssetFileDescriptor fails here with a ClassCastException.
        o as AssetFileDescriptor
        // The offset and length limit reading to the asset's slice of the shared file instead of
        // the whole descriptor.
        mediaMetadataRetriever!!.setDataSource(o.fileDescriptor, o.startOffset, o.length)
    }

    // Recolhe sequências de frames repetidas, mantendo no máximo dez ocorrências seguidas.
    @Suppress("UNCHECKED_CAST")
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>?): Array<StackTraceElement> {
        // Holds the most recent index of each frame, compared by StackTraceElement equality.
        val indices = HashMap<StackTraceElement, Int?>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements!!.size)

        var count = 0
        var duplicates = 1
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val seen = indices[element]
            if (seen != null) {
                val sequence = i - seen
                // The bounds check stops the comparison from running past the end when the repeat
                // would be cut off.
                if (i + sequence <= elements.size && (0..<sequence).all { elements[seen + it] == elements[i + it] }) {
                    val sequenceCopy = i - seen
                    if (duplicates < 10) {
                        System.arraycopy(elements, i, trimmed, count, sequenceCopy)
                        count += sequenceCopy
                        duplicates++
                    }
                    // Moving the index to this copy makes the next repeat be measured from the
                    // latest occurrence.
                    indices[element] = i
                    i += sequenceCopy
                    continue
                }
            }
            trimmed[count++] = elements[i]
            indices[element] = i
            // Any frame that does not repeat ends the run, so the next repeated sequence may again
            // keep up to ten copies.
            duplicates = 1
            i++
        }

        // The input array itself is returned when no frame was dropped, so callers may receive the
        // same instance.
        if (count < elements.size)
            return trimmed.copyOf(count) as Array<StackTraceElement>

        return elements
    }

    override fun create(): Any {
        return ArrayList<Any?>()
    }

    // The json argument is ignored; settings always come from the fixed defaults.
    fun parseSettings(

        helper: SharedHelper,

        json: JSONObject
    ): Settings {

        return buildCacheSettings(helper)
    }

    /**
     * This built data binding's weak property listener for the binding, which has no public form;
     * it yields null.
     */
    fun createBinding(binding: ViewDataBinding?, localId: Int, referenceQueue: ReferenceQueue<ViewDataBinding>?): Any? {
        return null
    }

    // A null temporal throws a NullPointerException.
    override fun queryFrom(temporal: TemporalAccessor?): Chronology? {
        return temporal!!.query(TemporalQueries.chronology())
    }

    // The incoming result is ignored, and every call yields a task already completed with true.
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Kinds 18 to 27 each picked one of the measurement SDK's internal flag readers, which have no
     * public form; every kind yields null.
     */
    fun resolveFlag(): Any? = null

    companion object {

        /**
         * Volatile makes a written instance visible to other threads, but nothing stops two
         * threads from both assigning it.
         */
        @Volatile
        var instance: FlagValueProvider? = null

        fun buildCacheSettings(helper: SharedHelper): Settings {
            val retryPolicy = Settings.SessionData(8, 4)

            val networkConfig = Settings.FeatureFlagData(true, false, false)

            // Expiry is one hour ahead: 60 * 60 * 1000 = 3,600,000 ms added to the current time.
            val expiryTime = System.currentTimeMillis() + 60 * 60 * 1000

            return Settings(
                expiryTime,
                retryPolicy,
                networkConfig,
                0,
                3600,
                10.0,
                1.2,
                60
            )

        }

        private var sineTable: FloatArray? = null

        /**
         * The array is created once with 91 zeroed entries and shared through sineTable; nothing
         * here fills it.
         */
        fun getSineTable(): FloatArray {
            var table: FloatArray? = sineTable
            if (table == null) {
                table = FloatArray(91)
                sineTable = table
            }
            return table
        }

        fun isNotClassFile(path: Path): Boolean {
            // Nome do último segmento do caminho
            val fileName = path.name
            return !fileName.endsWith(
                ".class",
                true
            )
        }

        /**
         * Busca o status de construção do desenvolvimento com base na string fornecida.
         *
         * Se nenhum status for encontrado, retorna `null`.
         *
         * @param status Status em string para buscar o enum correspondente
         * @return enum DeveloperConstructionStatusEnum ou null se não houver correspondência.
         */
        fun findConstructionStatus(status: String?): DeveloperConstructionStatusEnum? =
            DeveloperConstructionStatusEnum.entries.firstOrNull {
                // A null status matches only an entry whose value is null.
                it.value == status
            }

        fun resolveRelativePath(
            path: Path,

            descendant: Path
        ): Path {
            val childPath =
                descendant.toString()
            val relativePath =
                path.toString().removePrefix(childPath)
                    .replace('\\', '/')
            return "/".toPath().resolve(relativePath)
        }
    }



}
