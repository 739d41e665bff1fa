package app.config

import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import androidx.compose.animation.core.j1
import androidx.compose.animation.core.n_2
import androidx.databinding.q_2
import app.cache.DigestUpdater
import app.filters.SharedHelper
import app.flags.FlagResolver
import app.media.MediaSourceSetter
import app.pool.ObjectFactory
import app.settings.Settings
import app.settings.SettingsFlags
import app.settings.SettingsParser
import app.stacktrace.StackTraceTrimmer
import app.time.ChronologyQuery
import app.time.TemporalSource
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznl
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpt
import com.google.android.gms.internal.measurement.zzqf
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusEnum
import java.lang.ref.ReferenceQueue
import java.security.MessageDigest
import kotlin.text.o_2
import kotlin.text.p_2
import okio.ByteString
import okio.a0_2
import okio.internal.b_2
import okio.internal.f_2
import org.json.JSONObject

/**
 * Each instance serves every interface it implements, and only resolveFlag reads kind, so one
 * class is reused for several unrelated callbacks.
 */
class FlagValueProvider(val kind: Int) :
    SettingsParser,
    StackTraceTrimmer,
    DigestUpdater,
    MediaSourceSetter,
    ObjectFactory,
    ChronologyQuery,
    SuccessContinuation<Void?, Boolean>,
    FlagResolver
{

    override fun updateDigest(bs: ByteArray?, o: Any?, messageDigest: MessageDigest?) {
    }

    override fun setDataSource(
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
    override fun collapseRepeatedFrames(elements: Array<StackTraceElement>?): Array<StackTraceElement> {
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
    override fun parseSettings(

        helper: SharedHelper,

        json: JSONObject
    ): Settings {

        return buildCacheSettings(helper)
    }

    fun createBinding(binding: androidx.databinding.p_2?, localId: Int, referenceQueue: ReferenceQueue<androidx.databinding.p_2>?): q_2? {
        return androidx.databinding.o_2(binding, localId, referenceQueue).a
    }

    // A null temporal throws a NullPointerException.
    override fun getChronology(temporal: TemporalSource?): Any? {
        return temporal!!.query(this) as org.threeten.bp.chrono.a_2?
    }

    // The incoming result is ignored, and every call yields a task already completed with true.
    override fun then(result: Void?): Task<Boolean?>? {
        return Tasks.forResult(true)
    }

    // Kinds 18 to 27 each have a source, any other kind falls back to zznl, and kinds 20 and 25
    // and the fallback are converted with toInt.
    override fun resolveFlag(): Any? {
        return when (kind) {
            18 -> zzns.zza()
            19 -> zzpt.zza()
            20 -> zzng.zzai().toInt()
            21 -> zzqf.zza()
            22 -> zznm.zzc()
            23 -> zzng.zzap()
            24 -> zzph.zze()
            25 -> zzng.zzc().toInt()
            26 -> zzng.zzf()
            27 -> zzng.zzbd()
            else -> zznl.zza().toInt()
        }
    }

    companion object {

        /**
         * Volatile makes a written instance visible to other threads, but nothing stops two
         * threads from both assigning it.
         */
        @Volatile
        var instance: FlagValueProvider? = null

        fun buildCacheSettings(helper: SharedHelper): Settings {
            val retryPolicy = j1(8, 2)

            val networkConfig = SettingsFlags(true, false, false)

            // Expiry is one hour ahead: 60 * 60 * 1000 = 3,600,000 ms added to the current time.
            val expiryTime = System.currentTimeMillis() + 60 * 60 * 1000

            return Settings(
                expiryTime,
                retryPolicy,
                networkConfig,
                10.0,
                1.2,
                60
            )

        }

        /**
         * The array is created once with 91 zeroed entries and shared through n_2.s; nothing here
         * fills it.
         */
        fun getSineTable(): FloatArray {
            var table: FloatArray? = n_2.s
            if (table == null) {
                table = FloatArray(91)
                n_2.s = table
            }
            return table
        }

        fun isNotClassFile(path: a0_2): Boolean {
            // Nome do último segmento do caminho
            var fileName = path.d
            // The second separator is searched only when the first does not occur in the name.
            var separator = ByteString.n(fileName, f_2.a)
            if (separator == -1) {
                separator = ByteString.n(fileName, f_2.b)
            }
            if (separator != -1) {
                fileName = ByteString.t(fileName, separator + 1, 0, 2)
            } else if (path.g() != null && fileName.e() == 2) {
                fileName = ByteString.f
            }
            return !o_2.n0(
                fileName.w(),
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
            path: a0_2,

            descendant: a0_2
        ): a0_2 {
            val childPath =
                descendant.d.w()
            val relativePath =
                p_2.U0(path.d.w(), childPath)
                    .replace('\\', '/')
            return b_2.b.c(relativePath)
        }
    }



}
