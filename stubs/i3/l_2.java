// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name.
package i3;

public interface l_2<P, R> {
    R b(P p);
}
