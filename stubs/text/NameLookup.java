package text;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name text.NameLookup. */
public interface NameLookup<P1, R> extends k3.c_2<P1, R> {
}
