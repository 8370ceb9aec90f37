package E2;

/** Stands in for kotlin.NoWhenBranchMatchedException under its R8 name E2.f_2. */
public class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {
        super();
    }
}
