/*
 * Callback with one method, onAdClicked, run when an ad is clicked.
 */
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
