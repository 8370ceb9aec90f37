package app.ui;

public final class TimingHolder {
    public final long ancc;
    public final long main;
    public final DispatchLambda2 fromIme;

    public TimingHolder(long ancc, long main, DispatchLambda2 fromIme) {
        this.ancc = ancc;
        this.main = main;
        this.fromIme = fromIme;
    }
}
