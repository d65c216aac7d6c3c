/*
 * Wraps any object as a sortable number by parsing its string form as a double on every call, so
 * later changes to the public value field change the key. A null value or one that does not parse
 * gives a null key.
 */
package sortkey;

public class NumericKey implements Comparable <NumericKey>,KeyHolder {

    public NumericKey(Object value) {
        this.value = value;
    }
    public Object value;

    @Override
    public Double key() {
        if (value==null) {
            return null;
        } else {
            try {
                return Double.parseDouble(value.toString());
            } catch (NumberFormatException nfe) {
                return null;
            }
        }

    }

    @Override
    public int compareTo(NumericKey numericKey) {
        Double a = key();
        Double b = numericKey.getValue();
        if (a == null || b == null) {
            // Null keys sort first: null against 2.0 gives -1, 2.0 against null gives 1, and two
            // nulls give 0.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }


    @Override
    public Double getValue() {
        return key();
    }
}
