// Stand-in for Luban 1.1.x's CompressionPredicate (top.zibin.luban): which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
