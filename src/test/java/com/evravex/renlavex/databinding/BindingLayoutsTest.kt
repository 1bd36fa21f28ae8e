package com.evravex.renlavex.databinding

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.GraphicsMode
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w411dp-h891dp")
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

    /**
     * Each layout, laid out in a 411x891 dp window with a short text in every TextView, shows each of
     * its texts, fields and buttons that lie in the window with a size, within the window's width,
     * and none on the spot of another; and each of its lists, given rows, has a layout manager and
     * lays them out.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun everyLayoutShowsItsViewsOneBesideAnother() {
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels
        val failures = File("src/main/res/layout").list()!!.sorted().flatMap { file ->
            val name = file.removeSuffix(".xml")
            val window = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            try {
                val id = context.resources.getIdentifier(name, "layout", context.packageName)
                val merge = context.resources.getLayout(id).use { p ->
                    while (p.next() != XmlPullParser.START_TAG) Unit
                    p.name == "merge"
                }
                if (merge) LayoutInflater.from(context).inflate(id, window, true)
                else window.addView(LayoutInflater.from(context).inflate(id, window, false))
            } catch (e: Throwable) {
                return@flatMap emptyList() // everyBindingFindsItsViews reports a layout that doesn't inflate
            }
            // the texts, fields and buttons shown, each with its place in the window
            val shown = mutableListOf<Pair<View, IntArray>>()
            val lists = mutableListOf<RecyclerView>()
            fun collect(view: View, x: Int, y: Int) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView) shown += view to intArrayOf(x, y)
                if (view is ViewGroup) for (i in 0 until view.childCount) view.getChildAt(i).let {
                    collect(it, x + it.left - view.scrollX, y + it.top - view.scrollY)
                }
            }
            collect(window, 0, 0)
            lists += listsIn(window) // the lists that the layout names, hidden ones too (the code may show them)
            shown.forEach { (view, _) -> if (view !is EditText) (view as TextView).text = "Ab" }
            lists.retainAll { list -> runCatching { context.resources.getResourcePackageName(list.id) }.getOrNull() == context.packageName }
            lists.forEach { it.adapter = Rows() }
            try {
                context.setContentView(window)
                window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                window.layout(0, 0, width, height)
            } catch (e: Throwable) {
                return@flatMap listOf("$name: $e")
            }
            shown.clear(); collect(window, 0, 0)
            val spots = HashMap<Pair<Int, Int>, View>()
            shown.mapNotNull { (view, at) ->
                val what = "$name: ${view.javaClass.simpleName} ${viewName(view)}"
                when {
                    at[1] >= height -> null // below the window
                    view.width <= 0 || view.height <= 0 -> "$what has no size"
                    at[0] < 0 || at[0] + view.width > width -> "$what lies outside the window's width (${at[0]}..${at[0] + view.width})"
                    else -> spots.put(at[0] to at[1], view)?.let { "$what lies on the spot of ${viewName(it)} (${at[0]},${at[1]})" }
                }
            } + lists.filter { it.adapter is Rows }.mapNotNull { list ->
                val at = IntArray(2).also { list.getLocationInWindow(it) }
                when {
                    list.layoutManager == null -> "$name: list ${viewName(list)} has no layout manager"
                    at[1] < height && list.isShown && list.childCount == 0 -> "$name: list ${viewName(list)} lays out none of its rows"
                    else -> null
                }
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    private fun listsIn(view: View): List<RecyclerView> =
        (if (view is RecyclerView) listOf(view) else emptyList()) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { listsIn(g.getChildAt(it)) } } ?: emptyList())

    /** Three rows of a short text. */
    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 3
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply { text = "Row" }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    private fun viewName(view: View): String =
        runCatching { context.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.tag?.toString() ?: "(no id)"
}
