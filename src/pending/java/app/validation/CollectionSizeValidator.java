package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import fa.j_2;

import java.util.Collection;

public class CollectionSizeValidator implements ga.a_2<j_2, Collection> {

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
    public boolean a(Collection value) {
        // If the value is null, these constraints don't apply.
        if (value == null) return true;
        int size = value.size();
        // Both bounds are inclusive: with min 1 and max 3, sizes 1 to 3 pass and an empty
        // collection fails. If min exceeds max, nothing passes.
        return !(size < minSize) && !(size > maxSize);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
