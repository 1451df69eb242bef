package app.cart.dao

/**
 * Builds a CartItem from Kotlin named arguments, as the product details screen passes them:
 * stockQuantity is the stock quantity, orderedQuantity the ordered one, pivotJson the pivot. The id comes
 * last so that this signature differs from the constructor's.
 */
fun CartItem(productId: String, brandId: String, name: String, sku: String, slug: String, description: String, specification: String, cover: String, stockQuantity: String, price: String, salePrice: String, status: String, length: String, width: String, height: String, distanceUnit: String, weight: String, massUnit: String, createdAt: String, updatedAt: String, pivotJson: String, orderedQuantity: String, id: Long): CartItem =
    CartItem(id, productId, brandId, name, sku, slug, description, specification, cover, stockQuantity, price, salePrice, status, length, width, height, distanceUnit, weight, massUnit, createdAt, updatedAt, pivotJson, orderedQuantity)
