/*
 * Checks the initializer-based view model factory and the creation extras. When two initializers
 * name the same class, the later one builds it, and a class with no initializer raises
 * IllegalArgumentException. A MutableCreationExtras built from another keeps its entries, and an
 * entry set later on the copy is not seen by the source.
 */
package app.viewmodel;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;
import org.junit.Test;

public class ViewModelsTest {

    static class Named extends ViewModel {
        final String name;
        Named(String name) { this.name = name; }
    }

    static class Other extends ViewModel { }

    @Test public void factoryBuildsWithTheLastInitializerForTheClass() {
        InitializerViewModelFactory factory = new InitializerViewModelFactory(
                new ViewModelInitializer<>(Named.class, extras -> new Named("first")),
                new ViewModelInitializer<>(Named.class, extras -> new Named("last")));
        CreationExtras extras = new MutableCreationExtras();
        assertEquals("last", factory.create(Named.class, extras).name);
        assertThrows(IllegalArgumentException.class, () -> factory.create(Other.class, extras));
    }

    @Test public void mutableExtrasCopyAndSet() {
        // a and b are two separate anonymous Key instances, one per value type.
        CreationExtras.Key<String> a = new CreationExtras.Key<String>() { };
        CreationExtras.Key<Integer> b = new CreationExtras.Key<Integer>() { };
        MutableCreationExtras source = new MutableCreationExtras();
        source.set(a, "x");
        MutableCreationExtras copy = new MutableCreationExtras(source);
        copy.set(b, 7);
        assertEquals("x", copy.get(a));
        assertEquals(Integer.valueOf(7), copy.get(b));
        assertNull(source.get(b));
    }
}
