// Stand-in for androidx.lifecycle's default Factory.create(Class), under its obfuscated name.
package androidx.lifecycle;

public final class i0_2 {
    private i0_2() { }

    /** A factory that builds only from extras refuses the call without them. */
    public static ViewModel a(ViewModelProvider.Factory factory, Class modelClass) {
        throw new UnsupportedOperationException(
                "This Factory needs CreationExtras: call create(Class, CreationExtras)");
    }
}
