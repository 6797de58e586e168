package common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StreamReader {

    /**
     * Reads the whole stream as UTF-8 text and closes it. A null stream (a missing asset) gives "".
     */
    public static String readString(InputStream in) {
        if (in == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
        } catch (IOException e) {
            return "";
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
