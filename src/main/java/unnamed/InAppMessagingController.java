package unnamed;

/** In-app messaging: the display in use (or null) and what display callbacks are built from. */
public class InAppMessagingController {
    public MessageDisplay messageDisplay;
    public CallbackFactory callbackFactory;
}
