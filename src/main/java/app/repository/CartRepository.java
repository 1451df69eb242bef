package app.repository;

import app.cart.dao.CartDao;

import w.o.b.j;

public final class CartRepository {

    public final CartDao cartDao;

    public CartRepository(CartDao cartDao) {
        j.f(cartDao, "cartDao");
        this.cartDao = cartDao;
    }

    /**
     * Returns getItems() as Object; callers must cast it to the real type.
     */
    public final Object getCart(){
       return cartDao.getItems();
    }

}
