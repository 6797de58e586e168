// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import v2.f_2;

/** Database definition: its adapters by model class, and in table creation order. */
public abstract class b_2 {
    private final Map<Class<?>, f_2<?>> adapters = new HashMap<>();
    private final List<f_2<?>> ordered = new ArrayList<>();

    protected void add(f_2<?> adapter) {
        adapters.put(adapter.f(), adapter);
        ordered.add(adapter);
    }

    f_2<?> adapter(Class<?> model) {
        f_2<?> adapter = adapters.get(model);
        if (adapter == null)
            throw new IllegalArgumentException("No adapter for " + model.getName());
        return adapter;
    }

    List<f_2<?>> adapters() {
        return ordered;
    }
}
