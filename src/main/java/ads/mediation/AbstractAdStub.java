/*
 * Base for ad stubs that implement AdInterface and pass a null descriptor to DescriptorStub.
 */
package ads.mediation;

public abstract class AbstractAdStub extends DescriptorStub implements AdInterface {
   public static final int DEFAULT_FLAGS = 0;

   protected AbstractAdStub() {
      super((String)null);
   }
}
