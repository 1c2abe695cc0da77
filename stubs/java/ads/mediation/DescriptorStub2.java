// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
package ads.mediation;

public abstract class DescriptorStub2 extends DescriptorStub {
    public DescriptorStub2(String descriptor) {
        super(descriptor);
    }
}
