package unnamed;

/** Bottom sheet listing generated jokes; its copy-all button is ClickDispatchListener kind 3. */
public final class JokesFragment extends TextListSheet {
    public JokesFragment() {
        super("arg_jokes", "Jokes", "COPY ALL JOKES", "Joke", 3);
    }
}
