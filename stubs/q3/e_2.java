package q3;

/**
 * Stands in for kotlin.ranges.IntProgression under its R8 name q3.e_2: extends the served class and
 * keeps first, last and step in the R8-named fields h, i and j that the code reads.
 */
public class e_2 extends kotlin.ranges.IntProgression {
    public final int h;
    public final int i;
    public final int j;

    public e_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.h = getFirst();
        this.i = getLast();
        this.j = getStep();
    }

    @Override
    public f_2 iterator() {
        return new f_2(super.iterator());
    }
}
