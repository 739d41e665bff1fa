package app.coroutines

import androidx.lifecycle.d1_2
import androidx.lifecycle.g1_2
import androidx.work.v_2
import classmapping.ClassMapping
import extras.ViewModelCreationExtras
import reflection.ClassReference

object ViewModelFactory : g1_2 {
    override fun create(modelClass: ClassReference, extras: ViewModelCreationExtras): d1_2 {
        // Extras are ignored; the class reference is converted to a Java class first.
        return v_2.v(ClassMapping.toJavaClass(modelClass))
    }
}
