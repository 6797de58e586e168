/*
 * CreationExtras whose map can be written: it starts as a copy of another extras object's entries,
 * and set adds or replaces the values that get later reads.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        // Goes through the mask constructor with bit 0 set, so the copy starts from
        // CreationExtras.Empty.
        this(null, 1, null);
    }

    public MutableCreationExtras(
            CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        getMap().putAll(initialExtras.getMap());
    }

    // bit 0 of mask set: use the empty extras instead of initialExtras
    public MutableCreationExtras(CreationExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CreationExtras.Empty.INSTANCE : initialExtras);
    }

    @Override
    public <T> T get(Key<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (T)(getMap().get(key));
    }

    public final <T> void set(Key<T> key, T t) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMap().put(key, t);
    }
}
