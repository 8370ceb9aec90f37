/*
 * Guards the service's reads of the editor's text: each read is timed with clock (uptime in
 * milliseconds), and once a read is slow (over 300 ms) or fails, disabled is set and the callers
 * stop reading from that editor until the next field starts.
 */
package app.input;

import app.theme.ResourceSupplier;
import app.theme.TimeSource;

public class ThrottleState {
    public boolean disabled;
    /** ResourceSupplier kind 18: the uptime clock. */
    public final TimeSource clock = new ResourceSupplier(18);
}
