/*
 * Holds a Fragment property's value and also acts as a lifecycle observer whose onDestroy clears
 * that value.
 */
package br.com.jalrelix.imoveis.commons.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ViewLifecycleDelegate<TypeClass : Any> :
    ReadWriteProperty<Fragment, TypeClass>,
    DefaultLifecycleObserver {

    lateinit var owner: LifecycleOwner
    private var value: TypeClass? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): TypeClass {
        // Throws NullPointerException if read before any write or after onDestroy has cleared the
        // value.
        return value!!
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: TypeClass) {
        this.value = value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }
}
