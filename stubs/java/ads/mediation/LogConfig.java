// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.mediation;

public final class LogConfig {
    public final Object source;

    public LogConfig(Object source) {
        this.source = source;
    }
}
