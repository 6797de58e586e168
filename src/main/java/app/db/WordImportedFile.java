/*
 * Plain DBFlow model for one WordImportedFile row, an auto-increment id and a name, mapped by
 * WordImportedFileAdapter.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class WordImportedFile extends BaseModel {

    private int id;

    private String name;

    // region Getter/Setter
    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
    // endregion

}
