/*
 * Declares two boolean preference flags, forcing dynamite loading or local loading, both
 * defaulting to off.
 */
package ads.mediation;

public abstract class AdFlags {

    public static final PrefFlag forceDynamiteLoading =
            PrefFlag.ofBoolean("gad:force_dynamite_loading_enabled", false);

    public static final PrefFlag forceLocalLoading =
            PrefFlag.ofBoolean("gad:force_local_loading_enabled", false);

}
