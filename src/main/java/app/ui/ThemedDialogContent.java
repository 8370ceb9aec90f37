/*
 * Single three-argument content lambda for dialogs, buttons, a page and a settings group, all
 * drawn from one BaseColors. The class id given at construction selects a private content method
 * in e. Every method casts its first argument to the receiver type it expects and applies the same
 * flag check before drawing. The methods draw dialog bodies, body text in onVariant, or button
 * labels in accentText, on, accent or error.
 */
package app.ui;

public final class ThemedDialogContent implements k3.f_2 {
    public final int $r8$classId;
    public final BaseColors $colors;

    public ThemedDialogContent(BaseColors baseColors, int classId) {
        this.$r8$classId = classId;
        this.$colors = baseColors;
    }

    /**
     * Ids 0 and 1 produce identical output: both draw ComposeHelpers.DialogBody with the stored
     * colors.
     */
    private final Object content$0(z.v_2 BaseDialog, L.o_2 composer, int i) {
        l3.i_2.e(BaseDialog, "$this$BaseDialog");
        // The content is drawn unless the masked flags equal 16 and composer.D() returns true; in
        // that case only composer.Q() is called. Every method in this class follows this pattern.
        if ((i & 17) != 16 || !composer.D()) {
            ComposeHelpers.DialogBody(this.$colors, composer, 0);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    private final Object content$1(z.v_2 BaseDialog, L.o_2 composer, int i) {
        l3.i_2.e(BaseDialog, "$this$BaseDialog");
        if ((i & 17) != 16 || !composer.D()) {
            ComposeHelpers.DialogBody(this.$colors, composer, 0);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    private final Object content$10(z.v_2 BaseDialog, L.o_2 composer, int i) {
        l3.i_2.e(BaseDialog, "$this$BaseDialog");
        if ((i & 17) != 16 || !composer.D()) {
            // Dialog body text is 14 units with a line height of 20, in onVariant.
            String stringResource = i2.e_2.i(2131821988, composer);
            J.L0_2.b(stringResource, null, this.$colors.onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Passing 0L leaves the size at the text call's default; only the accentText color is set.
     */
    private final Object content$11(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131821693, composer);
            J.L0_2.b(stringResource, null, this.$colors.accentText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Page content delegates fully to ChangelogScreen's list (ChangelogList).
     */
    private final Object content$12(z.v_2 Page, L.o_2 composer, int i) {
        l3.i_2.e(Page, "$this$Page");
        if ((i & 17) != 16 || !composer.D()) {
            ChangelogScreen.ChangelogList(this.$colors, composer, 0);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    private final Object content$13(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            // Ids 7, 11 and 15 and above all draw this same icon-and-label pair in the error
            // color.
            SettingsScreensKt.IconLabel(2131231067, i2.e_2.i(2131822589, composer), this.$colors.error, composer, 0);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Settings group content delegates fully to SettingsScreensKt.SettingsGroupContent.
     */
    private final Object content$14(z.v_2 SettingsGroup, L.o_2 composer, int i) {
        l3.i_2.e(SettingsGroup, "$this$SettingsGroup");
        if ((i & 17) != 16 || !composer.D()) {
            SettingsScreensKt.SettingsGroupContent(this.$colors, composer, 0);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Same layout as content$7 and content$10, with a different string resource.
     */
    private final Object content$15(z.v_2 BaseDialog, L.o_2 composer, int i) {
        l3.i_2.e(BaseDialog, "$this$BaseDialog");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131820870, composer);
            J.L0_2.b(stringResource, null, this.$colors.onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Unlike content$11, this label sets an explicit size of 13 units.
     */
    private final Object content$16(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131822301, composer);
            J.L0_2.b(stringResource, null, this.$colors.accentText, Y2.G_2.u(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    private final Object content$17(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            SettingsScreensKt.IconLabel(2131231067, i2.e_2.i(2131822589, composer), this.$colors.error, composer, 0);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Only this method accepts a null $colors; in that case it falls back to d0.r_2.b for the text
     * color.
     */
    private final Object content$3(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131822631, composer);
            BaseColors baseColors = this.$colors;
            J.L0_2.b(stringResource, null, baseColors != null ? baseColors.on : d0.r_2.b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * content$4, content$5 and content$6 differ only in their string and color (on, accent,
     * error). All three use size 13 and weight F0.u_2.p.
     */
    private final Object content$4(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131822707, composer);
            J.L0_2.b(stringResource, null, this.$colors.on, Y2.G_2.u(13), F0.u_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    private final Object content$5(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131821279, composer);
            J.L0_2.b(stringResource, null, this.$colors.accent, Y2.G_2.u(13), F0.u_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    private final Object content$6(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131821987, composer);
            J.L0_2.b(stringResource, null, this.$colors.error, Y2.G_2.u(13), F0.u_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Dialog body text for id 6.
     */
    private final Object content$7(z.v_2 BaseDialog, L.o_2 composer, int i) {
        l3.i_2.e(BaseDialog, "$this$BaseDialog");
        if ((i & 17) != 16 || !composer.D()) {
            String stringResource = i2.e_2.i(2131821610, composer);
            J.L0_2.b(stringResource, null, this.$colors.onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * Identical to content$13 and content$17.
     */
    private final Object content$8(z.Z_2 TextButton, L.o_2 composer, int i) {
        l3.i_2.e(TextButton, "$this$TextButton");
        if ((i & 17) != 16 || !composer.D()) {
            SettingsScreensKt.IconLabel(2131231067, i2.e_2.i(2131822589, composer), this.$colors.error, composer, 0);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }

    /**
     * From id 2 onward, a method's suffix does not match its case number: id 2 runs content$3 and
     * id 8 runs content$10. Ids above 14, and negative ids, fall through to content$17.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                return content$0((z.v_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return content$1((z.v_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 2:
                return content$3((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 3:
                return content$4((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 4:
                return content$5((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 5:
                return content$6((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 6:
                return content$7((z.v_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 7:
                return content$8((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 8:
                return content$10((z.v_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 9:
                return content$11((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 10:
                return content$12((z.v_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 11:
                return content$13((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 12:
                return content$14((z.v_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 13:
                return content$15((z.v_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            case 14:
                return content$16((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
            default:
                return content$17((z.Z_2) obj, (L.o_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
