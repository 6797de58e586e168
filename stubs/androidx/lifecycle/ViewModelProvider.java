// Stand-in for androidx.lifecycle.ViewModelProvider: only its Factory, over app.viewmodel's extras.
package androidx.lifecycle;

import app.viewmodel.CreationExtras;

public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }
}
