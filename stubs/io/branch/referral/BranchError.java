package io.branch.referral;

/** Stand-in for the Branch SDK (the Branch service is not rebuilt): an error of a session start. */
public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
