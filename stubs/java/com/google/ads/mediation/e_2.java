// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
package com.google.ads.mediation;

public final class e_2 {
    public Object b;
}
