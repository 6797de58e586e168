package app.viewmodel;

import androidx.lifecycle.ViewModel;

import i3.l_2;

import j3.i_2;

public final class ViewModelInitializer<T extends ViewModel> {
    
    private final Class<T> modelClass;

    private final l_2<CreationExtras, T> initializer;
    
    public ViewModelInitializer(
            Class<T> clazz,
            l_2<? super CreationExtras, ? extends T> initializer) {
        super();
        i_2.e(clazz, "clazz");
        i_2.e(initializer, "initializer");
        this.modelClass = clazz;
        // An unchecked double cast drops the wildcard bounds, so the getter can return a plain
        // l_2<CreationExtras, T>.
        this.initializer =
                (l_2<CreationExtras, T>) (l_2<?, ?>) initializer;
    }
    
    public final Class<T> getClazz() {
        return modelClass;
    }
    
    public final l_2<CreationExtras, T> getInitializer() {
        return initializer;
    }

}
