/*
 * Creates ViewModels by looking up modelClass among the ViewModelInitializer entries given to the
 * constructor and calling the matching entry's function with the CreationExtras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory
        implements ViewModelProvider.Factory {
    
    private final ViewModelInitializer<?>[] initializers;
    
    public InitializerViewModelFactory(
            ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
    
    @Override
    public ViewModel create(Class modelClass) {
        // Delegates to the interface's default create; the initializers are searched only by the
        // two-argument overload below.
        return ViewModelProvider.Factory.super.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass,
            CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Object instance = null;
        // the last initializer registered for the class wins
        for (ViewModelInitializer<?> initializer : initializers) {
            // Matching is by exact class equality, so an initializer for a superclass or subclass
            // of modelClass never matches.
            if (Intrinsics.areEqual(initializer.getClazz(), modelClass)) {
                instance = initializer.getInitializer().invoke(extras);
                // A result that is not a ViewModel, including null, is discarded, and if no later
                // match replaces it, the call throws below.
                instance = (instance instanceof ViewModel) ? instance : null;
            }
        }
        if (instance != null) {
            return (T) instance;
        } else {
            throw new IllegalArgumentException("No initializer set for given class "
                    + modelClass.getName());
        }
    }
}
