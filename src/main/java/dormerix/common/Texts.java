/*
 * Reads a UTF-8 resource one character at a time into a table of id to text, split at the first
 * '='. Texts are looked up by id alone.
 */
package dormerix.common;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * The texts of one plain resource file, a line each: ID=text. There is one language.
 */
public final class Texts {

    private Hashtable texts = new Hashtable();

    public Texts(String path) {
        try {
            InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream(path), "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            do {
                c = reader.read();
                // End of stream also ends a line, so a last line without a newline is still
                // stored.
                if (c == '\n' || c == -1) {
                    String text = line.toString();
                    int i = text.indexOf('=');
                    // Lines with no '=' or with nothing before it are skipped; a repeated id keeps
                    // its later text.
                    if (i > 0) {
                        texts.put(text.substring(0, i), text.substring(i + 1));
                    }
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            } while (c != -1);
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives null for an id that the file lacks.
     */
    public String getText(int language, String id) {
        return (String) texts.get(id);
    }
}
