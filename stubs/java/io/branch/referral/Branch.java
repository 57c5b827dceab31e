// Stand-in for the Branch SDK (io.branch.sdk.android): only the link-creation listener.
package io.branch.referral;

public final class Branch {

    private Branch() {
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
