// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package support;

import core.ProtocolVersion;

public final class ProtocolParams {
    public static ProtocolVersion getVersion(Object params) {
        return null;
    }
}
