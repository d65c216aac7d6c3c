/*
 * Checks that a collection's element count lies within the inclusive min and max taken from a
 * KfsSize annotation. initialize must run first, because it stores the bounds and message read by
 * isValid and getMessage; before that, both bounds are 0.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import com.huawei.wisesecurity.kfs.util.KfsUtil;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;
import com.huawei.wisesecurity.kfs.validation.core.KfsConstraintValidator;

import java.util.Collection;

public class CollectionSizeValidator implements KfsConstraintValidator<KfsSize, Collection> {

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
    public boolean isValid(Collection value) {
        // If the value is null, these constraints don't apply.
        if (value == null) return true;
        int size = value.size();
        // Both bounds are inclusive: with min 1 and max 3, sizes 1, 2 and 3 pass, while 0 and 4
        // fail.
        return !(size < minSize) && !(size > maxSize);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
