package app.io;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import common.StreamReader;

/**
 * Reads the word files from the asset folder named by the application's config.
 */
public class ConfigReader {

    private final String folder;

    public ConfigReader(String folder) {
        this.folder = folder;
    }

    /**
     * The file's text, or "" when there is no such file.
     */
    public String readFile(Context context, String name) {
        InputStream in = null;
        try {
            in = context.getAssets().open(folder + "/" + name);
        } catch (IOException e) {
            // no such file: read as empty
        }
        return StreamReader.readString(in);
    }
}
