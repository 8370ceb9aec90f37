/*
 * The body of MultiLambda's plain dialog (kind 1): while [visible] holds true it lists what [state]
 * is trying (the non-null choices), one line each.
 */
package app.ui

import androidx.compose.material3.Text

class DialogContent(private val state: TrialState, private val visible: app.frame.MutableState<*>, private val kind: Int) :
    k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (visible.value == true) {
            for (choice in listOf(state.primary, state.secondary, state.tertiary, state.quaternary)) {
                if (choice != null) {
                    Text(choice)
                }
            }
        }
        return X2.l_2.a
    }
}
