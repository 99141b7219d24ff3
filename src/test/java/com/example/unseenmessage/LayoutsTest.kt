/*
 * Loads every generated view-binding class from the test classpath and calls its static inflate
 * with a themed inflater, so a layout that fails to inflate or lacks a bound view fails the test.
 */
package com.example.unseenmessage

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Each view binding inflates its layout with the app's theme and finds every view it binds. */
    @Test fun everyBindingBindsItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Lists the class files on disk, which fails inside a jar; names containing '$' are nested
        // classes and are skipped.
        val names = File(javaClass.getResource("/com/example/unseenmessage/databinding")!!.toURI()).list()!!
            .filter { '$' !in it }.map { it.removeSuffix(".class") }
        // Adding or removing a layout changes this count.
        assertEquals(24, names.size)
        for (name in names) {
            // Invoking with null works only because inflate is static.
            Class.forName("com.example.unseenmessage.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
