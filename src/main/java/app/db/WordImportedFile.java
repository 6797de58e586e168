package app.db;

import v2.a_2;

public class WordImportedFile extends a_2 {

    /**
     * Starts at 0. The adapter treats 0 as not stored and fills in the generated id.
     */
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
