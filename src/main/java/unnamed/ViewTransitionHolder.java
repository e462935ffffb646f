package unnamed;

/** The container of the views whose pending changes run. */
public class ViewTransitionHolder {
}
