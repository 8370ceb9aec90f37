/*
 * What a paywall card remembers while it is shown: dismissed is set once the user has closed it
 * (DeferredAction kind 19 sets it before asking for the pass).
 */
package app.ui;

public final class PaywallState {
    public boolean dismissed;
}
