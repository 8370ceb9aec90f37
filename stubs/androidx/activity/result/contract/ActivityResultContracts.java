/*
 * Stands in for androidx.activity.result.contract.ActivityResultContracts: the contracts the code
 * uses, over the framework's intents and permission requests.
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        public static final String EXTRA_ACTIVITY_OPTIONS_BUNDLE = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";

        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return ActivityResult.of(resultCode, intent);
        }
    }

    /**
     * Here this class only holds the three string constants and cannot be created, unlike the
     * AndroidX class, which is a contract from IntentSenderRequest to ActivityResult with a public
     * constructor.
     */
    public static final class StartIntentSenderForResult {
        public static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
        public static final String EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";
        public static final String EXTRA_SEND_INTENT_EXCEPTION = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";

        private StartIntentSenderForResult() {
        }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        static Intent createIntent(String[] input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override
        public Intent createIntent(Context context, String[] input) {
            return createIntent(input);
        }

        @Override
        public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
            if (input.length == 0) {
                return new SynchronousResult<>(new LinkedHashMap<>());
            }
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (String permission : input) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                granted.put(permission, Boolean.TRUE);
            }
            return new SynchronousResult<>(granted);
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> result = new LinkedHashMap<>();
            if (resultCode != -1 || intent == null) {
                return result;
            }
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || grants == null) {
                return result;
            }
            for (int i = 0; i < permissions.length && i < grants.length; i++) {
                result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return RequestMultiplePermissions.createIntent(new String[]{input});
        }

        @Override
        public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
            if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) {
                return new SynchronousResult<>(Boolean.TRUE);
            }
            return null;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != -1) {
                return Boolean.FALSE;
            }
            int[] grants = intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
            if (grants == null) {
                return Boolean.FALSE;
            }
            for (int grant : grants) {
                if (grant == PackageManager.PERMISSION_GRANTED) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
    }

    public static class OpenDocument extends ActivityResultContract<String[], Uri> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input).setType("*/*");
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == -1 && intent != null ? intent.getData() : null;
        }
    }

    public static class CreateDocument extends ActivityResultContract<String, Uri> {
        private final String mimeType;

        public CreateDocument(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, input);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == -1 && intent != null ? intent.getData() : null;
        }
    }

    /**
     * The initial URI extra goes on the intent at every API level when input is not null, while
     * the AndroidX contract adds it only from API 26.
     */
    public static class OpenDocumentTree extends ActivityResultContract<Uri, Uri> {
        @Override
        public Intent createIntent(Context context, Uri input) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) {
                intent.putExtra("android.provider.extra.INITIAL_URI", input);
            }
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == -1 && intent != null ? intent.getData() : null;
        }
    }
}
