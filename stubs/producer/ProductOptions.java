// Stand-in for a factory library's options for making a product.
package producer;

public class ProductOptions {
}
