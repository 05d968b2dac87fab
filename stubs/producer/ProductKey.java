// Stand-in for a factory library's key naming the product to make.
package producer;

public class ProductKey {
}
