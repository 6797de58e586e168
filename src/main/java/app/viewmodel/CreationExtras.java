package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The base for the extras types: subclasses decide how get reads the shared map, and
 * MutableCreationExtras is the subclass that writes to it.
 */
public abstract class CreationExtras {
    
    /**
     * Key for a value stored in the extras, typed by the type of that value.
     */
    public static interface Key<T> {}

    /**
     * LinkedHashMap keeps the entries in insertion order, and copies made with putAll keep that
     * order too.
     */
    private final Map<Key<?>, Object> map =
            new LinkedHashMap<Key<?>, Object>();
    
    /**
     * Get the value, stored in this extras object, associated with the
     * key `key`.
     * 
     * If no value has been set for `key`, the returned value is <code>null</code>.
     */
    public abstract <T> T get(Key<T> key);
    
    /**
     * Returns the live map, not a copy. MutableCreationExtras both copies from it and writes into
     * it.
     */
    public final Map<Key<?>, Object> getMap() {
        return map;
    }
    
    /**
     * Immutable, empty {@link CreationExtras}.
     */
    public static final class Empty extends CreationExtras {
        
        /**
         * Shared single instance. Nothing in this class writes to its map.
         */
        public static final Empty INSTANCE = new Empty();
        
        private Empty() {
            super();
        }
        
        @Override
        public <T> T get(Key<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }
}
