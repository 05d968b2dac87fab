// Stand-in for a supplier interface (R8-merged Guava piece).
package a1;

public interface j_2 {
    Object get();
}
