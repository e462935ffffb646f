package in.brasaro.crafty.ui.screen.filters;

/** Placeholder for the photo filter screen; its owner fills it in. */
public class FilterActivity extends androidx.appcompat.app.AppCompatActivity {}
