/*
 * Hosts four tab fragments under a bar of TextView tabs. tabs pairs each tab's view id with a
 * factory for its fragment, and its order gives the index that select uses. onCreate sets each
 * tab's click to select its own index and then shows index 0. select runs one transaction: it adds
 * the chosen fragment on its first showing, shows it on later ones, hides every other fragment
 * already added, and recolours every tab label.
 */
package com.torvato.module_home

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyredex.puzzle.PuzzleMainFragment
import com.cyredex.puzzle.TemplateMainFragment
import com.sy.module_picedit.PiceditHomeFragment
import com.torvato.module_home.settings.EnglishSettingFragment

/** The launcher: a bottom bar of tabs, each showing its fragment in fragment_container. */
class MainActivity : AppCompatActivity() {
    /**
     * The factories are lambdas, so a fragment is built only when its tab is first selected.
     */
    private val tabs = listOf(
        R.id.tab_puzzle to { PuzzleMainFragment() },
        R.id.tab_template to { TemplateMainFragment() },
        R.id.tab_edit to { PiceditHomeFragment() },
        R.id.tab_mine to { EnglishSettingFragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, (id, _) -> findViewById<TextView>(id).setOnClickListener { select(index) } }
        select(0)
    }

    /** Shows tab index's fragment, made on its first showing and kept while hidden. */
    fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (id, make) ->
            val tag = "tab$id"
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (i == index) {
                if (fragment == null) transaction.add(R.id.fragment_container, make(), tag) else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
            // Every tab is recoloured on each call, so the previously selected tab goes back to
            // the unselected colour without tracking which one it was.
            findViewById<TextView>(id).setTextColor(ContextCompat.getColor(this,
                if (i == index) R.color.host_tab_selected_color else R.color.host_tab_un_select_color))
        }
        // commitNow applies the transaction at once. The next select therefore finds fragments
        // added here by tag; with an asynchronous commit, a quick second tap could add a
        // duplicate.
        transaction.commitNow()
    }
}
