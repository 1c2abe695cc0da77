// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package lambdas;

public abstract class BoundLambda {
    public final Object reporter;

    public BoundLambda(Object reporter) {
        this.reporter = reporter;
    }
}
