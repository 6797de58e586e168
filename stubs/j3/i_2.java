// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name; hands on to kotlin-stdlib.
package j3;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() { }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
