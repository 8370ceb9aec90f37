/*
 * Runs one of three no-argument actions, chosen by kind. Kinds 0 and 1 open an item through
 * ComposeHelpers.launchItem, using a stored selected index when there is one. Any other kind
 * builds a multi-line report of the app, request, error, device and install source. It copies the
 * report to the clipboard and shows a toast. Every platform or launch failure is passed to a.a_2.u
 * instead of propagating. Fields that cannot be read become placeholder text.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import java.util.List;

import app.dict.TranslatorManager;
import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;

public final class DiagnosticReportAction implements k3.a_2 {
    public final int kind;
    public final Context context;

    /**
     * This constructor always sets kind 2, the report branch, and stores the error message, which
     * may be null, as payload.
     */
    public DiagnosticReportAction(int code, Context context, String what, String errorMessage) {
        kind = 2;
        this.context = context;
        this.what = what;
        this.code = code;
        this.payload = errorMessage;
    }
    public final String what;
    public final int code;
    public final Object payload;

    /**
     * Used for kinds 0 and 1; here payload must be a KeyboardSettings, or the cast in invoke
     * fails.
     */
    public DiagnosticReportAction(Context context, String what, KeyboardSettings keyboardSettings, int code, int kind) {
        this.kind = kind;
        this.context = context;
        this.what = what;
        this.payload = keyboardSettings;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = X2.l_2.a;
        String what;
        int code;
        switch (this.kind) {
            case 0: {
                Context ctx = this.context;
                what = this.what;
                KeyboardSettings settings = (KeyboardSettings) this.payload;
                code = this.code;
                try {
                    // A stored index overrides code only when it is zero or more. For example, 3
                    // replaces code, while -1 or a missing key keeps the constructor's value.
                    Integer integer = (Integer) settings.selectedIndexes.get(what);
                    if (integer != null) {
                        Integer num = integer.intValue() >= 0 ? integer : null;
                        if (num != null) {
                            code = num.intValue();
                        }
                    }
                    // Kinds 0 and 1 differ only in this last argument, 48 here and 32 in the other
                    // branch.
                    ComposeHelpers.launchItem(ctx, what, settings, code, false, 48);
                } catch (Throwable th) {
                    // A failure from the lookup or the launch is passed to a.a_2.u and discarded,
                    // so invoke still returns normally.
                    a.a_2.u(th);
                }
                return unit;
            }
            case 1: {
                Context ctx = this.context;
                what = this.what;
                KeyboardSettings settings = (KeyboardSettings) this.payload;
                code = this.code;
                try {
                    Integer integer = (Integer) settings.selectedIndexes.get(what);
                    if (integer != null) {
                        Integer num = integer.intValue() >= 0 ? integer : null;
                        if (num != null) {
                            code = num.intValue();
                        }
                    }
                    ComposeHelpers.launchItem(ctx, what, settings, code, false, 32);
                } catch (Throwable th) {
                    a.a_2.u(th);
                }
                return unit;
            }
            default: {
                // Monta um relatório do aparelho e da instalação e copia para a área de transferência.
                List translators = TranslatorManager.keyboardLanguages;
                // The request label is the what value after "tr_"; for what "en" it reads "tr_en".
                String request = "tr_".concat(this.what);
                Context context = this.context;
                code = this.code;
                PackageManager packageManager = context.getPackageManager();
                Object packageInfoResult;
                try {
                    packageInfoResult = packageManager.getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable th) {
                    packageInfoResult = a.a_2.u(th);
                }
                // A failed lookup comes back as an X2.g_2 value and is turned into null, so the
                // version line falls back to "?".
                PackageInfo packageInfo = (PackageInfo) (packageInfoResult instanceof X2.g_2 ? null : packageInfoResult);
                InstallSourceInfo installSourceInfo;
                // Install source info is read only on API 30 and up; below that it stays null.
                if (Build.VERSION.SDK_INT >= 30) {
                    Object installSourceResult;
                    try {
                        installSourceResult = packageManager.getInstallSourceInfo(context.getPackageName());
                    } catch (Throwable th) {
                        installSourceResult = a.a_2.u(th);
                    }
                    installSourceInfo = (InstallSourceInfo) (installSourceResult instanceof X2.g_2 ? null : installSourceResult);
                } else {
                    installSourceInfo = null;
                }
                Object installerResult;
                try {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (installSourceInfo != null) {
                            installerResult = installSourceInfo.getInstallingPackageName();
                        } else {
                            installerResult = null;
                        }
                    } else {
                        // Before API 30, the installer comes straight from the package manager
                        // instead of the install source info.
                        installerResult = packageManager.getInstallerPackageName(context.getPackageName());
                    }
                } catch (Throwable th) {
                    installerResult = a.a_2.u(th);
                }
                String installer = (String) (installerResult instanceof X2.g_2 ? null : installerResult);
                // Placeholders: "nenhum" when no installer or update owner is known, "?" for an
                // unknown initiating package or version, and an em dash for the update owner below
                // API 34.
                String updateOwner = "nenhum";
                String installedBy = installer == null ? "nenhum" : installer;
                int sdkInt = Build.VERSION.SDK_INT;
                String initiatingPackageName;
                if (sdkInt >= 30 && installSourceInfo != null) {
                    initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                } else {
                    initiatingPackageName = null;
                }
                String versionName = "?";
                if (initiatingPackageName == null) {
                    initiatingPackageName = "?";
                }
                if (sdkInt >= 34) {
                    Object updateOwnerResult;
                    if (installSourceInfo != null) {
                        try {
                            updateOwnerResult = installSourceInfo.getUpdateOwnerPackageName();
                        } catch (Throwable th) {
                            updateOwnerResult = a.a_2.u(th);
                        }
                    } else {
                        updateOwnerResult = null;
                    }
                    String owner = (String) (updateOwnerResult instanceof X2.g_2 ? null : updateOwnerResult);
                    if (owner != null) {
                        updateOwner = owner;
                    }
                } else {
                    updateOwner = "\u2014";
                }
                if (packageInfo != null) {
                    String packageVersionName = packageInfo.versionName;
                    if (packageVersionName != null) {
                        versionName = packageVersionName;
                    }
                }
                String appLine = "Kyvra " + versionName + " (" + context.getPackageName() + ")";
                String requestLine = "Pedido: " + request + " \u00b7 c\u00f3digo " + code;
                String errorMessage = (String) this.payload;
                // Without an error message, lines[2] stays null. The array then goes through
                // Y2.l_2.G0 before being joined with newlines.
                String errorLine = errorMessage != null ? "Erro: ".concat(errorMessage) : null;
                String[] lines = new String[8];
                lines[0] = appLine;
                lines[1] = requestLine;
                lines[2] = errorLine;
                lines[3] = "Aparelho: " + Build.MANUFACTURER + " " + Build.MODEL;
                String release = Build.VERSION.RELEASE;
                int apiLevel = Build.VERSION.SDK_INT;
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                lines[4] = "Android " + release + " (API " + apiLevel + ") \u00b7 " + Y2.l_2.M0(supportedAbis, 62);
                // The app's uid divided by 100000 gives the device user number. For example, uid
                // 1010123 gives 10, and any uid under 100000 gives 0.
                lines[5] = U0.d_2.l(android.os.Process.myUid() / 100000, "Usu\u00e1rio do aparelho: ");
                lines[6] = A.y_2.q("Instalado por: ", installedBy, " \u00b7 iniciado por: ", initiatingPackageName,
                        " \u00b7 dono da atualiza\u00e7\u00e3o: ").append(updateOwner).toString();
                // Version names of the store and services packages come from
                // KeyboardHelpers.getAppVersionName.
                lines[7] = "Play Store " + KeyboardHelpers.getAppVersionName(packageManager, "com.android.vending")
                        + " \u00b7 Play Services " + KeyboardHelpers.getAppVersionName(packageManager, "com.google.android.gms");
                String report = Y2.m_2.u0(Y2.l_2.G0(lines), "\n", null, null, null, 62);
                try {
                    // A missing clipboard service or a failed copy is skipped silently, and the
                    // toast still appears.
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Kyvra", report));
                    }
                } catch (Throwable th2) {
                    a.a_2.u(th2);
                }
                // The toast is always shown, with duration 0, the short length.
                Toast.makeText(context, 2131822303, 0).show();
                return unit;
            }
        }
    }
}
