/*
 * Checks the app-wide data-binding mapper and generated view bindings under Robolectric. The first
 * test inflates one data-binding layout from each of three modules and reads the tag on its root.
 * It expects the mapper to map that tag back to the layout id and DataBindingUtil.bind to produce
 * that module's binding class. It also checks rejection of wrong or missing tags and of unknown
 * layouts. The second test checks that view bindings find their views and name the id they could
 * not find.
 */
package androidx.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cyredex.puzzle.databinding.ActivityMosaicBinding
import com.cyredex.puzzle.databinding.ActivityReversalBindingImpl
import com.cyredex.puzzle.databinding.LongPuzzleItemBinding
import com.example.module_hp_puzzle.databinding.ActivityHpPuzzleTypeListBindingImpl
import com.example.module_lzq_settingsv5c.databinding.DialogVipPayBinding
import com.example.module_lzq_settingsv5c.databinding.FragmentMymineBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class MappersAndBindingsTest {
    /**
     * Wrapping the application in AppTheme lets views that read theme attributes inflate. As a
     * getter, it gives each use a new inflater.
     */
    private val inflater get() = LayoutInflater.from(Jobs.app).cloneInContext(android.view.ContextThemeWrapper(Jobs.app, com.torvato.module_home.R.style.AppTheme))

    @Test
    fun theAppMapperFindsEachModulesBindingByLayoutAndTag() {
        val mapper = DataBinderMapperImpl()
        for ((layout, type) in listOf(
            com.cyredex.puzzle.R.layout.activity_reversal to ActivityReversalBindingImpl::class.java,
            com.example.module_lzq_settingsv5c.R.layout.fragment_mymine to FragmentMymineBindingImpl::class.java,
            com.example.module_hp_puzzle.R.layout.activity_hp_puzzle_type_list to ActivityHpPuzzleTypeListBindingImpl::class.java,
        )) {
            val root = inflater.inflate(layout, null)
            // A data-binding layout's root carries a "layout/<name>_0" tag, and the mapper keys
            // its lookups on that tag.
            val tag = root.tag as String
            assertEquals(layout, mapper.getLayoutId(tag))
            assertTrue(type.isInstance(DataBindingUtil.bind<ViewDataBinding>(root)))
            // A root tagged for a different layout is rejected with IllegalArgumentException.
            assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, FrameLayout(Jobs.app).apply { this.tag = "layout/other_0" }, layout) }
            // A root with no tag at all also fails, with some RuntimeException.
            assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, FrameLayout(Jobs.app), layout) }
        }
        // A tag no module knows maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        // activity_main is not a data-binding layout, so an untagged root gives null here instead
        // of the exception the data-binding layouts raise.
        assertNull(mapper.getDataBinder(null, FrameLayout(Jobs.app), com.torvato.module_home.R.layout.activity_main))
        // A module's mapper turns a BR id back into the variable name it was generated from.
        assertEquals("viewModel", com.cyredex.puzzle.DataBinderMapperImpl().convertBrIdToString(com.cyredex.puzzle.BR.viewModel))
    }

    @Test
    fun viewBindingsFindTheirViewsOrNameTheMissingOne() {
        assertEquals(com.cyredex.puzzle.R.id.seekBar, ActivityMosaicBinding.inflate(inflater).seekBar.id)
        // imgItem and btnPay are only read, so these lines check that inflating finds them without
        // throwing.
        LongPuzzleItemBinding.inflate(inflater).imgItem
        DialogVipPayBinding.inflate(inflater).btnPay
        // A bare LinearLayout has no imgItem. bind throws a NullPointerException whose message
        // ends with the missing view's resource name.
        val error = assertThrows(NullPointerException::class.java) { LongPuzzleItemBinding.bind(LinearLayout(Jobs.app)) }
        assertTrue(error.message!!.endsWith("id/imgItem"))
    }
}
