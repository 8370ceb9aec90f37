// R8 name of a drag-detection block of androidx.compose.foundation.gestures.DragGestureDetectorKt
// (the awaitEachGesture body of a detect*DragGestures with its four callbacks). With no pointer
// events there is no drag, so running it calls no callback.
package w

class G_2(val onStart: Any?, val onEnd: Any?, val onDrag: Any?, val onCancel: Any?, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
