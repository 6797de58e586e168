// Stand-in for androidx.lifecycle.ViewModelProvider: only its Factory, over app.viewmodel's extras.
package androidx.lifecycle;

import app.viewmodel.CreationExtras;

public class ViewModelProvider {

    public interface Factory {
        /** A factory that builds only from extras refuses the call without them. */
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException(
                    "This Factory needs CreationExtras: call create(Class, CreationExtras)");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }
}
