// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name.
package j3;

public final class g_2 {
}
