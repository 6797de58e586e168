/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras;
 * InitializerViewModelFactory compares getClazz with the requested class and calls getInitializer
 * on a match.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializer<T extends ViewModel> {
    
    private final Class<T> modelClass;

    private final Function1<CreationExtras, T> initializer;
    
    public ViewModelInitializer(
            Class<T> clazz,
            Function1<? super CreationExtras, ? extends T> initializer) {
        super();
        // Both arguments are checked for null here, so a null class or function fails at
        // construction rather than during a later lookup.
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.modelClass = clazz;
        // An unchecked double cast drops the wildcard bounds, so the getter can return a plain
        // Function1<CreationExtras, T>.
        this.initializer =
                (Function1<CreationExtras, T>) (Function1<?, ?>) initializer;
    }
    
    public final Class<T> getClazz() {
        return modelClass;
    }
    
    public final Function1<CreationExtras, T> getInitializer() {
        return initializer;
    }

}
