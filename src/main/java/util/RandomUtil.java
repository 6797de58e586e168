package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();
    private static Context appContext;

    /**
     * A random number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Keeps the application context for the store page.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The lines of an asset file; an empty list when it can't be read.
     */
    public static ArrayList<String> readAssetLines(Context context, String name) {
        ArrayList<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(name), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        } catch (IOException e) {
            // missing asset: no lines
        }
        return lines;
    }

    /**
     * Opens the store page of the package, where the player can rate it.
     */
    public static void openStorePage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
