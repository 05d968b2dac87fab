// Stand-in for a function interface (R8-merged Guava piece).
package a1;

public interface e_2 {
    Object apply(Object input);
}
