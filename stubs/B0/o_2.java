package B0;

import android.inputmethodservice.InputMethodService;

/** Stands in for R8's API outline B0.o_2 over android.inputmethodservice.InputMethodService (API 28). */
public final class o_2 {
    private o_2() {
    }

    /** InputMethodService.switchToNextInputMethod(false) */
    public static boolean D(InputMethodService service) {
        return service.switchToNextInputMethod(false);
    }
}
