/*
 * A single Robolectric test that starts the app as the launcher would and waits for real content
 * from a local StandInServer. It resolves the launch activity through the package manager, resets
 * the API client and database singletons so both are rebuilt for this run, and writes two cart
 * rows. It then polls the view tree through shownWhen and shown until the server's products and
 * the cart badge are visible, and checks the tab labels, a category, a section title and the
 * count.
 */
package com.elvolin.buyerapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiClient
import app.cart.dao.CartDao_Impl
import app.cart.dao.CartItem
import app.repository.CartRepository
import com.elvolin.buyerapp.db.ElvolinDb
import com.elvolin.buyerapp.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * The start (README): the manifest's launcher activity, under the manifest's Application, against
 * the stand-in server. Prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsHomeFromTheServerAndTheCartCount() {
        val server = StandInServer.start(0)
        System.setProperty("elvolin.api.base", server.baseUrl())
        ApiClient.instance = null // built again, reading the setting
        ElvolinDb.INSTANCE = null // a fresh cart in this test's files
        try {
            val app = RuntimeEnvironment.getApplication()
            // Comes from the manifest's launcher entry; the !! fails the test at once if there is
            // none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            // setup drives the activity through create, start and resume; the cast fails if the
            // launcher is not MainActivity.
            val activity = Robolectric.buildActivity(launcher, launch).setup().get() as MainActivity

            // The cart is empty at the start; two items put in it show on the badge.
            assertEquals(View.INVISIBLE, activity.cartCountContainer.visibility)
            val cart = CartRepository(CartDao_Impl(ElvolinDb.INSTANCE))
            // runBlocking lets the test call insert and returns only after both inserts have
            // returned, so the badge wait starts with both rows written.
            runBlocking {
                cart.insert(item(1, "Nova X1 Phone"))
                cart.insert(item(2, "Denim Jacket"))
            }
            val screen = shownWhen(activity) { "Nova X1 Phone" in it && activity.cartCountText.isShown }

            println("The screen shows:\n  " + screen.joinToString("\n  "))
            assertTrue(screen.containsAll(listOf("Home", "Categories", "Near By", "My Cart", "My Account")))
            assertTrue("Electronics" in screen) // a parent category
            assertTrue("Recommended for you" in screen)
            assertEquals("2", activity.cartCountText.text.toString())
        } finally {
            System.clearProperty("elvolin.api.base")
            server.stop()
        }
    }

    /**
     * Only id and name vary; the id also fills the second field, the SKU and the slug, so id 2
     * gives "2", "SKU-2" and "slug-2".
     */
    private fun item(id: Long, name: String) = CartItem(id, "$id", "1", name, "SKU-$id", "slug-$id", "", "",
        "", "5", "100.00", "90.00", "1", "", "", "", "", "", "", "", "", "", "1")

    /** Runs the main looper (and its frames) until the shown texts pass the check. */
    private fun shownWhen(activity: Activity, check: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        // At most 300 rounds, each advancing the looper clock by 20 ms and sleeping 10 ms of real
        // time for network and database threads, so the wait gives up after 6 s of looper time.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            texts = shown(activity.window.decorView)
            if (check(texts)) return texts
            Thread.sleep(10)
        }
        throw AssertionError("The screen never got there; it shows: $texts")
    }

    /**
     * Walks the tree depth first and skips any subtree whose root is not shown; buttons and fields
     * count because they are TextViews, and blank texts are dropped.
     */
    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
