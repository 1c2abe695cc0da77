// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.typeface;

public interface LoadFailureReporter {
}
