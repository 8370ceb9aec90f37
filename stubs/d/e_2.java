// R8 name of androidx.activity.compose.ComponentActivityKt: a is setContent.
package d;

public final class e_2 {
    private e_2() {
    }

    /** setContent$default(activity, content): content is a composable lambda (composer, changed). */
    @SuppressWarnings("unchecked")
    public static void a(android.app.Activity activity, Object content) {
        kotlin.jvm.functions.Function2<Object, Object, Object> lambda = (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
        androidx.activity.compose.ComponentActivityKt.setActivityContent(activity, null, composer -> {
            lambda.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
