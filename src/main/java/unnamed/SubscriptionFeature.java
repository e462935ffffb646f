package unnamed;

/** One feature of the annual plan (appdata.subscription.annual.features[]). */
public final class SubscriptionFeature {
    private final String title;
    private final String description;
    private final String image;

    public SubscriptionFeature(String title, String description, String image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
