/*
 * Static preference flags, each pairing a "gads:" key with a default: a load-failure sample rate
 * of 10000, a traffic multiplier string "1.0", a crash-report class prefix, two crash-report
 * switches that are off by default, and a trapped-exception rate of 0.01.
 */
package ads.mediation;

public abstract class GadsFlags {
   public static final PrefFlag dynamiteLoadFailSampleRate = new PrefFlag(2, Long.valueOf(10000L), "gads:dynamite_load:fail:sample_rate");
   public static final PrefFlag publicBetaTrafficMultiplier = PrefFlag.ofString("gads:public_beta:traffic_multiplier", "1.0");
   public static final PrefFlag sdkCrashReportClassPrefix = PrefFlag.ofString("gads:sdk_crash_report_class_prefix", "com.google.");
   public static final PrefFlag sdkCrashReportEnabled = PrefFlag.ofBoolean("gads:sdk_crash_report_enabled", false);
   public static final PrefFlag sdkCrashReportFullStacktrace = PrefFlag.ofBoolean("gads:sdk_crash_report_full_stacktrace", false);
   public static final PrefFlag trappedExceptionSampleRate = new PrefFlag(3, Double.valueOf(0.01), "gads:trapped_exception_sample_rate");
}
