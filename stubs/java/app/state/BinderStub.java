// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
package app.state;

public abstract class BinderStub {
    public abstract void destroy();
}
