/*
 * Click action that sends a fixed string to a one-argument callback. Every branch, including the
 * default for kind values outside 0 to 5, makes the same call with $paramValue and returns Unit,
 * so the result does not depend on kind.
 */
package app.ui;

public final class ActionCallback implements functions.ClickAction {
    public final int kind;
    public final functions.Function1 $paramCallback;
    public final String $paramValue;

    /** The same with a callback typed under the R8 name of Function1 (the points tiles' select callback). */
    public ActionCallback(k3.c_2 function1, String str, int i) {
        this(function1 instanceof functions.Function1 ? (functions.Function1) function1 : function1::invoke, str, i);
    }

    public ActionCallback(functions.Function1 function1, String str, int i) {
        this.kind = i;
        this.$paramCallback = function1;
        this.$paramValue = str;
    }

    /**
     * Nothing is cached between calls: each click invokes the callback again with the same value.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$paramCallback.invoke(this.$paramValue);
                return base.Unit.INSTANCE;
            case 1:
                this.$paramCallback.invoke(this.$paramValue);
                return base.Unit.INSTANCE;
            case 2:
                this.$paramCallback.invoke(this.$paramValue);
                return base.Unit.INSTANCE;
            case 3:
                this.$paramCallback.invoke(this.$paramValue);
                return base.Unit.INSTANCE;
            case 4:
                this.$paramCallback.invoke(this.$paramValue);
                return base.Unit.INSTANCE;
            case 5:
                this.$paramCallback.invoke(this.$paramValue);
                return base.Unit.INSTANCE;
            default:
                this.$paramCallback.invoke(this.$paramValue);
                return base.Unit.INSTANCE;
        }
    }
}
