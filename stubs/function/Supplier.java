// Stand-in for a supplier interface (R8-merged Guava piece).
package function;

public interface Supplier {
    Object get();
}
