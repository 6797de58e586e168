/*
 * Plain DBFlow model for one WordCategory row, whose five fields WordCategoryAdapter maps to the
 * id, cat_id, name, words_count and note columns.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class WordCategory extends BaseModel {
    /**
     * 0 on a new instance; the adapter treats an id of 0 or less as not yet stored.
     */
    private int id;

    private int catId;

    private String name;

    /**
     * Stored and loaded as given in the words_count column; this class does not compute it.
     */
    private int wordsCount;

    private String note;

    // region Getter/Setter
    public int getCatId() {
        return this.catId;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getNote() {
        return this.note;
    }

    public int getWordsCount() {
        return this.wordsCount;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setWordsCount(int wordsCount) {
        this.wordsCount = wordsCount;
    }
    // endregion
}
