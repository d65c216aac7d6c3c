/*
 * Returns a new view id from View.generateViewId, which avoids clashing with build-time resource
 * ids.
 */
package app.indicator;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {
    public static final AtomicInteger idSequence = new AtomicInteger(1);

    public static int generateId(){
        return View.generateViewId();
    }
}
