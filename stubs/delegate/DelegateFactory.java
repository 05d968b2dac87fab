// Stand-in for a factory library's delegate that makes the default product.
package delegate;

import result.Product;

public interface DelegateFactory {
    Product createDefault();
}
