/*
 * A plain DBFlow model whose fields map to the WordData columns; save, inherited from BaseModel,
 * inserts it while id is 0 and updates that same row afterwards, as ModelSaveTest shows.
 * GameStorage.loadProgressStore fills one from the row with the lowest id.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A row of the WordData table (see WordDataAdapter).
 */
public class ProgressStore extends BaseModel {
    /**
     * Starts at 0, which counts as not stored. The generated id is written back through setId.
     */
    private int id;

    private int catId;

    /**
     * Kept in the content column; an update writes back whatever this field holds.
     */
    private String content;

    private String hint1;

    private String hint2;

    private String hint3;

    /**
     * Kept in the use_count column, where ModelSaveTest reads it.
     */
    private int useCount;

    private String note;

    // region Getter/Setter
    public int getCatId() {
        return this.catId;
    }

    public String getContent() {
        return this.content;
    }

    public String getHint1() {
        return this.hint1;
    }

    public String getHint2() {
        return this.hint2;
    }

    public String getHint3() {
        return this.hint3;
    }

    /**
     * 0 until the first save writes the generated id back.
     */
    public int getId() {
        return this.id;
    }

    public String getNote() {
        return this.note;
    }

    public int getUseCount() {
        return this.useCount;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public void setHint3(String hint3) {
        this.hint3 = hint3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
    // endregion
}
