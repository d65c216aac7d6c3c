/*
 * Checks that a map's entry count lies within the inclusive min and max taken from a KfsSize
 * annotation. initialize must run first to store the bounds and message; until then both bounds
 * are 0, so only empty maps pass.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import com.huawei.wisesecurity.kfs.util.KfsUtil;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;
import com.huawei.wisesecurity.kfs.validation.core.KfsConstraintValidator;

import java.util.Map;

public class MapSizeValidator implements KfsConstraintValidator<KfsSize, Map> {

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
    public boolean isValid(Map value) {
        // If the value is null, these constraints don't apply.
        if (value == null) return true;
        int size = value.size();
        // size counts key-value entries. With min 2 and max 2, a map of two entries passes and one
        // of three fails.
        return !(size < minSize) && !(size > maxSize);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
