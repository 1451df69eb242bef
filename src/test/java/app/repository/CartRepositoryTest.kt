package app.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.cart.dao.CartDao_Impl
import app.cart.dao.CartItem
import com.elvolin.buyerapp.db.ElvolinDb
import com.elvolin.buyerapp.db.ElvolinDb_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r.u.i

// The plain Application: the manifest's ElvolinApplication belongs to the DI work, not yet in
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRepositoryTest {

    // Builds the repository as AppComponentImpl's SwitchingProvider case 2 does (that class does
    // not compile yet): one shared database under the Companion lock, one DAO, a new repository.
    private fun repository(): CartRepository {
        val context = RuntimeEnvironment.getApplication()
        val database = synchronized(ElvolinDb.Companion) {
            ElvolinDb.INSTANCE ?: run {
                val builder = i.a(context.applicationContext, ElvolinDb::class.java, "ElvolinDBRoom")
                builder.h = false
                builder.i_2 = true
                builder.a().also { ElvolinDb.INSTANCE = it }
            }
        }
        val impl = database as ElvolinDb_Impl
        val cartDao = impl.cartDao ?: synchronized(impl) { impl.cartDao ?: CartDao_Impl(impl).also { impl.cartDao = it } }
        return CartRepository(cartDao)
    }

    private fun item(productId: String, orderedQuantity: String) = CartItem(0L, productId, "b1", "Shirt $productId",
        "sku", "slug", "desc", "spec", "cover.png", "10", "25.0", "20.0", "1", "1", "1", "1", "cm", "1", "kg",
        "2024-01-01", "2024-01-01", "", orderedQuantity)

    // Room delivers on the main looper after work on its own threads, so loop until the rows match
    private fun awaitRows(items: LiveData<List<CartItem>>, expected: List<Pair<String, String>>) {
        var rows: List<Pair<String, String>>? = null
        for (attempt in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = items.value?.map { it.productId to it.orderedQuantity }
            if (rows == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, rows)
    }

    @After
    fun closeDatabase() {
        ElvolinDb.INSTANCE?.close()
        ElvolinDb.INSTANCE = null
    }

    @Test
    fun cartFollowsEachChangeAndOutlivesTheRepository() {
        val repository = repository()
        val items = repository.cartItems
        items.observeForever { }
        val first = runBlocking { repository.insert(item("p1", "1")) }
        val second = runBlocking { repository.insert(item("p2", "3")) }
        awaitRows(items, listOf("p1" to "1", "p2" to "3"))

        runBlocking { withContext(Dispatchers.IO) { repository.updateCart(first, "5") } }
        awaitRows(items, listOf("p1" to "5", "p2" to "3"))
        assertEquals(1, runBlocking { withContext(Dispatchers.IO) { repository.delete(second) } })
        awaitRows(items, listOf("p1" to "5"))

        // A second repository, as the DI code hands out, over the database reopened from its file
        closeDatabase()
        val again = repository()
        val reopened = again.getCart()
        reopened.observeForever { }
        awaitRows(reopened, listOf("p1" to "5"))
        runBlocking { withContext(Dispatchers.IO) { again.cartDao.deleteAll() } }
        awaitRows(reopened, emptyList())
    }
}
