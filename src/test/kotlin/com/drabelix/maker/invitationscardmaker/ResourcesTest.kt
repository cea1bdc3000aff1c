/*
 * Inflates every generated view-binding class on the test classpath inside a Robolectric
 * AppCompatActivity and reports all failures in one assertion message. Each binding is tried
 * through its three-argument inflate (inflater, parent, attach flag). If there is none, it falls
 * back to the two-argument form.
 */
package com.drabelix.maker.invitationscardmaker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @After fun tearDown() = stopKoin()

    @Test fun everyLayoutInflatesThroughItsBindingClass() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // Lists the compiled binding classes straight from their class directory, which assumes
        // the package resolves to a file URL.
        val dir = File(javaClass.classLoader!!.getResource("com/drabelix/maker/invitationscardmaker/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Fails whenever a binding class is added or removed, until the expected count is changed.
        assertEquals(190, bindings.size)
        val failed = bindings.mapNotNull { name ->
            val cls = Class.forName("com.drabelix.maker.invitationscardmaker.databinding.$name")
            // Reflection wraps a layout's own error in an InvocationTargetException, so the report
            // prints its cause when there is one.
            runCatching {
                val inflate = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                // attach=false builds each view with parent's layout params without adding it, so
                // one FrameLayout serves every binding.
                if (inflate != null) inflate.invoke(null, LayoutInflater.from(activity), parent, false)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, LayoutInflater.from(activity), parent)
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
