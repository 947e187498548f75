/*
 * Checks the data-binding mapper against the app's layouts. Every layout it maps must inflate to
 * its BindingImpl class with every public binding field set. A lookup by the root's tag must also
 * lead back to the same layout. A second test pins the mapper's error messages and its 0 or null
 * answers for bad tags and for layouts it does not map.
 */
package com.evnelia.dudu.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bnnringtone.more.R
import com.evnelia.dudu.DataBinderMapperImpl
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val mapper = DataBinderMapperImpl()

    /** Every layout the mapper knows, by name: the R.layout fields whose tag it looks up. */
    private val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }

    /**
     * The AppTheme wrapper lets the themed attributes in the layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Example: activity_set becomes com.evnelia.dudu.databinding.ActivitySetBindingImpl.
     */
    private fun implName(layout: String) = "com.evnelia.dudu.databinding." +
        layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"

    /**
     * Recurses into fields that hold included bindings and names each failure by its path, such as
     * layout.field.field.
     */
    private fun assertFieldsBound(binding: ViewDataBinding, where: String) {
        binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            val value = it.get(binding)
            assertNotNull("$where.${it.name}", value)
            if (value is ViewDataBinding) assertFieldsBound(value, "$where.${it.name}")
        }
    }

    @Test
    fun everyMapperLayoutBindsToItsImplWithEveryViewFound() {
        // The count is pinned, so adding or removing a mapped layout fails here until the number
        // is updated.
        assertEquals(124, layouts.size)
        layouts.forEach {
            // Inflated with no parent and without attaching.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, it.getInt(null), null, false)
            assertEquals(implName(it.name), binding.javaClass.name)
            // The lookup by the root's tag leads back to the layout the binding was made from.
            assertEquals(it.getInt(null), mapper.getLayoutId(binding.root.tag as String))
            assertFieldsBound(binding, it.name)
        }
    }

    @Test
    fun wrongOrMissingTagsAndUnknownLayoutsFailAsTheMapperSays() {
        // A bare view has no tag, which the mapper rejects with the first message.
        val view = View(RuntimeEnvironment.getApplication())
        assertEquals("view must have a tag",
            assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_set) }.message)
        // A tag ending in _1 instead of _0 is rejected with the mapper's own message.
        view.tag = "layout/activity_set_1"
        assertEquals("The tag for activity_set is invalid. Received: layout/activity_set_1",
            assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_set) }.message)
        // For common_empty_layout, the mapper returns null rather than throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.common_empty_layout))
        // An unknown tag and a null tag both give layout id 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_set_1"))
        assertEquals(0, mapper.getLayoutId(null))
    }
}
