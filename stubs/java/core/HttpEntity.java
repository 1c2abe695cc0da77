// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package core;

public interface HttpEntity {
}
