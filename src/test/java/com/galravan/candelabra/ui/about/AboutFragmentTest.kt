/*
 * Opens the about destination in MainActivity and checks AboutFragment's credits list. There are
 * three section headers in a fixed order, the first at position 0, with entries sorted by name
 * inside each section. The sections hold one credit, every entry of AboutFragment.libraries, and
 * no contributors. It then makes the first credit's link resolvable, taps that row and reads the
 * view intent recorded by the shadow activity.
 */
package com.galravan.candelabra.ui.about

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.galravan.candelabra.MainActivity
import com.galravan.candelabra.data.model.CreditItem
import com.galravan.candle.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The about screen, reached by its destination in the app's navigation. */
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    @Test
    fun listsTheThreeSectionsSortedAndATapOpensTheEntrysLink() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(activity, R.id.fragment_container).navigate(R.id.about)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val list = activity.findViewById<RecyclerView>(R.id.list_credits)
        val end = System.currentTimeMillis() + 10_000
        // The list may fill after the first idle, so the looper advances in 100 ms steps for up to
        // 10 s of wall-clock time until items exist.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
        }
        // Lets remaining posted work settle before the adapter's current list is read.
        looper.idleFor(Duration.ofMillis(500))

        val items = (activity.currentFragment() as AboutFragment).creditAdapter.currentList
        val headers = items.withIndex().filter { it.value is CreditItem.Section }
        assertEquals(
            listOf(R.string.about_section_credits, R.string.about_section_libraries, R.string.about_section_contributors),
            headers.map { (it.value as CreditItem.Section).titleRes }
        )
        assertEquals(0, headers.first().index)
        // Pairs each header index with the next, and with the list size for the last header. For
        // headers at 0, 2 and 9 in 10 items, this gives subList(1,2), subList(3,9) and the empty
        // subList(10,10).
        val sections = (headers.map { it.index } + items.size).zipWithNext { from, to -> items.subList(from + 1, to) }
        sections.forEach { entries ->
            val names = entries.map { (it as? CreditItem.Credit)?.name ?: (it as CreditItem.Contributor).name }
            assertEquals(names.sorted(), names)
        }
        assertEquals(listOf(1, AboutFragment.libraries.value.size, 0), sections.map { it.size })

        val entry = items[1] as CreditItem.Credit
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(entry.url))
        // Registers an activity that resolves this exact view intent, so a handler lookup for the
        // link succeeds.
        shadowOf(activity.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        })
        // Position 1 is the first credit, right after the credits header.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Robolectric records started intents instead of launching them; this returns the one the
        // tap started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(entry.url), started.data)
    }
}
