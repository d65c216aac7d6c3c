/*
 * Checks that a character sequence's length lies within the inclusive min and max taken from a
 * KfsSize annotation. initialize must run first to store the bounds and message; until then both
 * bounds are 0, so only empty text passes.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import com.huawei.wisesecurity.kfs.util.KfsUtil;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;
import com.huawei.wisesecurity.kfs.validation.core.KfsConstraintValidator;

public class StringLengthValidator implements KfsConstraintValidator<KfsSize, CharSequence> {

    public int minSize;
    public int maxSize;
    public String message;

    @Override
    public void initialize(String inputName, KfsSize constraintAnnotation) throws KfsValidationException {
        KfsUtil.checkSize(constraintAnnotation);
        minSize = constraintAnnotation.min();
        maxSize = constraintAnnotation.max();
        message = KfsUtil.getMessage(constraintAnnotation, inputName);
    }

    @Override
    public boolean isValid(CharSequence value) {
        // If the value is null, these constraints don't apply.
        if (value == null) return true;
        int size = value.length();
        // length counts char units, so a character outside the Basic Multilingual Plane counts as
        // 2. With min 1 and max 3, "abcd" fails.
        return !(size < minSize) && !(size > maxSize);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
