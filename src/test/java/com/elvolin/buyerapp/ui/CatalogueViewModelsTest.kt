package com.elvolin.buyerapp.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.cart.dao.CartDao_Impl
import app.cart.dao.CartItem
import app.fashion.FashionFetchCallback
import app.repository.CartRepository
import app.ui.productdetails.InsertIntoCartCoroutine
import com.elvolin.buyerapp.db.ElvolinDb
import com.elvolin.buyerapp.db.ElvolinDb_Impl
import com.elvolin.buyerapp.ui.categories.CategoriesViewModel
import com.elvolin.buyerapp.ui.fashion.FashionFragmentViewModel
import com.elvolin.buyerapp.ui.product_details.ProductDetailsViewModel
import com.elvolin.buyerapp.ui.products.ProductsViewModel
import app.util.network.NetworkChecker
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r.u.i
import server.StandInServer

// The catalogue's view models against the stand-in server, built as their factories build them.
// The screens themselves need the DI component, which compiles only once every screen does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueViewModelsTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty("elvolin.api.base", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("elvolin.api.base")
            server.stop()
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val network = NetworkChecker(app)

    @Before
    fun freshClient() {
        ApiClient.instance = null // built again, reading the setting
    }

    // Replies and Room results arrive on the main looper: run it until the condition holds
    private fun await(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun categoriesThenASelectedCategorysSubCategories() {
        val model = CategoriesViewModel(app, network)
        model.initCategoryList()
        await("the categories") { model.categoriesResult.value?.data?.map { it.name } == listOf("Electronics", "Fashion", "Home & Kitchen") }
        model.loadSubCategories("fashion")
        await("Fashion's sub-categories") { model.subCategoriesResult.value?.data?.map { it.name } == listOf("Men", "Women") }
        assertEquals(false, model.loading.value)
    }

    @Test
    fun aFashionTabsProducts() {
        val model = FashionFragmentViewModel(app, network)
        model.subCategoriesResult = model.parentChildRepository.fetchSubCategories(FashionFetchCallback(model), "women")
        await("Women's products") { model.subCategoriesResult.value?.data?.map { it.name } == listOf("Printed Kurti", "Silk Scarf") }
        assertEquals(false, model.progressVisible.value)
    }

    @Test
    fun aProductList() {
        val model = ProductsViewModel(app, network)
        model.callSubCategoriesApi("electronics")
        await("the list") { model.isLoading.value == false }
        assertEquals(false, model.subCategories.value?.data.isNullOrEmpty())
    }

    @Test
    fun productDetailsThenAddedToTheCart() {
        val model = ProductDetailsViewModel(app, network, cartRepository())
        model.getProductDetails("nova-x1-phone")
        await("the images") { model.productDetailsResponse.value?.data?.images?.size == 2 }
        assertEquals(false, model.loadingLiveData.value)

        val item = CartItem(0L, "1", "1", "Nova X1 Phone", "MOB-NX1", "nova-x1-phone", "", "", "products/nova-x1.jpg",
            "25", "18500.00", "17900.00", "1", "", "", "", "", "", "", "", "", "", "3")
        model.viewModelScope.launch { InsertIntoCartCoroutine(model, item).invoke() }
        val rows = model.cartRepository.cartItems
        rows.observeForever { }
        await("the cart row") {
            rows.value?.map { it.productId to it.orderedQuantity } == listOf("1" to "3") && model.cartAddLiveData.value != null
        }
        assertEquals(rows.value!![0].id, model.cartAddLiveData.value)
        ElvolinDb.INSTANCE?.close()
        ElvolinDb.INSTANCE = null
    }

    // As AppComponentImpl's provider 2 builds it
    private fun cartRepository(): CartRepository {
        val builder = i.a(app, ElvolinDb::class.java, "ElvolinDBRoom")
        builder.h = false
        builder.i_2 = true
        val database = builder.a().also { ElvolinDb.INSTANCE = it } as ElvolinDb_Impl
        return CartRepository(CartDao_Impl(database).also { database.cartDao = it })
    }
}
