// Stand-in for the Branch SDK (io.branch.sdk.android): analytics labels and control parameters of a link.
package io.branch.referral.util;

import java.util.HashMap;

public class LinkProperties {
    private String feature;
    private String campaign;
    private String stage;
    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkProperties setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }

    public String getFeature() {
        return feature;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getStage() {
        return stage;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }
}
