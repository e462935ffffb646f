package unnamed;

import java.util.List;

/** One in-app campaign: its trigger conditions and whether it is a test campaign. */
public class CampaignContent {
    public List triggeringConditions;
    public boolean testCampaign;

    public List getTriggeringConditions() {
        return triggeringConditions;
    }

    public boolean isTestCampaign() {
        return testCampaign;
    }
}
