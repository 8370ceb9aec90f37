/*
 * Computes a popup's position each time it is invoked and writes it into the shared LongRef,
 * returning Unit. It asks the layout's position provider for an anchor offset and falls back to
 * the provider's previous offset when the new one fails the D2.n_2.G check. It then shifts x left
 * by nothing, the full popup width or half of it, chosen by the ordinal of provider.a. Finally it
 * adds the offset to the anchor bounds' a and b, packing x into the high 32 bits and y into the
 * low 32 bits.
 */
package app.popup;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PopupPositioner extends Lambda implements Function0 {
    public final M0.j_2 $anchorBounds;
    public final PopupLayout $popupLayout;
    public final long $popupSize;
    public final Ref.LongRef $popupPosition;

    /**
     * The size passed as ignoredSize is never stored; only popupSize reaches invoke.
     */
    public PopupPositioner(Ref.LongRef popupPosition, PopupLayout popupLayout, M0.j_2 anchorBounds, long ignoredSize, long popupSize) {
        super(0);
        this.$popupPosition = popupPosition;
        this.$popupLayout = popupLayout;
        this.$anchorBounds = anchorBounds;
        this.$popupSize = popupSize;
    }

    @Override
    public final Object invoke() {
        long offset;

        PopupLayout popupLayout = this.$popupLayout;
        H.i_2 provider = (H.i_2) popupLayout.getPositionProvider();
        long popupSize = this.$popupSize;
        popupLayout.getParentLayoutDirection();
        long anchorOffset = provider.b.a();
        // Writing the chosen value back to provider.c keeps the last accepted offset for the next
        // call, so a rejected offset reuses it.
        if (!D2.n_2.G(anchorOffset)) {
            anchorOffset = provider.c;
        }
        provider.c = anchorOffset;
        offset = anchorOffset;

        // For a popup 200 wide: ordinal 0 gives 0, ordinal 1 gives 200 and ordinal 2 gives 100,
        // which is then subtracted from x.
        int i = switch (provider.a.ordinal()) {
            case 0 -> 0;
            case 1 -> (int) (popupSize >> 32);
            case 2 -> (int) (popupSize >> 32) / 2;
            default -> throw new NoWhenBranchMatchedException();
        };

        float offsetX = c0.b_2.d(offset);
        float offsetY = c0.b_2.e(offset);
        // Both coordinates go through Y2.G_2.O before packing, so the additions below take whole
        // numbers.
        long round = a.a_2.a(Y2.G_2.O(offsetX), Y2.G_2.O(offsetY));

        M0.j_2 anchorBounds = this.$anchorBounds;
        int ignoredOffset = M0.i_2.c;
        // x and y are packed into the high and low 32 bits of the result
        long a2 = a.a_2.a(anchorBounds.a + (int) (round >> 32) - i,
                anchorBounds.b + (int) (0xffffffffL & round));

        this.$popupPosition.element = a2;
        return Unit.INSTANCE;
    }

}
