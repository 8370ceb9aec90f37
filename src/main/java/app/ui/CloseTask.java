/*
 * Holds a BillingManager and calls its releaseConnection when a() runs. Every mode value takes the
 * same path, so mode does not change the effect.
 */
package app.ui;

public final class CloseTask implements L.D_2 {
    public final int mode;
    public final BillingManager target;

    public CloseTask(BillingManager target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a() {
        // Any int mode, negatives included, reaches releaseConnection through the default case.
        switch (mode) {
            case 0:
                this.target.releaseConnection();
                return;
            case 1:
                this.target.releaseConnection();
                return;
            case 2:
                this.target.releaseConnection();
                return;
            case 3:
                this.target.releaseConnection();
                return;
            default:
                this.target.releaseConnection();
                return;
        }
    }
}
