/*
 * What a markFounder reply means for the account screen: the install was marked as a founder, the
 * founder notice should go away (window closed or not a founder), another device already holds the
 * founder mark, or the check should simply run again later.
 */
package app.wallet;

public enum FounderOutcome {
    MARKED,
    HIDE_NOTICE,
    ALREADY_OTHER_DEVICE,
    RETRY_LATER
}
