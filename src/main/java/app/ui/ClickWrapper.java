/*
 * The pass screen's buy buttons: tag 2 is the header's, tag 3 the footer's; both run the same click
 * (sign in first, or start the purchase).
 */
package app.ui;

public final class ClickWrapper implements k3.a_2 {
    public final k3.a_2 onClick;
    public final int tag;

    public ClickWrapper(k3.a_2 onClick, int tag) {
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return X2.l_2.a;
    }
}
