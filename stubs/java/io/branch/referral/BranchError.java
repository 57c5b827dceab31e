// Stand-in for the Branch SDK (io.branch.sdk.android): links are built locally and never fail, so no error is made.
package io.branch.referral;

public class BranchError {

    private BranchError() {
    }
}
