// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package app.backpress;

public final class ReportTask {
    public static void execute(ReportTask task) {
    }
}
