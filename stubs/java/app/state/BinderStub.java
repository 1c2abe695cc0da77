// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.state;

public abstract class BinderStub {
    public abstract void destroy();
}
