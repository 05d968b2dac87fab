// Stand-in for a factory library's product made for a key and options.
package producer;

import result.Product;

public class KeyedProduct implements Product {
    public final ProductKey key;
    public final ProductOptions options;

    public KeyedProduct(ProductKey key, ProductOptions options) {
        this.key = key;
        this.options = options;
    }
}
