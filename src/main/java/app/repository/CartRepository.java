package app.repository;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.cart.dao.CartDao;
import app.cart.dao.CartInsert;
import app.cart.dao.CartItem;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class CartRepository implements CartInsert {

    public final CartDao cartDao;

    public CartRepository(CartDao cartDao) {
        Intrinsics.checkParameterIsNotNull(cartDao, "cartDao");
        this.cartDao = cartDao;
    }

    /**
     * The cart's rows in id order; Room refreshes it after every change to the cart table.
     */
    public final LiveData<List<CartItem>> getCart(){
       return cartDao.getItems();
    }

    public final LiveData<List<CartItem>> getCartItems() {
        return cartDao.getItems();
    }

    /**
     * Suspends until the row is stored, then returns its id.
     */
    @Override
    public final Object insert(CartItem item, Continuation<? super Long> continuation) {
        return cartDao.insert(item, continuation);
    }

    public final int delete(long id) {
        return cartDao.deleteById(id);
    }

    public final int updateCart(long id, String orderedQuantity) {
        return cartDao.updateQuantity(id, orderedQuantity);
    }

}
