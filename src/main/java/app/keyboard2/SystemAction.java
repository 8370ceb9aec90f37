/*
 * Performs one of several one-shot actions on a Context, chosen by kind. Kind 0 fetches the power
 * service. The other kinds open a subscriptions page, launch the recap screen, start a voice model
 * download, open a store listing, open a localized help page, show a toast, or open a bundled
 * asset. Kind 0 returns the PowerManager or null, and the default branch returns an open
 * InputStream. Every other branch returns NoValue.INSTANCE. The fields are final, so one instance
 * can be invoked repeatedly with the same effect.
 */
package app.keyboard2;

import app.ui.ActionHandlers;
import app.ui.DictionaryManager;
import app.ui.LanguagePathMap;
import app.ui.ToastState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.widget.Toast;

import app.keyboard.VoiceUiUtils;

import com.briravo.bramskeyboard.settings.RecapActivity;

import base.FailedResult;
import base.NoValue;
import checks.Checks;
import common.MapHelpers;
import functions.NoArgFunction;
import outcome.Outcomes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** Ações de sistema escolhidas por {@code kind}. */
public final class SystemAction implements NoArgFunction, app.compose.ClickAction {
    /**
     * Selects the branch in invoke. Any value outside 0 to 7 falls through to the default asset
     * branch.
     */
    public final int kind;
    public final Context ctx;

    public SystemAction(Context ctx, int kind) {
        this.kind = kind;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.ctx;
        switch (this.kind) {
            case 0: {
                // getSystemService may hand back null or some other type, so the instanceof test
                // makes the result either a PowerManager or null.
                Object obj = ctx.getSystemService("power");
                if (obj instanceof PowerManager) {
                    return (PowerManager) obj;
                }
                return null;
            }
            case 1: {
                // This app's package name is appended as a query parameter, so the opened page
                // refers to this app.
                String packageName = ctx.getPackageName();
                Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions?sku=brams_pass&package=" + packageName);
                // If starting the activity throws, e.g. because no app handles the VIEW intent,
                // the error is wrapped by Outcomes.failure and the branch still returns NoValue.
                try {
                    Intent flags = new Intent("android.intent.action.VIEW", parse);
                    ctx.startActivity(flags);
                } catch (Throwable th) {
                    Outcomes.failure(th);
                }
                return NoValue.INSTANCE;
            }
            case 2: {
                int requestCode = RecapActivity.NONE;
                // Cases 2 and 6 do the same thing: both launch RecapActivity through an explicit
                // intent.
                Checks.checkParameter(ctx, "context");
                ctx.startActivity(new Intent(ctx, RecapActivity.class));
                return NoValue.INSTANCE;
            }
            case 3: {
                Handler handler = DictionaryManager.mainHandler;
                // Starts downloads for a single-item list that names voz-small.
                DictionaryManager.enqueueDownloads(ctx, VoiceUiUtils.singletonListOf("voz-small"));
                return NoValue.INSTANCE;
            }
            case 4: {
                ActionHandlers.openStoreListing(ctx, "com.example.keyboard");
                return NoValue.INSTANCE;
            }
            case 5: {
                Object paths = LanguagePathMap.prefixes;
                Checks.checkParameter(ctx, "ctx");
                // Only the first locale of the current configuration decides which help page
                // opens.
                String language = ctx.getResources().getConfiguration().getLocales().get(0).getLanguage();
                // O mapa usa o código legado "in" em vez de "id"
                if (Checks.areEqual(language, "id")) {
                    language = "in";
                }
                Checks.checkValue(language, "let(...)");
                // Looks up the path for the language. When there is no entry, the en entry is used
                // instead, e.g. a device set to a language missing from the map opens the en path.
                String path = (String) ((Map) paths).get(language);
                Uri uri = Uri.parse("https://wiki.keyboard.example/"
                        + (path == null ? (String) MapHelpers.getValue("en", (Map) paths) : path));
                // FLAG_ACTIVITY_NEW_TASK is needed because the context here may not be an
                // Activity.
                Intent intent = new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Checks.checkValue(intent, "addFlags(...)");
                Object result;
                try {
                    ctx.startActivity(intent);
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = Outcomes.failure(th);
                }
                // A FailedResult counts as false, so the toast below appears only when starting
                // the activity threw.
                if (!(Boolean) (result instanceof FailedResult ? Boolean.FALSE : result)) {
                    long now = SystemClock.elapsedRealtime();
                    Long lastShownAt = ToastState.lastShownAt;
                    // Mostra o aviso no máximo uma vez a cada 30 s
                    if (lastShownAt == null || now - lastShownAt >= 30000L) {
                        Toast lastToast = ToastState.lastToast;
                        // Cancelling the previous toast keeps two messages from stacking on
                        // screen.
                        if (lastToast != null) {
                            lastToast.cancel();
                        }
                        Toast toast = Toast.makeText(ctx.getApplicationContext(), 2131822766, Toast.LENGTH_SHORT);
                        toast.show();
                        // Stored so that the next toast shown through this path can cancel it.
                        ToastState.lastToast = toast;
                        ToastState.lastShownAt = now;
                    }
                }
                return NoValue.INSTANCE;
            }
            case 6: {
                int requestCode = RecapActivity.NONE;
                Checks.checkParameter(ctx, "context");
                ctx.startActivity(new Intent(ctx, RecapActivity.class));
                return NoValue.INSTANCE;
            }
            case 7: {
                Toast.makeText(ctx, 2131822544, Toast.LENGTH_SHORT).show();
                return NoValue.INSTANCE;
            }
            default: {
                try {
                    // The stream is returned still open, and closing it is up to the caller.
                    InputStream open = ctx.getAssets().open("emoji/emoji.txt");
                    Checks.checkValue(open, "open(...)");
                    return open;
                } catch (IOException e) {
                    // invoke cannot declare IOException, so sneakyThrow rethrows it unchecked. The
                    // throw keyword only ends the branch, because sneakyThrow never returns.
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /** Relança a exceção verificada sem declará-la. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the original Throwable propagates unchanged
        // whether or not it is checked.
        throw (T) thrown;
    }
}
