// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
package O0;

public interface r_2 {
}
