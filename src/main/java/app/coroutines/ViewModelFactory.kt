package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.v_2
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Extras are ignored; the class reference is converted to a Java class first.
        @Suppress("UNCHECKED_CAST")
        return v_2.v(modelClass.java) as T
    }
}
