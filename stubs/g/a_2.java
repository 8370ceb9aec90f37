/*
 * R8 merged class of androidx.activity.result.contract.ActivityResultContracts, the int selecting
 * which contract. Only kind 4 (RequestPermission: a permission name in, granted or not out) is used.
 */
package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                contract = (ActivityResultContract) new ActivityResultContracts.RequestPermission();
                break;
            default:
                // Any kind except 4 throws here, so this stub wraps only RequestPermission, while
                // the real ActivityResultContracts offers many other contracts.
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
