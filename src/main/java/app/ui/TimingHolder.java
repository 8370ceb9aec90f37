package app.ui;

public final class TimingHolder {
    public final long ancc;
    public final long main;
    public final DispatchLambda2 fromIme;
    /** The same three under the names drawBannerItem reads: card fill, label tint, decoration. */
    public final long startTime;
    public final long endTime;
    public final DispatchLambda2 decoration;

    public TimingHolder(long ancc, long main, DispatchLambda2 fromIme) {
        this.ancc = ancc;
        this.main = main;
        this.fromIme = fromIme;
        this.startTime = ancc;
        this.endTime = main;
        this.decoration = fromIme;
    }
}
