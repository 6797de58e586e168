// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package q2;

import java.util.ArrayList;
import java.util.List;

import w2.g_2;

/** Where-group: its conditions joined by AND. */
public class j_2 {
    private final List<Condition> conditions = new ArrayList<>();

    public static j_2 p() {
        return new j_2();
    }

    public j_2 n(Condition condition) {
        conditions.add(condition);
        return this;
    }

    String sql() {
        StringBuilder sql = new StringBuilder();
        for (Condition c : conditions)
            sql.append(sql.length() == 0 ? "" : " AND ").append(c.sql);
        return sql.toString();
    }

    // binds the values from position 1, in the order of sql()
    void bind(g_2 statement) {
        for (int i = 0; i < conditions.size(); i++) {
            Object value = conditions.get(i).value;
            if (value instanceof Number)
                statement.f(i + 1, ((Number) value).longValue());
            else
                statement.e(i + 1, value == null ? null : value.toString());
        }
    }
}
