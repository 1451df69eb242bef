/*
 * Holds one row of the cart table as an immutable value, with every field fixed by the
 * constructor. Apart from the numeric id, every field is a String, including quantity, price,
 * weight and the dimensions, so any arithmetic on them needs parsing first. equals and hashCode
 * cover the same 23 fields, so two items are equal only when their ids and all their strings
 * match. toString labels each value with its cart column name rather than its Java field name.
 */
package app.cart.dao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a single product stored in the local shopping cart.
 */
public final class CartItem {

    // Local database ID, auto-incremented
    public final long id;

    // Product identifier
    public final String productId;

    /**
     * Maps to the brand_id column; like every String field here, the matching column is declared
     * NOT NULL, so a stored item needs a non-null value.
     */
    public final String brandId;

    // Product name
    public final String name;

    // Stock keeping unit (SKU)
    public final String sku;

    // Product slug
    public final String slug;

    // Product description
    public final String description;

    // Product specifications
    public final String specification;

    // Product cover image
    public final String cover;

    // Product quantity
    public final String quantity;

    // Product price
    public final String price;

    // Sale price
    public final String salePrice;

    // Product status
    public final String status;

    // Product dimensions
    public final String length;

    /**
     * Width, height and length are separate text fields, each with its own column.
     */
    public final String width;

    public final String height;

    /**
     * Kept apart from the three size values, in the distance_unit column.
     */
    public final String distanceUnit;

    // Product weight
    public final String weight;

    /**
     * Kept apart from weight, in the mass_unit column.
     */
    public final String massUnit;

    // Timestamps
    public final String createdAt;

    /**
     * Both timestamps are plain strings; no parsing or ordering is applied to them in this class.
     */
    public final String updatedAt;

    // Pivot data
    public final String pivot;

    // Ordered quantity
    public final String orderedQuantity;

    /**
     * Arguments follow the field order exactly, and nothing is checked, so null strings are
     * accepted here even though the table columns are NOT NULL.
     */
    public CartItem(
            long id,
            String productId,
            String brandId,
            String name,
            String sku,
            String slug,
            String description,
            String specification,
            String cover,
            String quantity,
            String price,
            String salePrice,
            String status,
            String length,
            String width,
            String height,
            String distanceUnit,
            String weight,
            String massUnit,
            String createdAt,
            String updatedAt,
            String pivot,
            String orderedQuantity
    ) {
        this.id = id;
        this.productId = productId;
        this.brandId = brandId;
        this.name = name;
        this.sku = sku;
        this.slug = slug;
        this.description = description;
        this.specification = specification;
        this.cover = cover;
        this.quantity = quantity;
        this.price = price;
        this.salePrice = salePrice;
        this.status = status;
        this.length = length;
        this.width = width;
        this.height = height;
        this.distanceUnit = distanceUnit;
        this.weight = weight;
        this.massUnit = massUnit;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.pivot = pivot;
        this.orderedQuantity = orderedQuantity;
    }

    /**
     * Compares all fields, id included, so two rows holding the same product under different ids
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also returns false for null, so equals(null) is false without a separate
        // check.
        if (!(o instanceof CartItem)) return false;

        CartItem other = (CartItem) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the && chain
        // stops at the first field that differs.
        return id == other.id &&
                Intrinsics.areEqual(productId, other.productId) &&
                Intrinsics.areEqual(brandId, other.brandId) &&
                Intrinsics.areEqual(name, other.name) &&
                Intrinsics.areEqual(sku, other.sku) &&
                Intrinsics.areEqual(slug, other.slug) &&
                Intrinsics.areEqual(description, other.description) &&
                Intrinsics.areEqual(specification, other.specification) &&
                Intrinsics.areEqual(cover, other.cover) &&
                Intrinsics.areEqual(quantity, other.quantity) &&
                Intrinsics.areEqual(price, other.price) &&
                Intrinsics.areEqual(salePrice, other.salePrice) &&
                Intrinsics.areEqual(status, other.status) &&
                Intrinsics.areEqual(length, other.length) &&
                Intrinsics.areEqual(width, other.width) &&
                Intrinsics.areEqual(height, other.height) &&
                Intrinsics.areEqual(distanceUnit, other.distanceUnit) &&
                Intrinsics.areEqual(weight, other.weight) &&
                Intrinsics.areEqual(massUnit, other.massUnit) &&
                Intrinsics.areEqual(createdAt, other.createdAt) &&
                Intrinsics.areEqual(updatedAt, other.updatedAt) &&
                Intrinsics.areEqual(pivot, other.pivot) &&
                Intrinsics.areEqual(orderedQuantity, other.orderedQuantity);
    }

    /**
     * Hashes the same fields, in the same order, as equals, keeping equal items on equal hash
     * codes.
     */
    @Override
    public int hashCode() {

        // Long.hashCode XORs the upper and lower 32 bits of id, so large ids still affect the
        // result.
        int result = Long.hashCode(id);

        // Each step multiplies the running value by 31 and adds the field hash, with null adding
        // 0; for example, id 1 gives 1, then productId "A" (hash 65) gives 31*1+65 = 96. int
        // overflow simply wraps.
        result = 31 * result + (productId != null ? productId.hashCode() : 0);
        result = 31 * result + (brandId != null ? brandId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (specification != null ? specification.hashCode() : 0);
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (salePrice != null ? salePrice.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (length != null ? length.hashCode() : 0);
        result = 31 * result + (width != null ? width.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        result = 31 * result + (distanceUnit != null ? distanceUnit.hashCode() : 0);
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        result = 31 * result + (massUnit != null ? massUnit.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (pivot != null ? pivot.hashCode() : 0);
        // The last field folded in, matching the final comparison in equals.
        result = 31 * result + (orderedQuantity != null ? orderedQuantity.hashCode() : 0);

        return result;
    }

    /**
     * The format is for reading logs only; no code here parses it back.
     */
    @Override
    public String toString() {
        // The labels copy the cart column names exactly as spelled in the table, such as
        // proudct_id and specificaiton, not the Java field names.
        return "Cart(id=" + id +
                ", proudct_id=" + productId +
                ", brand_id=" + brandId +
                ", name=" + name +
                ", sku=" + sku +
                ", slug=" + slug +
                ", description=" + description +
                ", specificaiton=" + specification +
                ", cover=" + cover +
                ", quantity=" + quantity +
                ", price=" + price +
                ", sale_price=" + salePrice +
                ", status=" + status +
                ", length=" + length +
                ", width=" + width +
                ", height=" + height +
                ", distance_unit=" + distanceUnit +
                ", weight=" + weight +
                ", mass_unit=" + massUnit +
                ", created_at=" + createdAt +
                ", updated_at=" + updatedAt +
                ", pivot=" + pivot +
                ", ordered_quantity=" + orderedQuantity + ")";
    }
}
