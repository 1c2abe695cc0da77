/*
 * Abstract char matcher base whose toString reports "CharMatcher.none()".
 */
package ads.mediation;

import ads.text.CharMatcherBase;

public abstract class NoneMatcherBase extends CharMatcherBase {
   @Override
   public final String toString() {
      return "CharMatcher.none()";
   }
}
