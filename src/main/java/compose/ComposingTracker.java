/*
 * What DictionaryDelta.computeDelta builds for one sync request: the payload of changes
 * ("delta", "pairs", "emoji", "skinTone") and whether the entry cap cut it short, in which case
 * more changes wait for the next request.
 */
package compose;

import org.json.JSONObject;

public final class ComposingTracker {
    public final JSONObject payload;
    public final boolean exceeded;

    public ComposingTracker(JSONObject payload, boolean exceeded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.exceeded = exceeded;
    }
}
