// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/** Where-group: its conditions joined by AND. */
public class OperatorGroup {
    private final List<Operator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(Operator condition) {
        conditions.add(condition);
        return this;
    }

    String sql() {
        StringBuilder sql = new StringBuilder();
        for (Operator c : conditions)
            sql.append(sql.length() == 0 ? "" : " AND ").append(c.sql);
        return sql.toString();
    }

    // binds the values from position 1, in the order of sql()
    void bind(DatabaseStatement statement) {
        for (int i = 0; i < conditions.size(); i++) {
            Object value = conditions.get(i).value;
            if (value instanceof Number)
                statement.bindLong(i + 1, ((Number) value).longValue());
            else
                statement.bindStringOrNull(i + 1, value == null ? null : value.toString());
        }
    }
}
