/*
 * What kind of rules a RuleSet holds. RuleSet only keeps it to tell its rule sets apart, so it
 * carries nothing more than its identity.
 */
package app.keyboard2;

public final class RuleSetKind {
}
