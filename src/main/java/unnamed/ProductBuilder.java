/*
 * Checks the product fields and builds a ProductRequest, returning null after Logger2.fail when a
 * check fails.
 */
package unnamed;

public final class ProductBuilder {
    public String productId;

    public String productType;

    public ProductBuilder() {
    }

    public ProductRequest build() {
        // first_party is rejected before the id is checked, so that type never builds.
        if ("first_party".equals(productType)) {
            Logger2.fail("Serialized doc id must be provided for first party products.");
            return null;
        }

        if (productId == null) {
            Logger2.fail("Product id must be provided.");
            return null;
        }

        if (productType == null) {
            Logger2.fail("Product type must be provided.");
            return null;
        }

        return new ProductRequest(this);
    }
}
