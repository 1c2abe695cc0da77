// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package functions;

public interface NoArgFunction {
    Object reportDrawn();
}
