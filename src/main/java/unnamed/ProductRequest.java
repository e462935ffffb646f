package unnamed;

/** A product to ask the billing service about: its id and type, copied from a checked ProductBuilder. */
public final class ProductRequest {
    public final String productId;
    public final String productType;

    public ProductRequest(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
