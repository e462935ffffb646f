package unnamed;

/** The container of the views whose pending changes run. */
public class ViewTransitionHolder {
    /** The view group the changing views belong to. */
    public android.view.ViewGroup container;
}
