package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener of the _ViewBinding classes: ButterKnife's, which passes on one click per
 * frame to doClick(View).
 */
public abstract class DebouncedClickListener extends DebouncingOnClickListener {
}
