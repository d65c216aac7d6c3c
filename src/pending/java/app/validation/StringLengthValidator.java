package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import fa.j_2;

public class StringLengthValidator implements ga.a_2<j_2, CharSequence> {

    public int minSize;
    public int maxSize;
    public String message;

    @Override
    public void b(String inputName, j_2 constraintAnnotation) throws KfsValidationException {
        oa.b_2.a(constraintAnnotation);
        minSize = constraintAnnotation.min();
        maxSize = constraintAnnotation.max();
        message = da.c.e(constraintAnnotation, inputName);
    }

    @Override
    public boolean a(CharSequence value) {
        // If the value is null, these constraints don't apply.
        if (value == null) return true;
        int size = value.length();
        // Both bounds are inclusive: with min 2 and max 5, lengths 2 to 5 pass and 1 or 6 fail.
        // Length counts UTF-16 chars.
        return !(size < minSize) && !(size > maxSize);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
