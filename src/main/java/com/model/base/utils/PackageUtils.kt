package com.model.base.utils

import android.content.Context

object PackageUtils {
    /** A new instance of the app's own class <package name>.<className> if it has one, else of defaultClass. */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadPackageClassInstance(context: Context, defaultClass: Class<out T>, className: String): T {
        val clazz = try {
            Class.forName("${context.packageName}.$className")
        } catch (e: ClassNotFoundException) {
            defaultClass
        }
        return clazz.getDeclaredConstructor().newInstance() as T
    }
}
