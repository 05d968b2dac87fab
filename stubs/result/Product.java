// Stand-in for a factory library's product type.
package result;

public interface Product {
}
