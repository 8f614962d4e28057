package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View look-ups for the _ViewBinding classes, handed on to ButterKnife's runtime.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
