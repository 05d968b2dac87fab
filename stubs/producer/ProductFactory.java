// Stand-in for a factory library's factory: a product for a key and options, or the default one.
package producer;

import result.Product;

public interface ProductFactory {
    Product create(ProductKey key, ProductOptions options);

    Product createDefault();
}
