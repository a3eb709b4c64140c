/*
 * Builds the tab screen in code inside the data-bound root: a weighted fragment container sits
 * above a row of equal-width buttons, one per entry in the tab table. Each button calls select
 * with its index. The first time a tab is chosen, select creates its fragment and tags it by
 * index; after that it only shows or hides existing fragments by tag, so a hidden tab keeps its
 * state.
 */
package com.dorvevo.app

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.module_dyk_host.ui.HostHomeFragment
import com.example.module_dyk_second.ui.SecondHomeFragment
import com.example.module_dyk_third.ui.ThirdHomeFragment
import com.example.module_lzq_xiangpianfour.databinding.ActivityMainBinding
import com.torvato.module_home.setting.MySettingFragment

/** The launcher: the four home screens as tabs, switched with show/hide. */
class MainActivity : FragmentActivity() {

    /**
     * Each entry pairs a title resource with a constructor reference, and the constructor runs
     * only when that tab is first selected.
     */
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        R.string.tab_host to ::HostHomeFragment,
        R.string.tab_second to ::SecondHomeFragment,
        R.string.tab_third to ::ThirdHomeFragment,
        R.string.tab_setting to ::MySettingFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // A generated id is needed because fragment transactions add a fragment into a container
        // by its view id.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        val bar = LinearLayout(this)
        // Height 0 with weight 1 lets the container take all the height the wrap-content bar
        // leaves.
        column.addView(container, LinearLayout.LayoutParams(-1, 0, 1f))
        column.addView(bar, -1, -2)
        binding.main.addView(column, -1, -1)
        tabs.forEachIndexed { index, (title, _) ->
            bar.addView(Button(this).apply {
                setText(title)
                setOnClickListener { select(container.id, index) }
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
        select(container.id, 0)
    }

    private fun select(containerId: Int, index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.indices.forEach { i ->
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            when {
                i == index && fragment == null -> transaction.add(containerId, tabs[i].second(), "tab$i")
                i == index -> transaction.show(fragment!!)
                fragment != null -> transaction.hide(fragment)
            }
        }
        // commitNow applies the change at once, so the next select finds a just-added fragment by
        // its tag.
        transaction.commitNow()
    }
}
