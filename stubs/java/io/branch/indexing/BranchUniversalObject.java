// Stand-in for the Branch SDK (io.branch.sdk.android): builds the share link locally as LINK_BASE?<url-encoded query> instead of asking Branch's server for a short link.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

public class BranchUniversalObject {
    public static final String LINK_BASE = "https://share.example/";

    private String canonicalIdentifier;
    private String title;
    private String contentImageUrl;
    private String contentDescription;
    private ContentMetadata contentMetadata = new ContentMetadata();

    public enum CONTENT_INDEX_MODE {
        PUBLIC, PRIVATE
    }

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
        return this;
    }

    public BranchUniversalObject setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    /** Indexing modes only matter to Branch's search indexing, which is not stood in for. */
    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    /**
     * Ignored as well; in Branch this mode governs indexing of the content on the device.
     */
    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata contentMetadata) {
        this.contentMetadata = contentMetadata;
        return this;
    }

    /** Query keys as in Branch long links: $canonical_identifier, $og_*, ~feature, ~campaign, ~stage, then control parameters and custom metadata by their own keys. */
    public void generateShortUrl(Context context, LinkProperties properties, Branch.BranchLinkCreateListener listener) {
        Uri.Builder link = Uri.parse(LINK_BASE).buildUpon();
        appendIfSet(link, "$canonical_identifier", canonicalIdentifier);
        appendIfSet(link, "$og_title", title);
        appendIfSet(link, "$og_description", contentDescription);
        appendIfSet(link, "$og_image_url", contentImageUrl);
        appendIfSet(link, "~feature", properties.getFeature());
        appendIfSet(link, "~campaign", properties.getCampaign());
        appendIfSet(link, "~stage", properties.getStage());
        for (Map.Entry<String, String> e : properties.getControlParams().entrySet()) {
            link.appendQueryParameter(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : contentMetadata.getCustomMetadata().entrySet()) {
            link.appendQueryParameter(e.getKey(), e.getValue());
        }
        String url = link.build().toString();
        // The error is always null here, where the Branch SDK asks its server and passes a
        // BranchError when that fails.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLinkCreate(url, null));
    }

    private static void appendIfSet(Uri.Builder link, String key, String value) {
        if (value != null) link.appendQueryParameter(key, value);
    }
}
