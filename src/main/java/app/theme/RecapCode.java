/*
 * What a code typed into the recap screen unlocks, as VerifiedEntries.VERIFIED maps it (AddPoints,
 * RevealCollection, ClearCode, EarlyRecapCode) or as RecapLambda works it out from the monthly
 * codes (AddPoints, or UsedCode for a code of a month that is over).
 */
package app.theme;

public interface RecapCode {
}
