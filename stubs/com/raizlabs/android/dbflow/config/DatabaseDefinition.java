// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** Database definition: its adapters by model class, and in table creation order. */
public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
    private final List<ModelAdapter<?>> ordered = new ArrayList<>();

    protected void add(ModelAdapter<?> adapter) {
        adapters.put(adapter.getModelClass(), adapter);
        ordered.add(adapter);
    }

    ModelAdapter<?> adapter(Class<?> model) {
        ModelAdapter<?> adapter = adapters.get(model);
        if (adapter == null)
            throw new IllegalArgumentException("No adapter for " + model.getName());
        return adapter;
    }

    List<ModelAdapter<?>> adapters() {
        return ordered;
    }
}
