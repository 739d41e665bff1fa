package app.animation;

import java.util.ArrayList;
import java.util.List;

/** Immutable text document. */
public final class TextDocument {
    /** The lines. */
    public final List lines;
    /** The size. */
    public final double size;
    /** The font family. */
    public final String fontFamily;
    /** The character. */
    public final char character;
    /** The text. */
    public final String text;

    /** TextDocument Constructor. */
    public TextDocument(
            ArrayList lines, char character, double size, String fontFamily, String text) {
        // The list is stored as passed, not copied, so later changes to it show through here.
        this.lines = lines;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.text = text;
    }

    /**
     * Computes hash.
     *
     * @param character The character.
     * @param fontFamily The font family.
     * @param text The text.
     * @return The computed hash.
     */
    public static int computeHash(char character, String fontFamily, String text) {
        // Starts from the char code and folds in each string with factor 31. For example,
        // character 'A' gives a start value of 65. A null string throws here.
        int result = character;
        result = 31 * result + fontFamily.hashCode();
        result = 31 * result + text.hashCode();
        return result;
    }

    /** Hash code. */
    @Override
    public int hashCode() {
        return computeHash(character, fontFamily, text);
    }
}
