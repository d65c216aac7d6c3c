package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import fa.j_2;

import java.util.Map;

public class MapSizeValidator implements ga.a_2<j_2, Map> {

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
    public boolean a(Map value) {
        // If the value is null, these constraints don't apply.
        if (value == null) return true;
        int size = value.size();
        // Entry count is checked inclusively: with min 0 and max 2, an empty map passes and one
        // holding three entries fails.
        return !(size < minSize) && !(size > maxSize);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
