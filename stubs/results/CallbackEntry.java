/* Invented name of androidx.activity.result.ActivityResultRegistry.CallbackAndContract. */
package results;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public class CallbackEntry extends ActivityResultRegistry.CallbackAndContract<Object> {
    @SuppressWarnings("unchecked")
    public CallbackEntry(ResultCallback callback, contracts.ContractHolder contract) {
        super(callback, (ActivityResultContract<?, Object>) contract);
    }
}
