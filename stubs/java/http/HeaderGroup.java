// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
package http;

public final class HeaderGroup {
}
