/*
 * Stateless static helpers grouped in a companion object, with no shared state between them. The
 * size helpers add the encoded tag length from CodedOutputStream to lengths the caller has already
 * computed. The string helpers append to a StringBuilder the caller passes in and return its whole
 * content. The iterator helpers mimic a service loader, and the Koin helpers build an instance
 * factory and register it on a module. readInterfaceAndRecycle consumes its Parcel, so the caller
 * must not use it afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.jalrelix.imoveis.service

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import binder.RemoteInterface
import binder.RemoteStub
import com.esotericsoftware.kryo.KryoException
import com.google.protobuf.CodedOutputStream
import com.jalderex.core.domain.entity.filters.FilterParams
import java.util.Arrays
import java.util.Collections
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import org.json.JSONObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import registry.ClassBinding
import theme.Theme

/** Shared helpers used across the service package. */
abstract class ServiceUtils {

    companion object {

        /**
         * Looks up the current Theme through the given composer and returns the raw Long of its
         * secondary value.
         */
        @JvmStatic
        fun secondaryValue(composer: Composer): Long = Theme.current(composer).secondary().value()

        /** Iterator over the single bundled Android implementation, as a service loader would return it. */
        @JvmStatic
        fun androidServiceIterator(): Iterator<AndroidDispatcherFactory> {
            // Any Throwable from construction, including an Error, is rethrown as
            // ServiceConfigurationError with the original message and cause, which is the error
            // type service-loader callers handle.
            try {
                // The list holds exactly one element, so each call yields a single fresh instance.
                return Arrays.asList(AndroidDispatcherFactory()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        /**
         * computeTagSize gives the varint length of the field number shifted left by three: fields
         * 1 to 15 take 1 byte and field 16 takes 2. So recaptchaSizeSum(1, 3, 10) = 1 + 3 + 10 =
         * 14, and the Int addition wraps on overflow.
         */
        @JvmStatic
        fun recaptchaSizeSum(tag: Int, first: Int, second: Int): Int = CodedOutputStream.computeTagSize(tag) + first + second

        /**
         * Same sum as above, with a third precomputed length.
         */
        @JvmStatic
        fun protobufSizeSum(tag: Int, first: Int, second: Int, third: Int): Int =
            CodedOutputStream.computeTagSize(tag) + first + second + third

        /**
         * Same sum as recaptchaSizeSum.
         */
        @JvmStatic
        fun icingSizeSum(tag: Int, first: Int, second: Int): Int = CodedOutputStream.computeTagSize(tag) + first + second

        @JvmStatic
        fun icingSizeSum(tag: Int, first: Int, second: Int, third: Int): Int =
            CodedOutputStream.computeTagSize(tag) + first + second + third

        /**
         * Same lookup as secondaryValue, but reads the primary value.
         */
        @JvmStatic
        fun primaryValue(composer: Composer): Long = Theme.current(composer).primary().value()

        @JvmStatic
        fun singleStringBundle(key: String, value: String): Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }

        /**
         * A null params throws here with paramName in the message, so the !! below is never
         * reached with null. A missing key returns null.
         */
        @JvmStatic
        fun outputValue(params: FilterParams?, paramName: String, key: String): Any? {
            Intrinsics.checkNotNullParameter(params, paramName)
            // outputMap is internal to the library module
            return params!!.outputMap[key]
        }

        /**
         * Cuts start characters from the front and endCount from the back, e.g. trimEnds(1, 1,
         * "[abc]") = "abc". It throws StringIndexOutOfBoundsException when start exceeds
         * text.length - endCount.
         */
        @JvmStatic
        fun trimEnds(endCount: Int, start: Int, text: String): String =
            text.substring(start, text.length - endCount)

        /**
         * Appends to the caller's builder, so the returned string also contains whatever the
         * builder already held, and the builder keeps the new text.
         */
        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String): String {
            builder.append(type.name)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * capacity only presizes the buffer. For example, joinWithNumbers("a=", ",b=", 16, 1, 2)
         * returns "a=1,b=2".
         */
        @JvmStatic
        fun joinWithNumbers(first: String, second: String, capacity: Int, firstNumber: Int, secondNumber: Int): String =
            StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString()

        @JvmStatic
        fun concat(first: String, second: String, third: String): String = first + second + third

        /**
         * A null value is written as the text "null".
         */
        @JvmStatic
        fun appendValue(builder: StringBuilder, value: Any?, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        /**
         * The list is written through its toString, e.g. "[1, 2]".
         */
        @JvmStatic
        fun appendList(builder: StringBuilder, list: List<*>, suffix: String): String {
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendFlag(builder: StringBuilder, flag: Boolean, suffix: String): String {
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * optString returns an empty string for a missing key rather than null. The check uses
         * message only if a null still comes back.
         */
        @JvmStatic
        fun optStringChecked(json: JSONObject, name: String, message: String): String {
            val value = json.optString(name)
            Intrinsics.checkNotNullExpressionValue(value, message)
            return com.salesforce.marketingcloud.internal.o_2.b(value)
        }

        /**
         * Returns the builder, not a String, so callers can keep appending.
         */
        @JvmStatic
        fun builderOf(first: String, second: String, third: String): StringBuilder =
            StringBuilder(first).append(second).append(third)

        @JvmStatic
        fun singleEntryMap(type: Class<*>, binding: ClassBinding): HashMap<Class<*>, ClassBinding> {
            val map = HashMap<Class<*>, ClassBinding>()
            map.put(type, binding)
            return map
        }

        /** Iterator over the single bundled coroutine handler, as a service loader would return it. */
        @JvmStatic
        fun coroutineServiceIterator(): Iterator<CoroutineExceptionHandler> {
            // The explicit type argument makes the list's element type the handler interface
            // rather than the concrete class.
            try {
                return Arrays.asList<CoroutineExceptionHandler>(AndroidExceptionPreHandler()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        /**
         * Copies first, so later changes to the source map do not show through; writes to the
         * result throw UnsupportedOperationException.
         */
        @JvmStatic
        fun <K, V> immutableCopy(map: HashMap<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

        @JvmStatic
        fun readInterfaceAndRecycle(parcel: Parcel): RemoteInterface {
            val remote = RemoteStub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return remote
        }

        /**
         * Registers the factory under the definition's primary type and returns it so the caller
         * can add more bindings.
         */
        @JvmStatic
        fun <T> indexFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
            val factory = FactoryInstanceFactory(definition)
            module.indexPrimaryType(factory)
            return factory
        }

        /**
         * Like indexFactory, but with a SingleInstanceFactory, which keeps one instance for all
         * resolutions.
         */
        @JvmStatic
        fun <T> indexSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            return factory
        }

        /**
         * The registered factory is not returned; only a StringQualifier built from name is.
         */
        @JvmStatic
        fun <T> indexFactoryNamed(definition: BeanDefinition<T>, module: Module, name: String): StringQualifier {
            module.indexPrimaryType(FactoryInstanceFactory(definition))
            return named(name)
        }

        /**
         * A null argument returns normally, and any non-null one throws ClassCastException.
         */
        @JvmStatic
        fun requireNullParcelable(parcelable: Parcelable?) {
            if (parcelable != null) {
                throw ClassCastException()
            }
        }

        /**
         * The message is "<class name><suffix>". The exception is only annotated with this trace
         * here and is not thrown.
         */
        @JvmStatic
        fun addClassTrace(type: Class<*>, builder: StringBuilder, suffix: String, exception: KryoException) {
            builder.append(type.name)
            builder.append(suffix)
            exception.addTrace(builder.toString())
        }

        /**
         * Same tag-size sum as recaptchaSizeSum.
         */
        @JvmStatic
        fun instantAppsSizeSum(tag: Int, first: Int, second: Int): Int = CodedOutputStream.computeTagSize(tag) + first + second

        @JvmStatic
        fun instantAppsSizeSum(tag: Int, first: Int, second: Int, third: Int): Int =
            CodedOutputStream.computeTagSize(tag) + first + second + third
    }
}
