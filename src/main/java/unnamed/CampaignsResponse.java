package unnamed;

import java.util.List;

/** Fetched in-app campaigns. */
public class CampaignsResponse {
    public List messages;

    public List getMessages() {
        return messages;
    }
}
