/*
 * Wraps findViewById so callers can look up a child of any view by id.
 */
package com.mivorio.dev532368.app497523;

import android.view.View;

public final class LayoutHelper {
    /**
     * Finds the view with the given id inside parent, or null.
     */
    public static View getView(View parent, int id) {
        return parent.findViewById(id);
    }
}
