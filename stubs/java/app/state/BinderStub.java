// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package app.state;

public abstract class BinderStub {
    public abstract void destroy();
}
