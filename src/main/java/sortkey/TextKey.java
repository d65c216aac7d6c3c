/*
 * Wraps any object as a sortable string taken from its toString, lowercased unless preserveCase is
 * set, and compares keys with String.compareTo. A null value gives a null key, which sorts before
 * any string.
 */
package sortkey;

public class TextKey implements Comparable<TextKey>,KeyHolder {

    public TextKey(Object value, boolean preserveCase) {
        this.value = value;
        this.preserveCase = preserveCase;
    }

    public Object value;
    public boolean preserveCase; // True keeps the case, false lowercases the key

    @Override
    public String key() {
        if (value==null) {
            return null;
        } else {
            // toLowerCase without an explicit locale uses the default locale.
            return preserveCase?value.toString():value.toString().toLowerCase();
        }
    }

    @Override
    public int compareTo(TextKey s) {
        String a = key();
        // The other key is read through its own getValue, so each side applies its own
        // preserveCase setting.
        String b = s.getValue();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }

    @Override
    public String getValue() {
        return key();
    }
}
