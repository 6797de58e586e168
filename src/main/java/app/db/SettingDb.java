/*
 * Plain DBFlow model for one SettingDb row, whose fields SettingDbAdapter reads and fills through
 * these accessors.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SettingDb extends BaseModel {
    /**
     * 0 on a new instance; the adapter's exists returns false for any id of 0 or less without
     * querying.
     */
    private int id;

    private String key;

    private String value;

    private String type;

    // region Getter/Setter
    public int getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
    // endregion
}
