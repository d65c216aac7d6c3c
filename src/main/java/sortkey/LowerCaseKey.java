package sortkey;

/**
 * A case insensitive key.
 */
public class LowerCaseKey extends TextKey {
    /**
     * Always passes false, so the key is the lowercased text of the value.
     */
    public LowerCaseKey(Object value) {
        super(value,false);
    }
}
