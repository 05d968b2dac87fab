// Stand-in for a function interface (R8-merged Guava piece).
package function;

public interface Function {
    Object apply(Object input);
}
