package com.evravex.renlavex.databinding

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.callbacks3.ActivityComponentImpl
import app.callbacks3.ActivityRetainedComponentImpl
import app.callbacks3.AppComponentImpl
import com.evravex.renlavex.MyApplication
import dagger.hilt.internal.GeneratedComponentManager
import com.evravex.renlavex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class BindingLayoutsTest {
    /**
     * An activity of the app's graph, as the app's Hilt activities are: the Hilt views of the layouts
     * take their component from it, and a FragmentContainerView that names its fragment (the
     * dashboard's nav host) inflates only in an activity.
     */
    class GraphActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        private val component by lazy {
            val app = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
            ActivityComponentImpl(app, ActivityRetainedComponentImpl(app), this)
        }

        override fun generatedComponent(): Any = component

        /** The layouts' own views only: the screen that a nav host starts (it needs its activity) stays an empty fragment. */
        override fun onCreate(savedInstanceState: Bundle?) {
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(loader: ClassLoader, name: String) =
                    if (name == NavHostFragment::class.java.name) super.instantiate(loader, name) else Fragment()
            }
            super.onCreate(savedInstanceState)
        }
    }

    private val context by lazy {
        Robolectric.buildActivity(GraphActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    }

    /**
     * Every binding class of the build inflates its layout (a data-binding class through
     * DataBinderMapperImpl) and finds each view that it binds.
     */
    @Test
    fun everyBindingFindsItsViews() {
        val names = File("target/classes/com/evravex/renlavex/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(names.isNotEmpty())
        val failures = names.mapNotNull { name ->
            try {
                inflateAndCheck(Class.forName("com.evravex.renlavex.databinding.$name")); null
            } catch (e: Throwable) {
                "$name: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    private fun inflateAndCheck(cls: Class<*>) {
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val three = cls.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.toList() ==
                listOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        }
        // a <merge> layout's binding inflates into the parent that it is given
        val binding = three?.invoke(null, inflater, parent, false)
            ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
        for (f in cls.fields) {
            if (!Modifier.isStatic(f.modifiers) && Modifier.isFinal(f.modifiers)) {
                checkNotNull(f.get(binding)) { "${f.name} not found" }
            }
        }
    }

    /** A resource id that the code uses by number, of each type, reads as a resource of that type. */
    @Test
    fun numericIdsOfEachTypeRead() {
        val res = context.resources
        assertEquals("anim", res.getResourceTypeName(0x7f01000c)); AnimationUtils.loadAnimation(context, 0x7f01000c)
        assertEquals("array", res.getResourceTypeName(0x7f030006)); assertTrue(res.getStringArray(0x7f030006).isNotEmpty())
        assertEquals("attr", res.getResourceTypeName(0x7f040146))
        assertEquals("color", res.getResourceTypeName(0x7f0602f6)); assertEquals(0xFFFFFFFF.toInt(), res.getColor(0x7f0602f6, null))
        assertEquals("dimen", res.getResourceTypeName(0x7f070259)); assertTrue(res.getDimension(0x7f070259) > 0)
        assertEquals("drawable", res.getResourceTypeName(0x7f0801ee)); checkNotNull(res.getDrawable(0x7f0801ee, null))
        assertEquals("font", res.getResourceTypeName(0x7f090000)); checkNotNull(ResourcesCompat.getFont(context, 0x7f090000))
        assertEquals("id", res.getResourceTypeName(0x7f0a05a8))
        assertEquals("layout", res.getResourceTypeName(0x7f0d0053)); checkNotNull(LayoutInflater.from(context).inflate(0x7f0d0053, null))
        assertEquals("string", res.getResourceTypeName(0x7f130096)); assertTrue(res.getString(0x7f130096).isNotEmpty())
        assertEquals("style", res.getResourceTypeName(0x7f140119)); ContextThemeWrapper(context, 0x7f140119).theme
        assertEquals("xml", res.getResourceTypeName(0x7f160002)); res.getXml(0x7f160002).close()
    }
}
