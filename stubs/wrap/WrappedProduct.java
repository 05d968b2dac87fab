// Stand-in for a factory library's product wrapper: holds the product it wraps.
package wrap;

import result.Product;

public class WrappedProduct implements Product {
    public final Product product;

    public WrappedProduct(Product product) {
        this.product = product;
    }
}
