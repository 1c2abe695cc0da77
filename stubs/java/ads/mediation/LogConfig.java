// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

public final class LogConfig {
    public final Object source;

    public LogConfig(Object source) {
        this.source = source;
    }
}
