/*
 * The panel's companion-app button (PanelContent2): opens the app through its launch intent, or,
 * when it is not installed, its store listing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class LaunchIntentAction implements k3.a_2 {
    public final Intent intent;
    public final z.v_2 scope;
    public final boolean notInstalled;
    public final Context context;

    public LaunchIntentAction(Intent intent, z.v_2 scope, boolean notInstalled, Context context) {
        this.intent = intent;
        this.scope = scope;
        this.notInstalled = notInstalled;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (this.notInstalled || this.intent == null) {
            ActionHandlers.openStoreListing(this.context, "com.example.designapp");
        } else {
            this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(this.intent);
        }
        return X2.l_2.a;
    }
}
