// Stand-in for the maker's base library: the view model base whose repository comes from its type argument.
package com.cssq.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

open class BaseViewModel<R : Any> : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy { typeArgument(javaClass, 0).getDeclaredConstructor().newInstance() as R }
}

/** The class given as type argument [index] by the nearest generic superclass of [type]. */
internal fun typeArgument(type: Class<*>, index: Int): Class<*> {
    var c = type
    while (true) {
        val superType = c.genericSuperclass
        if (superType is ParameterizedType) {
            when (val argument = superType.actualTypeArguments[index]) {
                is Class<*> -> return argument
                is ParameterizedType -> return argument.rawType as Class<*>
            }
        }
        c = c.superclass ?: error("$type has no type argument")
    }
}
