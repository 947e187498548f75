/*
 * Hosts three pages behind bottom tabs and switches between them with fragment transactions. A tab
 * click selects its page by index and moves the highlight to that tab, and the first tab is
 * clicked at start so the home page shows. select hides every other added page and shows the
 * chosen one, adding it to fl_container the first time it is chosen.
 */
package com.evnelia.dudu.ui.main

import androidx.fragment.app.Fragment
import com.bnnringtone.more.R
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivityMainBinding
import com.evnelia.dudu.ui.crbt.CrbtFragment
import com.evnelia.dudu.ui.home.HomeFragment
import com.evnelia.dudu.ui.mine.fragment.MineFragment
import unnamed.highlight
import unnamed.unhighlight

/** The start: bottom tabs for the home, colour-ring and mine pages; a page is added when first chosen. */
class MainActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {
    /**
     * The order must match tabs in initView: index 0 home, 1 colour ring, 2 mine.
     */
    private val pages: List<Fragment> = listOf(HomeFragment.newInstance(), CrbtFragment(), MineFragment.newInstance())

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        val tabs = listOf(mDataBinding.tvHome, mDataBinding.tvCrbt, mDataBinding.tvMine)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                select(index)
                tabs.forEach { it.unhighlight() }
                tab.highlight()
            }
        }
        // performClick runs the listener above, so page 0 is added and tab 0 highlighted without a
        // user tap.
        tabs[0].performClick()
    }

    override fun initDataObserver() {}

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page ->
            when {
                // A page that was never added is left alone when not selected, so it is attached
                // only once it is first chosen.
                i != index -> if (page.isAdded) transaction.hide(page)
                page.isAdded -> transaction.show(page)
                else -> transaction.add(R.id.fl_container, page)
            }
        }
        // commitNow applies the transaction synchronously, so isAdded is current when the next
        // select runs.
        transaction.commitNow()
    }
}
