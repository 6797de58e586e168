/*
 * Reports whether a string is non-null and holds at least one character.
 */
package app.text;

public class StringUtils {

    public static boolean isNotEmpty(String input) {
        return (input!=null && !input.equals("") && input.length() > 0);
    }

}
