// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.client;

public final class LiteSdkVersion {
}
