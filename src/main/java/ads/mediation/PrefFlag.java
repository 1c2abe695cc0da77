/*
 * Describes a typed preference flag with a key, a default value and a type code. ofBoolean creates
 * type 1 and ofString creates type 4. readPreference takes a PrefsHolder from ThreadContext. When
 * no holder is present, it logs through Diagnostics and returns the default. When a holder is
 * present, it reads SharedPreferences by type. If the stored value has a different type, the
 * ClassCastException is caught and a fallback read is used instead. The default's runtime type
 * must match the type code, because each branch casts it directly.
 */
package ads.mediation;

import adapters.AdapterHandle;
import android.content.SharedPreferences;
import checks.Diagnostics;

public final class PrefFlag {
    public final String key;
    public final Object defaultValue;
    public final int type;


    public PrefFlag(int type, Object defaultValue, String key) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    /**
     * Keeps an AdapterHandle as the default. readPreference only works with such a flag if it
     * never reaches a branch that casts the default.
     */
    public PrefFlag(AdapterHandle defaultValue, String key, int type) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.type = type;
    }

    public static PrefFlag ofString(String key, String value) {
        return new PrefFlag(4, value, key);
    }

    public static PrefFlag ofBoolean(String key, boolean value) {
        return new PrefFlag(1, value, key);
    }

    public final Object readPreference() {
        PrefsHolder holder = (PrefsHolder) ThreadContext.cachedFirstReference.get();

        if (holder == null) {
            Diagnostics.log(ThreadContext.cachedSecondReference.get());
            return this.defaultValue;
        } else {
            // type 1: boolean, 2: long, 3: double, anything else: string
            int typeIndex = type - 1;
            // _res starts as the key and is then overwritten with the value that was read.
            Object _res = this.key;
            SharedPreferences prefs = holder.prefs;

            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        _res = prefs.getString((String) _res, (String) this.defaultValue);
                    } else {
                        double defaultVal = (Double) this.defaultValue;
                        // Preferences store floats, so a default of 0.1 is narrowed. A stored
                        // float of 0.1f comes back as 0.10000000149011612.
                        float f = (float) defaultVal;

                        try{
                            double _r = prefs.getFloat((String) _res, f);
                            _res = _r;
                        } catch (ClassCastException e){
                            // Used when the value is stored as a string. "2.5" parses to 2.5,
                            // while a non-numeric string throws NumberFormatException.
                            _res = Double.valueOf(prefs.getString((String) _res,String.valueOf(defaultVal)));
                        }
                    }
                } else {
                    // The default must be a Long. Any other boxed type throws ClassCastException
                    // here, outside the try block.
                    long defaultLong = (Long) defaultValue;

                    try{
                        long _j = prefs.getLong((String) _res, defaultLong);
                        _res = _j;
                    } catch (ClassCastException e) {
                        // Used when the value is stored as an int. The default is narrowed, so
                        // 5000000000L becomes 705032704.
                        _res = (long) prefs.getInt((String) _res, (int) defaultLong);
                    }
                }
            } else {
                    boolean defaultVal = ((Boolean) this.defaultValue).booleanValue();

                try{
                    boolean _b = prefs.getBoolean((String) _res, defaultVal);
                    _res = _b;
                } catch (ClassCastException e) {
                    // Used when the value is stored as a string. Boolean.valueOf returns true only
                    // for "true", ignoring case, and false for anything else.
                    _res = Boolean.valueOf(prefs.getString((String) _res, String.valueOf(defaultVal)));
                }
            }

            return _res;
        }

    }

}
